/*
 * A RecyclerView that lays its items out as a vertical list, plus an abstract view holder base.
 * Its rows are bound with the row model, its row type and the pair of section and optional row it
 * came from.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class AccordionListView : RecyclerView {

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    /**
     * Every constructor routes here; attrs and defStyleAttr are accepted but not read, so only the
     * layout manager is set.
     */
    private fun initViews(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Holders can be built from a plain View or from a ViewBinding, whose root becomes itemView.
     */
    abstract class ViewHolder<ITEM : AccordionRowModel> : RecyclerView.ViewHolder {

        abstract fun bind(item: ITEM, rowType: RowType, pureModel: Pair<AccordionSectionModel, AccordionRowModel?>)

        constructor(itemView: View) : super(itemView)

        constructor(binding: ViewBinding) : super(binding.root)
    }
}
