/*
 * Assigns a PortfoliosActivityRepository to a SwitchLifeInsuranceFragment's repository field,
 * replacing any earlier value.
 */
package app.hilt.fragments;

import portfolios.PortfoliosActivityRepository;

public final class InjectedFieldSetter {

    public static void setComponentField(
            SwitchLifeInsuranceFragment switchLifeInsuranceFragment,
            PortfoliosActivityRepository lifeInsurance2donComponent) {
        switchLifeInsuranceFragment.repository = lifeInsurance2donComponent;
    }
}
