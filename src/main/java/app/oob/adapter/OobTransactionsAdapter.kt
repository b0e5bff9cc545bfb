/*
 * Shows out-of-band transactions in a RecyclerView and picks a data-binding layout for each item
 * from its runtime class. getItemViewType returns the position, so onCreateViewHolder can look the
 * item up itself and inflate the matching binding inside the generic OobTransactionViewHolder.
 * onBindViewHolder checks both the item's class and the holder's binding class before it casts and
 * fills anything, so a pairing that onCreateViewHolder did not produce is skipped. The list is
 * indexed directly by both position and view type.
 */
package app.oob.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priletia.app.oob.model.OobTransaction
import com.priletia.app.oob.model.credit.belgium.OobCreditTransferTransactionBelgium
import com.priletia.app.oob.model.credit.france.OobCheckBookOrderTransaction
import com.priletia.app.oob.model.credit.france.OobCreditCardOrderTransaction
import com.priletia.app.oob.model.credit.france.OobCreditTransferTransaction
import com.priletia.app.oob.model.debit.OobDebitTransferTransaction
import com.priletia.app.oob.model.operation.OobOperationTransaction
import com.priletia.app.oob.model.other.OobThirdPartyAccountTransaction
import com.priletia.app.oob.model.other.Transaction
import com.priletia.app.oob.model.selfservice.OobSelfServiceAddressTransaction
import com.priletia.app.oob.model.selfservice.OobSelfServiceEmailTransaction
import com.priletia.app.oob.model.selfservice.OobSelfServicePhoneNumberTransaction
import com.priletia.app.oob.model.selfservice.OobSelfServiceTransaction
import com.priletia.core.resources.R
import app.databinding.BelgiumPaymentSummaryBinding
import app.databinding.DebitTransferSummaryBinding
import app.databinding.OobBelgiumSelfServiceBinding
import app.databinding.OobCreditCardOrderSummaryBaseBinding
import app.databinding.TransactionSummaryBinding
import app.databinding.TransactionSummaryOobBinding
import com.priletia.app.databinding.TransactionSummaryOobCheckBookOrderBinding
import app.databinding.TransactionSummaryOobOperationLayoutBinding
import app.databinding.TransactionSummaryRowBinding

/**
 * The list is kept as given and cannot be replaced, and getItemCount and both index lookups read
 * it directly.
 */
class OobTransactionsAdapter(val transactions: List<OobTransaction>) :
    RecyclerView.Adapter<OobTransactionsAdapter.OobTransactionViewHolder>() {

    companion object {
        /**
         * These values are compared with Transaction.operationType in onBindViewHolder to choose
         * which section of the row layout is made visible.
         */
        const val CARD_CANCELLATION = "CARD_CANCELLATION"
        const val CARD_LIMIT_INCREASE = "CARD_LIMIT_INCREASE"
    }

    /**
     * Holds the binding as the base ViewDataBinding, so each bind branch must test and cast it to
     * the concrete class that was inflated for that item.
     */
    class OobTransactionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Walks an if-else chain in which the item's class and the binding's class must both match.
     * The first matching branch either sets the item on the binding or writes the title and
     * message texts directly, and when nothing matches the holder is left unchanged.
     */
    override fun onBindViewHolder(viewHolder: OobTransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        if (transaction is OobCreditTransferTransaction && viewHolder.binding is TransactionSummaryBinding) {
            (viewHolder.binding as TransactionSummaryBinding).setTransaction(transaction)
        } else if (transaction is OobCreditTransferTransactionBelgium && viewHolder.binding is BelgiumPaymentSummaryBinding) {
            (viewHolder.binding as BelgiumPaymentSummaryBinding).setTransaction(transaction)
        } else if (transaction is OobCheckBookOrderTransaction && viewHolder.binding is TransactionSummaryOobCheckBookOrderBinding) {
            (viewHolder.binding as TransactionSummaryOobCheckBookOrderBinding).setTransaction(transaction)
        } else if (transaction is OobCreditCardOrderTransaction && viewHolder.binding is OobCreditCardOrderSummaryBaseBinding) {
            (viewHolder.binding as OobCreditCardOrderSummaryBaseBinding).setTransaction(transaction)
        } else if (transaction is OobDebitTransferTransaction && viewHolder.binding is DebitTransferSummaryBinding) {
            (viewHolder.binding as DebitTransferSummaryBinding).setTransaction(transaction)
        } else if (transaction is OobOperationTransaction && viewHolder.binding is TransactionSummaryOobOperationLayoutBinding) {
            (viewHolder.binding as TransactionSummaryOobOperationLayoutBinding).setTransaction(transaction)
        } else if (transaction is OobThirdPartyAccountTransaction && viewHolder.binding is TransactionSummaryOobBinding) {
            (viewHolder.binding as TransactionSummaryOobBinding).setTransaction(transaction)
        } else if (transaction is Transaction && viewHolder.binding is TransactionSummaryRowBinding) {
            // Exactly one section is made visible for each item. CARD_LIMIT_INCREASE shows
            // footerLayout, CARD_CANCELLATION shows detailsLayout, and any other value shows
            // rootLayout; here visibility is only ever set to VISIBLE.
            val oobTransactionOperationType = transaction.operationType
            if (oobTransactionOperationType == CARD_LIMIT_INCREASE) {
                (viewHolder.binding as TransactionSummaryRowBinding).footerLayout.setVisibility(View.VISIBLE)
            } else if (oobTransactionOperationType == CARD_CANCELLATION) {
                (viewHolder.binding as TransactionSummaryRowBinding).detailsLayout.setVisibility(View.VISIBLE)
            } else {
                (viewHolder.binding as TransactionSummaryRowBinding).rootLayout.setVisibility(View.VISIBLE)
            }
            (viewHolder.binding as TransactionSummaryRowBinding).setTransaction(transaction)
        } else if (transaction is OobSelfServicePhoneNumberTransaction && viewHolder.binding is OobBelgiumSelfServiceBinding) {
            (viewHolder.binding as OobBelgiumSelfServiceBinding).messageText.setText(R.string.oob_new_phone_number)
            (viewHolder.binding as OobBelgiumSelfServiceBinding).titleText.setText(transaction.getFormattedPhoneNumber())
        } else if (transaction is OobSelfServiceAddressTransaction && viewHolder.binding is OobBelgiumSelfServiceBinding) {
            (viewHolder.binding as OobBelgiumSelfServiceBinding).messageText.setText(R.string.oob_new_address)
            (viewHolder.binding as OobBelgiumSelfServiceBinding).titleText.setText(transaction.formatAddress())
        } else if (transaction is OobSelfServiceEmailTransaction && viewHolder.binding is OobBelgiumSelfServiceBinding) {
            (viewHolder.binding as OobBelgiumSelfServiceBinding).messageText.setText(R.string.oob_new_email_address)
            (viewHolder.binding as OobBelgiumSelfServiceBinding).titleText.setText(transaction.email)
        }
    }

    /**
     * Because of getItemViewType, viewType holds the item's position, so the layout is chosen from
     * the class of transactions[viewType]. The binding is inflated with attachToParent false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OobTransactionViewHolder {
        // The view type is the item position, see getItemViewType
        val transaction = transactions[viewType]
        // The first class check that matches wins, so reordering the branches changes the layout
        // of any item that passes more than one check.
        if (transaction is OobCreditTransferTransaction) {
            val transactionSummaryBinding =
                TransactionSummaryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryBinding)

        } else if (transaction is OobCreditTransferTransactionBelgium) {
            val transactionSummaryBinding =
                BelgiumPaymentSummaryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryBinding)

        } else if (transaction is OobSelfServiceTransaction) {
            // Every OobSelfServiceTransaction subtype shares this layout. onBindViewHolder fills
            // its texts only for the phone number, address and email subtypes, so any other
            // subtype shows the layout with its texts unset.
            val oobBelgiumSelfServiceBinding =
                OobBelgiumSelfServiceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(oobBelgiumSelfServiceBinding)

        } else if (transaction is OobCheckBookOrderTransaction) {
            val transactionSummaryOobCheckBookOrderBinding =
                TransactionSummaryOobCheckBookOrderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryOobCheckBookOrderBinding)

        } else if (transaction is OobCreditCardOrderTransaction) {
            val oobCreditCardOrderBaseBinding =
                OobCreditCardOrderSummaryBaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(oobCreditCardOrderBaseBinding)

        } else if (transaction is OobDebitTransferTransaction) {
            val transactionSummaryInvestmentBinding =
                DebitTransferSummaryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryInvestmentBinding)
        } else if (transaction is OobOperationTransaction) {
            val transactionSummaryOobOperationBinding =
                TransactionSummaryOobOperationLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryOobOperationBinding)
        } else if (transaction is OobThirdPartyAccountTransaction) {
            val transactionSummaryOobBinding =
                TransactionSummaryOobBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(transactionSummaryOobBinding)

        } else if (transaction is com.priletia.app.oob.model.other.Transaction) {
            // This is the only layout whose binding step also switches section visibility, based
            // on operationType.
            val rowBinding =
                TransactionSummaryRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OobTransactionViewHolder(rowBinding)

        } else {
            // An item whose class is not listed above throws IllegalArgumentException, naming that
            // class, when its holder is created.
            throw IllegalArgumentException("Transactions Adapter cannot handle class type: " + transaction::class.simpleName)
        }
    }

    override fun getItemCount() = transactions.size

    /**
     * Each position becomes its own view type, so a recycled holder is handed back only for that
     * same position. For example, a debit transfer at position 3 gets type 3; onCreateViewHolder
     * then reads transactions[3] and inflates DebitTransferSummaryBinding, and binding position 3
     * takes the debit transfer branch.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
