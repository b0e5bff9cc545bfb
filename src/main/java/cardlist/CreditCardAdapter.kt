/*
 * Rows are bound by position from the list given at construction, and the adapter never replaces
 * that list. Each row's binding receives one card, and the row's click reports that card.
 */
package cardlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreditCardItemBinding
import banking.model.Creditcard

/**
 * The credit cards of an account, one row each; a tap on a row hands its card to onCardClick.
 */
class CreditCardAdapter(
    private val cards: List<Creditcard>,
    private val onCardClick: (Creditcard) -> Unit,
) : RecyclerView.Adapter<CreditCardAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(CreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        holder.binding.setCreditCard(card)
        // The binding is applied immediately, so a recycled row does not show its previous card
        // until the next frame.
        holder.binding.executePendingBindings()
        // The listener captures this position's card and replaces the one set when the row was
        // last bound.
        holder.binding.root.setOnClickListener { onCardClick(card) }
    }

    class CardViewHolder(val binding: CreditCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
