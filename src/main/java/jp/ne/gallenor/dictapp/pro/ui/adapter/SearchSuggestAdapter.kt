/*
 * Lists search suggestion strings, adds wider side padding on tablets and reports the tapped
 * string to OnItemClickListener.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ItemSearchSuggestBinding
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppDimensionPixelSize

/**
 * context may be null, and in that case rows keep their inflated padding.
 */
class SearchSuggestAdapter( val context: Context?, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<SearchSuggestAdapter.ViewHolder>() {

    var data: List<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchSuggestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the list reference rather than copying it, and notifyDataSetChanged rebinds every
     * row because no diff is computed.
     */
    fun submitList(items: List<String>){
        data = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)

        // The listener is set again on every bind, so a recycled row reports the string it now
        // shows, not the one bound earlier.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(item)
        }
    }

    private fun getItem(position: Int): String {
        return data[position]
    }

    /**
     * Declared inner so that bind can read the adapter's context.
     */
    inner class ViewHolder(val binding: ItemSearchSuggestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            if(context != null) {
                if (context.isTabletDevice()) {
                    // Only the left and right padding change; the top and bottom padding are kept.
                    val margin = R.dimen.side_margin_search.toAppDimensionPixelSize()
                    binding.root.setPadding(margin, binding.root.paddingTop, margin, binding.root.paddingBottom)
                }
            }
            binding.searchSuggest.text = item
            binding.executePendingBindings()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: String)
    }
}
