/*
 * Shows clients as a single-choice list of names, and marks as selected the row whose client
 * equals currentClient. A click deselects the previous row through the remembered binding, selects
 * the clicked row, records its client and then calls callback. Only rows that are still bound get
 * redrawn.
 */
package app.accounts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clients.model.Client
import app.databinding.DashboardClientItemBinding
import dashboard.ClientSwitcherAdapter.ClientViewHolder

internal class ClientAdapter(
        private val selectedClient: Client,
        private val clients: List<Client>,
        private val callback: (Client) -> Unit
) : RecyclerView.Adapter<ClientViewHolder>() {

    /**
     * Binding of the bound row that shows the selected client, or null when that row is off screen
     * or has been recycled.
     */
    private var selectedBinding: DashboardClientItemBinding? = null

    private var currentClient: Client = selectedClient

    override fun getItemId(position: Int): Long = clients[position].hashCode().toLong()

    override fun getItemCount(): Int = clients.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ClientViewHolder {
        val binding = DashboardClientItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.root.tag = binding
        return ClientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        val binding = holder.binding
        val client = clients[position]
        binding.setClientName(client.lastName)

        val isSelected = client == currentClient
        binding.setSelected(isSelected)
        if (isSelected) {
            // Track the selected row
            selectedBinding = binding
        } else if (selectedBinding === binding) {
            selectedBinding = null
        }

        binding.titleView.setOnClickListener {
            selectedBinding?.setSelected(false)
            binding.setSelected(true)

            selectedBinding = binding
            currentClient = client

            callback(client)
        }
    }
}
