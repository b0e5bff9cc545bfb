/*
 * Builds the navigation actions that leave the payment initiation screen, one class per
 * destination that takes arguments, plus companion factories that create them and return them as
 * NavDirections. Each argument class pairs a fixed resource action id with an arguments getter
 * that writes its fields into a Bundle, choosing Parcelable or Serializable storage per argument
 * type. Every key equals the property name. The keys written by the two summary actions are the
 * ones PaymentSummaryFragmentArgs.fromBundle reads back, so renaming a key on one side alone
 * leaves the receiving argument null or false.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.NewSignObjectResponse
import com.priletia.shared.payments.model.PaymentFrequencyItem
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.payments.model.SignObjectsResponse
import java.io.Serializable

/**
 * The private constructor means no instance is made; everything is reached through the nested
 * classes and the companion.
 */
class PaymentInitiationDirections private constructor() {
    /**
     * Carries the four arguments for the creditor list destination; every field defaults to false
     * or null, so an instance built with no arguments is still complete.
     */
    data class ActionPaymentInitiationToNewCreditorListFragment(
        val isEditPayment: Boolean = false,
        val selectedCreditorAccount: DebtorAccount? = null,
        val selectedDebtorAccount: DebtorAccount? = null,
        val isExternalCreditorAccount: Boolean = false
    ) : NavDirections {
        /**
         * Fixed per class, so two instances of this class differ only in their arguments.
         */
        override val actionId: Int = R.id.action_paymentInitiation_to_newCreditorListFragment

        /**
         * Returns actionId unchanged.
         */
        fun a(): Int = actionId

        /**
         * A getter, not a stored value: a fresh Bundle is built on each read, so changes made to a
         * returned Bundle do not stick to this object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isEditPayment", this.isEditPayment)
            // The branch is picked at run time from the declared type, not the value: if
            // DebtorAccount implements Parcelable it goes through putParcelable, otherwise through
            // putSerializable if it is Serializable, and if it is neither the key is left out. A
            // null account still writes the key with a null value, so a reader that checks
            // containsKey sees it as present.
            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Serializable?)
            }

            // Both accounts share the DebtorAccount type, so they always take the same branch.
            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Serializable?)
            }

            result.putBoolean("isExternalCreditorAccount", this.isExternalCreditorAccount)
            return result
        }

        /**
         * Field-by-field equality over all four arguments; actionId is not compared because every
         * instance of this class has the same one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaymentInitiationToNewCreditorListFragment) return false
            if (this.isEditPayment != other.isEditPayment) return false
            if (this.selectedCreditorAccount != other.selectedCreditorAccount) return false
            if (this.selectedDebtorAccount != other.selectedDebtorAccount) return false
            if (this.isExternalCreditorAccount != other.isExternalCreditorAccount) return false
            return true
        }

        /**
         * Folds the fields with multiplier 31 in constructor order, and a null account adds 0
         * through Kotlin's nullable hashCode. Example: isEditPayment true (1231), both accounts
         * null, isExternalCreditorAccount false (1237) gives ((1231*31+0)*31+0)*31+1237 =
         * 36673958.
         */
        override fun hashCode(): Int {
            var result = isEditPayment.hashCode()
            result = 31 * result + selectedCreditorAccount.hashCode()
            result = 31 * result + selectedDebtorAccount.hashCode()
            result = 31 * result + isExternalCreditorAccount.hashCode()
            return result
        }

        /**
         * Lists every argument by name in constructor order.
         */
        override fun toString():
                String = "ActionPaymentInitiationToNewCreditorListFragment(isEditPayment=" + "$isEditPayment" +
                ", selectedCreditorAccount=" + "$selectedCreditorAccount" + ", selectedDebtorAccount=" +
                "$selectedDebtorAccount" + ", isExternalCreditorAccount=" +
                "$isExternalCreditorAccount" + ")"
    }

    /**
     * Arguments for the summary screen that receives an initiation answer and a
     * SignObjectsResponse; its five keys match the five that PaymentSummaryFragmentArgs.fromBundle
     * reads.
     */
    data class ActionPaymentInitiationToNewPaymentSummaryFragment(
        val selectedDebtorAccount: DebtorAccount? = null,
        val selectedCreditorAccount: DebtorAccount? = null,
        val paymentInitiationResponse: PaymentInitiationResponse? = null,
        val signObjectsResponse: SignObjectsResponse? = null,
        val addToAddressBookChecked: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentInitiation_to_newPaymentSummaryFragment

        fun a(): Int = actionId

        override val arguments: Bundle get() {
            val result = Bundle()
            // The debtor account is written before the creditor here, the reverse of the creditor
            // list action; the Bundle is keyed, so the order of puts does not matter to the
            // reader.
            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Serializable?)
            }

            // As with the accounts, a response type that is neither Parcelable nor Serializable
            // leaves its key out, and fromBundle then yields null for it.
            if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                result.putParcelable("paymentInitiationResponse", this.paymentInitiationResponse as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                result.putSerializable("paymentInitiationResponse", this.paymentInitiationResponse as
                        Serializable?)
            }

            // Stores the SignObjectsResponse type, which fromBundle casts directly, without the
            // conversion it applies to NewSignObjectResponse.
            if (Parcelable::class.java.isAssignableFrom(SignObjectsResponse::class.java)) {
                result.putParcelable("signObjectsResponse", this.signObjectsResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SignObjectsResponse::class.java)) {
                result.putSerializable("signObjectsResponse", this.signObjectsResponse as Serializable?)
            }

            result.putBoolean("addToAddressBookChecked", this.addToAddressBookChecked)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaymentInitiationToNewPaymentSummaryFragment) return false
            if (this.selectedDebtorAccount != other.selectedDebtorAccount) return false
            if (this.selectedCreditorAccount != other.selectedCreditorAccount) return false
            if (this.paymentInitiationResponse != other.paymentInitiationResponse) return false
            if (this.signObjectsResponse != other.signObjectsResponse) return false
            if (this.addToAddressBookChecked != other.addToAddressBookChecked) return false
            return true
        }

        /**
         * Same 31-multiplier fold over the five fields; because any null field adds 0, an instance
         * with all defaults hashes to 1237, the hash of false, since every earlier step is 31*0+0.
         */
        override fun hashCode(): Int {
            var result = selectedDebtorAccount.hashCode()
            result = 31 * result + selectedCreditorAccount.hashCode()
            result = 31 * result + paymentInitiationResponse.hashCode()
            result = 31 * result + signObjectsResponse.hashCode()
            result = 31 * result + addToAddressBookChecked.hashCode()
            return result
        }

        override fun toString():
                String = "ActionPaymentInitiationToNewPaymentSummaryFragment(selectedDebtorAccount=" +
                "$selectedDebtorAccount" + ", selectedCreditorAccount=" +
                "$selectedCreditorAccount" + ", paymentInitiationResponse=" +
                "$paymentInitiationResponse" + ", signObjectsResponse=" +
                "$signObjectsResponse" + ", addToAddressBookChecked=" +
                "$addToAddressBookChecked" + ")"
    }

    /**
     * Arguments for the frequency list: whether it opens for an edit, and the frequency already
     * chosen, if any.
     */
    data class ActionPaymentInitiationToPaymentFrequencyListFragment(
        val isEdit: Boolean = false,
        val previousFrequency: PaymentFrequencyItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentInitiation_to_paymentFrequencyListFragment

        fun a(): Int = actionId

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            // PaymentFrequencyItem gets the same run-time Parcelable-then-Serializable choice; if
            // it is neither, previousFrequency is left out and only isEdit is written.
            if (Parcelable::class.java.isAssignableFrom(PaymentFrequencyItem::class.java)) {
                result.putParcelable("previousFrequency", this.previousFrequency as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentFrequencyItem::class.java))
                    {
                result.putSerializable("previousFrequency", this.previousFrequency as
                        Serializable?)
            }

            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaymentInitiationToPaymentFrequencyListFragment) return false
            if (this.isEdit != other.isEdit) return false
            if (this.previousFrequency != other.previousFrequency) return false
            return true
        }

        /**
         * Example: isEdit true (1231) with previousFrequency null gives 31*1231+0 = 38161.
         */
        override fun hashCode(): Int {
            var result = isEdit.hashCode()
            result = 31 * result + previousFrequency.hashCode()
            return result
        }

        override fun toString():
                String = "ActionPaymentInitiationToPaymentFrequencyListFragment(isEdit=" + "$isEdit" +
                ", previousFrequency=" + "$previousFrequency" + ")"
    }

    /**
     * Arguments for the Compose summary screen. This is like the other summary action, but it
     * carries a NewSignObjectResponse and writes no paymentInitiationResponse key at all.
     */
    data class ActionPaymentInitiationToPaymentSummaryComposeFragment(
        val selectedDebtorAccount: DebtorAccount? = null,
        val selectedCreditorAccount: DebtorAccount? = null,
        val signObjectsResponse: NewSignObjectResponse? = null,
        val addToAddressBookChecked: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentInitiation_to_paymentSummaryComposeFragment

        fun a(): Int = actionId

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedDebtorAccount", this.selectedDebtorAccount as
                        Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putParcelable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                result.putSerializable("selectedCreditorAccount", this.selectedCreditorAccount as
                        Serializable?)
            }

            // NewSignObjectResponse goes under the same "signObjectsResponse" key the other
            // summary action uses for SignObjectsResponse. PaymentSummaryFragmentArgs.fromBundle
            // detects this type and converts it, and builds the missing initiation response,
            // before it casts.
            if (Parcelable::class.java.isAssignableFrom(NewSignObjectResponse::class.java)) {
                result.putParcelable("signObjectsResponse", this.signObjectsResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NewSignObjectResponse::class.java)) {
                result.putSerializable("signObjectsResponse", this.signObjectsResponse as
                        Serializable?)
            }

            result.putBoolean("addToAddressBookChecked", this.addToAddressBookChecked)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaymentInitiationToPaymentSummaryComposeFragment) return false
            if (this.selectedDebtorAccount != other.selectedDebtorAccount) return false
            if (this.selectedCreditorAccount != other.selectedCreditorAccount) return false
            if (this.signObjectsResponse != other.signObjectsResponse) return false
            if (this.addToAddressBookChecked != other.addToAddressBookChecked) return false
            return true
        }

        override fun hashCode(): Int {
            var result = selectedDebtorAccount.hashCode()
            result = 31 * result + selectedCreditorAccount.hashCode()
            result = 31 * result + signObjectsResponse.hashCode()
            result = 31 * result + addToAddressBookChecked.hashCode()
            return result
        }

        override fun toString():
                String = "ActionPaymentInitiationToPaymentSummaryComposeFragment(selectedDebtorAccount=" +
                "$selectedDebtorAccount" + ", selectedCreditorAccount=" +
                "$selectedCreditorAccount" + ", signObjectsResponse=" + "$signObjectsResponse" +
                ", addToAddressBookChecked=" + "$addToAddressBookChecked" + ")"
    }

    /**
     * Each factory returns the NavDirections interface rather than the concrete class.
     */
    companion object {
        /**
         * The debtor list takes no arguments, so ActionOnlyNavDirections carries just the action
         * id and an empty argument Bundle.
         */
        fun actionToDebtorListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentInitiation_to_debtorListFragment)

        /**
         * All four arguments are required here even though the class has defaults, so a caller
         * must state each one.
         */
        fun actionToNewCreditorListFragment(
            isEditPayment: Boolean,
            selectedCreditorAccount: DebtorAccount?,
            selectedDebtorAccount: DebtorAccount?,
            isExternalCreditorAccount: Boolean
        ): NavDirections = ActionPaymentInitiationToNewCreditorListFragment(
            isEditPayment = isEditPayment,
            selectedCreditorAccount = selectedCreditorAccount,
            selectedDebtorAccount = selectedDebtorAccount,
            isExternalCreditorAccount = isExternalCreditorAccount
        )

        fun actionToNewPaymentSummaryFragment(
            selectedDebtorAccount: DebtorAccount?,
            selectedCreditorAccount: DebtorAccount?,
            paymentInitiationResponse: PaymentInitiationResponse?,
            signObjectsResponse: SignObjectsResponse?,
            addToAddressBookChecked: Boolean
        ): NavDirections = ActionPaymentInitiationToNewPaymentSummaryFragment(
                selectedDebtorAccount = selectedDebtorAccount,
                selectedCreditorAccount = selectedCreditorAccount,
                paymentInitiationResponse = paymentInitiationResponse,
                signObjectsResponse = signObjectsResponse,
                addToAddressBookChecked = addToAddressBookChecked)

        /**
         * The only factory with defaults: called with no arguments, it yields isEdit false and no
         * previous frequency.
         */
        fun actionToPaymentFrequencyListFragment(isEdit: Boolean = false, previousFrequency:
                PaymentFrequencyItem? = null):
                NavDirections = ActionPaymentInitiationToPaymentFrequencyListFragment(isEdit = isEdit,
            previousFrequency = previousFrequency)

        /**
         * Passes the NewSignObjectResponse through unchanged; the conversion happens on the
         * reading side in PaymentSummaryFragmentArgs.fromBundle.
         */
        fun actionToPaymentSummaryComposeFragment(
            selectedDebtorAccount: DebtorAccount?,
            selectedCreditorAccount: DebtorAccount?,
            signObjectsResponse: NewSignObjectResponse?,
            addToAddressBookChecked: Boolean
        ): NavDirections = ActionPaymentInitiationToPaymentSummaryComposeFragment(
                selectedDebtorAccount = selectedDebtorAccount,
                selectedCreditorAccount = selectedCreditorAccount,
                signObjectsResponse = signObjectsResponse,
                addToAddressBookChecked = addToAddressBookChecked)
    }
}
