/*
 * Feeds a RecyclerView with one row per character of AlphabetIndex.alphabet and shows that
 * character as the row's text. When a row is tapped, the OnIndexClickListener passed in receives
 * that row's character as a String. Binding and clicks both read the same alphabet by adapter
 * position, so the rows follow its order and count.
 */
package app.payments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentAlphabetIndexBinding
import app.payments.index.AlphabetIndex
import com.priletia.app.R

class AlphabetIndexAdapter(
    private val listener: OnIndexClickListener
) : RecyclerView.Adapter<AlphabetIndexAdapter.AlphabetViewHolder>() {

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        val text = AlphabetIndex.alphabet[position].toString()

        holder.viewBind.indexText.text = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_alphabet_index_layout, parent, false)
        val binding: PaymentAlphabetIndexBinding by lazy { PaymentAlphabetIndexBinding.bind(view) }
        return AlphabetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return AlphabetIndex.alphabet.size
    }

    inner class AlphabetViewHolder(val viewBind: PaymentAlphabetIndexBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        init {
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the letter it currently shows.
            viewBind.rootLayout.setOnClickListener { v ->
                listener.onIndexSelected(AlphabetIndex.alphabet[bindingAdapterPosition].toString())
            }
        }
    }

    interface OnIndexClickListener {
        fun onIndexSelected(indexAlpha: String)
    }
}
