/*
 * Shows clients as rows and marks the current one as selected. onBindViewHolder sets each row's
 * name, selected state and accessibility description. A click moves the selected mark from the
 * remembered selectedBinding to the tapped row, stores the client as currentClient and passes it
 * to the callback. The mark is changed on the bindings directly, without notifying the adapter.
 */
package dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clients.model.Client
import app.databinding.DashboardClientItemBinding
import com.priletia.core.resources.R

class ClientSwitcherAdapter(
    private val selectedClient: Client?,
    private val clients: List<Client>,
    private val callback: (Client) -> Unit
) : RecyclerView.Adapter<ClientSwitcherAdapter.ClientViewHolder>() {

    class ClientViewHolder(val binding: DashboardClientItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedBinding: DashboardClientItemBinding? = null

    private var currentClient: Client? = selectedClient

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
        val binding =
            DashboardClientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        val binding = holder.binding
        val client = clients[position]
        val context = binding.root.context
        binding.setClientName(client.lastName)
        binding.setSelected(client == currentClient)
        binding.titleView.isSelected = client == currentClient
        // The description uses the 1-based position, so the row at position 0 is read as "1".
        binding.root.contentDescription =
            context.getString(
                R.string.dashboard_clientSwitcher_client_acc,
                (position + 1).toString(),
                client.lastName
            )

        // Remembers the current client's row so that a later click can clear its mark without a
        // rebind.
        if (client == currentClient) selectedBinding = holder.binding

        binding.titleView.setOnClickListener { clientView ->
            selectedBinding?.setSelected(false)
            binding.setSelected(true)
            selectedBinding = binding
            currentClient = client
            callback(client)
        }
    }

    override fun getItemCount(): Int = clients.size

    override fun getItemId(position: Int): Long = clients[position].hashCode().toLong()

    init {
        setHasStableIds(true)
    }
}
