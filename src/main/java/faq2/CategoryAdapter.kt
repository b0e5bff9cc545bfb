/*
 * Shows each FAQ category from a fixed list as a RecyclerView row with its image and localized
 * title. It passes the tapped category to the listener given at construction. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills that binding for each position.
 */
package faq2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import faq.FaqCategory
import databinding.FaqCategoryItemBinding

/**
 * FAQ category list adapter
 * */
class CategoryAdapter(
    private val categoryList: List<FaqCategory>,
    private val listener: (FaqCategory) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: FaqCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onCategoryClicked(position: Int) {
        listener(categoryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            FaqCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.categoryImage.setImageResource(categoryList[position].imageResourceId)
        with(holder) {
            binding.categoryTitle.text = itemView.context.getString(categoryList[position].categoryNameResourceId)
            // The click listener is set again on each bind, so a recycled row reports the position
            // it was last bound to, which onCategoryClicked maps back to categoryList.
            binding.categoryContainer.setOnClickListener {
                onCategoryClicked(position)
            }
        }
    }

    override fun getItemCount() = categoryList.size
}
