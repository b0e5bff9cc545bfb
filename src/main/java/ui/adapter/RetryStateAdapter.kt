/*
 * Shows a single row with an optional title, a description and a retry button in a RecyclerView.
 * Everything is set once when the holder is created, and binding does nothing.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.text.FragmentNotificationScreenBinding

class RetryStateAdapter(
    private val title: String?,
    private val description: String,
    private val retryText: String,
    private val listener: View.OnClickListener,
) : RecyclerView.Adapter<RetryStateAdapter.RetryStateHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetryStateHolder {
        val binding = FragmentNotificationScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A null, empty or whitespace-only title hides the title view instead of leaving a blank
        // line.
        binding.titleView.isVisible = !title.isNullOrBlank()
        binding.titleView.text = title
        binding.subtitleView.text = description
        // The caller's listener handles retry clicks, and retryText supplies the button label.
        binding.retryButton.setOnClickListener(listener)
        binding.retryButton.text = retryText
        return RetryStateHolder(binding)
    }

    override fun onBindViewHolder(holder: RetryStateHolder, position: Int) = Unit

    override fun getItemCount(): Int = 1

    class RetryStateHolder(binding: FragmentNotificationScreenBinding) : RecyclerView.ViewHolder(binding.root)
}
