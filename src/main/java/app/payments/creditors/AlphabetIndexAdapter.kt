/*
 * Shows one clickable row for each character in the shared alphabet index. The row's position
 * selects the character shown. A tap sends that character as a string to the listener passed in at
 * construction.
 */
package app.payments.creditors

import app.databinding.PaymentAlphabetIndexBinding as AlphabetIndexBinding
import com.priletia.app.R
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.payments.index.AlphabetIndex as Alphabet

class AlphabetIndexAdapter(private val listener: OnIndexSelectListener) :
    RecyclerView.Adapter<AlphabetIndexAdapter.AlphabetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.payment_alphabet_index_layout,
            parent,
            false
        )
        // The lazy value is read at once through .value, so this works the same as binding the
        // inflated view directly.
        val binding = lazy { AlphabetIndexBinding.bind(view) }.value

        return AlphabetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        holder.viewBind.indexText.text = Alphabet.alphabet[position].toString()
    }

    override fun getItemCount(): Int {
        return Alphabet.alphabet.size
    }

    /**
     * This is an inner class so the click handler can reach the adapter's listener. The handler is
     * attached once per holder and reads bindingAdapterPosition at tap time, so it reports the
     * letter the holder currently shows.
     */
    inner class AlphabetViewHolder(val viewBind: AlphabetIndexBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        init {
            viewBind.rootLayout.setOnClickListener {
                listener.onIndexSelected(Alphabet.alphabet[bindingAdapterPosition].toString())
            }
        }
    }

    interface OnIndexSelectListener {
        fun onIndexSelected(indexAlpha: String)
    }
}
