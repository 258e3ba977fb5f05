/*
 * Shows suggested search words in a list and runs a search when one is tapped. Each tap first logs
 * a tap event with the word, the view model's detected search type and the "suggested_word"
 * source. It then starts the search through SearchViewModel. The view model is taken from the
 * parent fragment, or from the activity when there is no parent, so the suggestions and the search
 * they start use the host screen's state.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelStoreOwner

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.SearchSuggestAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSearchSuggestBinding
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

import timber.log.Timber

class SearchSuggestFragment : BaseViewModelFragment<FragmentSearchSuggestBinding, SearchViewModel>() {

    companion object {
        fun newInstance(): SearchSuggestFragment {
            return SearchSuggestFragment()
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // The owner returned here decides which SearchViewModel instance is shared; with no parent
        // fragment it falls back to the activity.
        return parentFragment ?: requireActivity()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val adapter = SearchSuggestAdapter(context, object : SearchSuggestAdapter.OnItemClickListener {
            override fun onItemClick(data: String) {
                Timber.d(data)
                // Only a HomeActivity host logs ExecSearch; any other host logs ExecSearchInDraft
                // with the same data.
                if (activity is HomeActivity) {
                    TapLogEvent.ExecSearch.setData(data, viewModel.detectTypeSearch(), "suggested_word").log()
                } else {
                    TapLogEvent.ExecSearchInDraft.setData(data, viewModel.detectTypeSearch(), "suggested_word").log()
                }
                // The search needs the activity; if the fragment is detached, activity is null and
                // the tap only logs.
                activity?.let {
                    viewModel.startSearch(data, it)
                }

            }
        })
        binding.recyclerViewSuggest.adapter = adapter

    }

    override fun createViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override val layoutResource: Int
        get() = R.layout.fragment_search_suggest

}
