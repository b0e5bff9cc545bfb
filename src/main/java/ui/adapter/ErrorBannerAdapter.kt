/*
 * Shows one error row with a retry action in a RecyclerView. The padding, click listener and error
 * text come from the constructor and are applied once when the holder is created, because binding
 * is a no-op.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.ErrorItemBinding

class ErrorBannerAdapter(
    private val errorText: String,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val listener: View.OnClickListener,
) : RecyclerView.Adapter<ErrorBannerAdapter.ErrorBannerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorBannerHolder {
        val binding = ErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rootLayout.setPadding(left, top, right, bottom)
        // Only the retry text view reacts to clicks, not the whole row.
        binding.retryTextView.setOnClickListener(listener)
        binding.setErrorText(errorText)
        return ErrorBannerHolder(binding)
    }

    override fun onBindViewHolder(holder: ErrorBannerHolder, position: Int) = Unit

    /**
     * There is always one row, so the banner appears once.
     */
    override fun getItemCount(): Int = 1

    class ErrorBannerHolder(binding: ErrorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
