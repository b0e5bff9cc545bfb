package accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.developer.DeveloperAccountItemBinding
import app.ui.withEmeraldTheme

/**
 * Very simple adapter that expects Strings as data source, and uses the EmeraldTitleLargerImage
 * as layout
 * @param accounts A list of strings
 * @param onAccountClicked Callback with the selected string when clicking on any item
 */
class AccountsAdapter(
    private val accounts: List<String>, private val onAccountClicked: (String) -> Unit
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {
    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = DeveloperAccountItemBinding.inflateItem(parent.createInflater(), parent, false)
        return AccountViewHolder(binding)
    }

    override fun getItemCount() = accounts.size
    /**
     * Ids come from the string's hash, so equal account strings share an id. RecyclerView only
     * uses these when stable ids are enabled.
     */
    override fun getItemId(position: Int) = accounts[position].hashCode().toLong()

    /**
     * Items are inflated through the inflater returned by withEmeraldTheme, not the parent's plain
     * one.
     */
    private fun ViewGroup.createInflater() =
        LayoutInflater.from(context).withEmeraldTheme()

    inner class AccountViewHolder(private val binding: DeveloperAccountItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(account: String) {
            with(binding.titleImage) {
                title = account
                // Replaced on every bind, so a recycled holder reports its current account.
                setOnClickListener {
                    onAccountClicked(account)
                }
            }
        }
    }
}
