/*
 * Shows CreationViewModel's format-check results in a RecyclerView. Every count and row lookup
 * reads listFormatChecker directly from the view model, so the adapter keeps no copy of the list.
 * getItemViewType may mark only the first row as a parenthesis header, and onCreateViewHolder and
 * onBindViewHolder pick the holder to match that type. Every other row binds both the item and the
 * view model into a format-row layout.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData
import jp.ne.gallenor.dictapp.pro.databinding.ItemFormatCheckerBinding
import jp.ne.gallenor.dictapp.pro.databinding.ItemFormatHasParenthesisBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel

class FormatCheckerAdapter(private val viewModel: CreationViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view-type ids: 0 is the parenthesis header and 1 is an ordinary format row.
     */
    private var hasParenthesis = 0
    private val itemFormat = 1

    class ViewHolder private constructor(
        val viewModel: CreationViewModel,
        val parent: ViewGroup,
        val binding: ItemFormatCheckerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FormatCheckerResponseData, pos: Int) {
            binding.item = item
            // The view model is handed to the layout so that its binding expressions can refer to
            // it.
            binding.viewModel = viewModel
            // Applies the bindings at once, so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup, viewModel: CreationViewModel): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFormatCheckerBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(viewModel, parent, binding)
            }
        }
    }

    class ViewHolderParenthesis private constructor(
        val parent: ViewGroup,
        val binding: ItemFormatHasParenthesisBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FormatCheckerResponseData, pos: Int) {
            binding.hasParenthesis = item.hasParenthesis
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolderParenthesis {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemFormatHasParenthesisBinding.inflate(layoutInflater, parent, false)
                return ViewHolderParenthesis(parent, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets a format row.
        return if (viewType == hasParenthesis) {
            ViewHolderParenthesis.from(parent)
        } else {
            ViewHolder.from(parent, viewModel)
        }
    }

    override fun getItemCount(): Int {
        return viewModel.listFormatChecker.size
    }

    fun getItem(position: Int): FormatCheckerResponseData {
        return viewModel.listFormatChecker[position]
    }

    /**
     * Only position 0 can become a header. For example, a first item with hasParenthesis true
     * gives 0, but the same flag at position 3 still gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && getItem(position).hasParenthesis) {
            hasParenthesis
        } else {
            itemFormat
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class follows the view type chosen for this position, so each branch binds
        // the layout that was inflated for it.
        if (holder is ViewHolder) {
            holder.bind(item, position)
        } else if (holder is ViewHolderParenthesis) {
            holder.bind(item, position)
        }
    }
}
