/*
 * Shows one placeholder row in a RecyclerView. The row is built entirely in onCreateViewHolder:
 * its height is set, and the icon, title and message are applied once from the constructor values.
 * onBindViewHolder does nothing, so the row never changes after it is created.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.text.CommonNodataItemBinding
import com.priletia.core.resources.R
import androidx.appcompat.content.res.AppCompatResources

class EmptyStateAdapter(
    private val fullScreen: Boolean = false,
    @DrawableRes private val icon: Int = R.drawable.ic_em_folder_empty,
    private val title: String = "",
    private val message: String = "",
) : RecyclerView.Adapter<EmptyStateAdapter.EmptyStateHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateHolder {
        val context = parent.context
        val binding = CommonNodataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // When fullScreen is true the row takes the parent's full height; otherwise it is only as
        // tall as its content.
        binding.rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The icon is loaded through AppCompatResources, which also handles vector drawables on
        // older platform levels.
        binding.setIcon(AppCompatResources.getDrawable(context, icon))
        binding.setTitle(title)
        binding.setMessage(message)
        return EmptyStateHolder(binding)
    }

    override fun onBindViewHolder(holder: EmptyStateHolder, position: Int) = Unit

    /**
     * There is always exactly one row, so onCreateViewHolder is the only place where content is
     * set.
     */
    override fun getItemCount(): Int = 1

    class EmptyStateHolder(binding: CommonNodataItemBinding) : RecyclerView.ViewHolder(binding.root)
}
