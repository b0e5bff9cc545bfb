/*
 * Marks the self-service change types as a kind of BelgiumTransaction.
 */
package com.priletia.app.oob.model.selfservice

import com.priletia.app.oob.model.belgium.BelgiumTransaction

interface OobSelfServiceTransaction: BelgiumTransaction
