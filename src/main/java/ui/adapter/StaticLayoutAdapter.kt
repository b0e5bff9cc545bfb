/*
 * Fills a RecyclerView with copies of one layout resource, repeated size times, without binding
 * any data to them.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class StaticLayoutAdapter(
    @LayoutRes private val layoutId: Int,
    private val size: Int = 1,
) : RecyclerView.Adapter<StaticLayoutAdapter.StaticLayoutHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaticLayoutHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return StaticLayoutHolder(view)
    }

    override fun onBindViewHolder(holder: StaticLayoutHolder, position: Int) = Unit

    /**
     * size sets the row count, and 0 shows nothing. Every row is a separate, identical inflation
     * of layoutId.
     */
    override fun getItemCount(): Int = size

    class StaticLayoutHolder(view: View) : RecyclerView.ViewHolder(view)
}
