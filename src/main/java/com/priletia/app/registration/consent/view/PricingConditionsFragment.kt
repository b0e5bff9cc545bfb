/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.priletia.app.registration.consent.view

class PricingConditionsFragment {
}
