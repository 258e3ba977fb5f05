/*
 * Feeds search suggestions to a view that takes an ArrayAdapter. It keeps the suggestions in its
 * own listSuggest rather than the base adapter's storage, and reports a tapped suggestion through
 * DictSearchSuggestSelectListener.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import jp.ne.gallenor.dictapp.pro.R

class DictSearchSuggestAdapter(
    context: Context,
    val selectListener: DictSearchSuggestSelectListener
) : ArrayAdapter<String>(context, R.layout.dict_search_suggest_item) {

    var listSuggest: ArrayList<String> = ArrayList()

    /**
     * Replaces the whole list in place and notifies observers; passing an empty list leaves no
     * rows.
     */
    fun setData(data: List<String>) {
        listSuggest.clear()
        listSuggest.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = listSuggest.size

    override fun getItem(position: Int): String = listSuggest[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val returnView = convertView ?: LayoutInflater.from(parent.context).inflate(
            R.layout.dict_search_suggest_item,
            parent,
            false
        )
        returnView.findViewById<TextView>(R.id.search_suggest).text = listSuggest[position]
        // The listener is set again on every getView, so a reused view reports the suggestion at
        // its current position.
        returnView.setOnClickListener {
            selectListener.select(listSuggest[position])
        }
        return returnView
    }

    interface DictSearchSuggestSelectListener {
        fun select(suggest: String)
    }
}
