/*
 * Shows the spelling-variant groups held by CreationViewModel as an accordion list: one section
 * per group and one case row per occurrence, with a short snippet before and after the word.
 * Tapping an unselected row clears the old selection and stores the row's index path in the
 * adapter. It then publishes the matching suggest to the view model and slides
 * ChangeSpellingVariantsFragment into the popup container, removing any earlier popup after a
 * delay. A listener placed in the view model later rewrites that row's text to the chosen suggest
 * and rebinds it. The adapter carries the section list and selected index path across
 * instance-state saves, and a fragment result clears the selection when the popup begins
 * dismissing.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSectionHeaderBinding
import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSpellingVariantsCaseBinding
import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSpellingVariantsCollapseBinding
import jp.ne.gallenor.dictapp.pro.databinding.FragmentCheckSpellingVariantsBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.AccordionListAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionListView
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionRowModel
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionSectionModel
import jp.ne.gallenor.dictapp.pro.ui.custom.IndexPath
import jp.ne.gallenor.dictapp.pro.ui.custom.RowType
import jp.ne.gallenor.dictapp.pro.ui.custom.SpellingVariantsCurrentSuggestData
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.createHeadCutText
import jp.ne.gallenor.dictapp.pro.util.extensions.removeNewLine
import kotlinx.parcelize.Parcelize

class CheckSpellingVariantsFragment : BaseViewModelFragment<FragmentCheckSpellingVariantsBinding, CreationViewModel>() {

    companion object {
        /**
         * Byte budget passed to createHeadCutText, which keeps only the tail of the text before a
         * target.
         */
        private const val TARGET_TEXT_BEFORE_TEXT_BYTE_SIZE = 12
        /**
         * Maximum number of characters kept after a target; fewer are kept when the content ends
         * sooner.
         */
        private const val TARGET_TEXT_AFTER_TEXT_LENGTH = 100
        /**
         * Milliseconds to wait before removing a previous popup, so the new one can animate in
         * over it.
         */
        private const val FINISH_ANIMATION_DELAY = 800L
        /**
         * Rows shown before a section collapses; it is also the header's default
         * accordionStartIndex and the threshold for hiding the underline in the view holder.
         */
        private const val MAX_TARGET_LIST = 20
        /**
         * Milliseconds between starting the popup dismissal and collapsing a section from the
         * collapse row.
         */
        const val FINISH_SHORT_ANIMATION_DELAY = 100L
    }

    /**
     * Parcelable so whole section lists can be written to and read back from a Bundle by the
     * adapter's state methods.
     */
    @Parcelize
    class AccordionSectionHeaderModel(
        override var title: String?,
        override var rows: List<AccordionRowModel>,
        override var accordionStartIndex: Int? = MAX_TARGET_LIST
    ) : AccordionSectionModel(title, rows, accordionStartIndex, false), Parcelable

    /**
     * title keeps the original target word, while text starts equal to it and is overwritten with
     * the chosen suggest; the view holder compares the two to style replaced words.
     */
    @Parcelize
    class AccordionCaseRowModel(
        override var title: String?,
        var text: String?,
        var beforeText: String,
        var afterText: String
    ) : AccordionRowModel(title, RowType.CASE, null), Parcelable

    /**
     * The implementation in initialize uses absolutePosition as an index into the adapter's
     * current list and does not read posInSuggestList.
     */
    interface SpellingVariantsClickListener {
        fun onSpellingVariantsClick(absolutePosition: Int, posInSuggestList: Int)
    }

    /**
     * One holder serves all three row types by casting the binding to the expected type; if the
     * cast fails, that branch sets nothing.
     */
    class AccordionSpellingVariantsViewHolder(val binding: ViewBinding) :
        AccordionListView.ViewHolder<AccordionRowModel>(binding) {
        @Suppress("UNCHECKED_CAST")
        override fun bind(
            item: AccordionRowModel,
            rowType: RowType,
            pureModel: Pair<AccordionSectionModel, AccordionRowModel?>
        ) {
            // 各indexPathのrowがなくなったことを判定するためのデータを用意
            val context = binding.root.context
            val adapter = bindingAdapter as? AccordionListAdapter<AccordionRowModel, AccordionListView.ViewHolder<AccordionRowModel>>
            // Section index of the last section, taken from its first row; it is compared below to
            // decide which section ends the list.
            val lastSectionIndex = adapter?.pureList?.last()?.rows?.first()?.pureIndexPath?.section
            // Row index of the last row in the section this item belongs to.
            val lastRowIndex = pureModel.first.rows.last().pureIndexPath?.row

            when (rowType) {
                RowType.SECTION_HEADER -> {
                    (binding as? AccordionItemSectionHeaderBinding)?.let { binding ->
                        binding.sectionHeader.text = item.title
                        binding.sectionHeader.setBackgroundColor(context.getColor(R.color.bg_spelling_variants_header))
                    }
                }
                RowType.CASE -> {
                    (binding as? AccordionItemSpellingVariantsCaseBinding)?.let { binding ->
                        val model = item as AccordionCaseRowModel
                        binding.caseText.beforeText = model.beforeText
                        binding.caseText.afterText = model.afterText
                        // Falls back from the replaced text to the original title, then to an
                        // empty string.
                        binding.caseText.mainText = model.text ?: item.title ?: ""
                        // The first flag is true only once text has been replaced by a suggest
                        // that differs from the original word.
                        binding.caseText.setImageAndFontColor(
                            binding.caseText.mainText != item.title,
                            item.isSelect
                        )
                        if (item.isSelect) {
                            binding.mainLayout.setBackgroundColor(context.getColor(R.color.bg_spelling_variants_selection))
                        } else {
                            binding.mainLayout.setBackgroundColor(context.getColor(R.color.bg_spelling_variants_non_selection))
                        }
                        // MAX_TARGET_LIST件未満のセクションの最後のrowでは、最後のセクション以外は下線を表示しない
                        if (lastRowIndex != null && lastRowIndex < MAX_TARGET_LIST &&
                            item.pureIndexPath?.row == lastRowIndex && item.pureIndexPath?.section != lastSectionIndex
                        ) {
                            // Example: a non-final section with 5 rows has lastRowIndex 4, so row
                            // 4 hides its line; a section with 25 rows has lastRowIndex 24, which
                            // is not below 20, so the line stays visible.
                            binding.underBorderLine.visibility = View.INVISIBLE
                        } else
                            binding.underBorderLine.visibility = View.VISIBLE
                    }
                }
                RowType.COLLAPSE -> {
                    (binding as? AccordionItemSpellingVariantsCollapseBinding)?.let { binding ->
                        if (pureModel.first.isCollapse) {
                            binding.collapse.buttonTitle = context.getString(R.string.accordion_item_spelling_variants_collapse_close_btn)
                            binding.collapse.buttonDetailText = ""
                        } else {
                            binding.collapse.buttonTitle = context.getString(R.string.accordion_item_spelling_variants_collapse_open_btn)
                            binding.collapse.buttonDetailText = String.format(
                                context.getString(R.string.accordion_item_spelling_variants_collapse_open_btn_detail),
                                pureModel.first.getRemainingItemsCount()
                            )
                        }
                        binding.collapse.isOpen = pureModel.first.isCollapse
                        // Captured so the click lambda collapses through the same adapter that
                        // bound this row.
                        val innerAdapter = adapter
                        binding.collapse.setOnClickListener {
                            val parentActivity = (binding.root.context as? CreationActivity)
                            // Only the fragment on top of the activity's stack is checked; if it
                            // is the popup, it is dismissed first and the collapse runs after
                            // FINISH_SHORT_ANIMATION_DELAY.
                            val fragment = parentActivity?.supportFragmentManager?.fragments?.last()
                            if (fragment is ChangeSpellingVariantsFragment) {
                                fragment.dismissWithAnimation()
                                Handler(Looper.getMainLooper()).postDelayed({
                                    item.pureIndexPath?.let { indexPath ->
                                        innerAdapter?.performCollapse(indexPath)
                                    }
                                }, FINISH_SHORT_ANIMATION_DELAY)
                            } else {
                                item.pureIndexPath?.let { indexPath ->
                                    innerAdapter?.performCollapse(indexPath)
                                }
                            }
                        }
                        // 最後のセクション以外では、セクション末尾の列に下線を表示しない処理
                        if (item.pureIndexPath?.section == lastSectionIndex) {
                            binding.underBorderLine.visibility = View.VISIBLE
                        } else binding.underBorderLine.visibility = View.INVISIBLE
                    }
                }
                else -> { }
            }
            (binding as? ViewDataBinding)?.executePendingBindings()
        }
    }

    private val diffCallback: DiffUtil.ItemCallback<AccordionRowModel> by lazy { createDiffCallback() }

    /**
     * Public and lazy so the same adapter instance is used by initialize, the view model listener
     * and onSaveInstanceState.
     */
    val adapter: SpellingVariantsAccordionListAdapter by lazy {
        SpellingVariantsAccordionListAdapter(diffCallback)
    }

    override val layoutResource: Int get() = R.layout.fragment_check_spelling_variants

    override fun createViewModelClass(): Class<CreationViewModel> = CreationViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        ScreenLogEvent.DisplaySpellingInconsisScreen.log()
        // Tells the activity the suggest is closed, removes the popup if it is the top fragment,
        // then pops the back stack up to and including the entry named after this class.
        binding.close.setOnClickListener {
            (requireActivity() as? ChangeSpellingVariantsFragment.SpellingVariantsClickListener)?.onSpellingVariantsCloseSuggest()
            requireActivity().supportFragmentManager.fragments.last().let {
                if (it is ChangeSpellingVariantsFragment) it else null
            }?.let { changeSpellingVariantsFrag ->
                requireActivity().supportFragmentManager.beginTransaction().remove(changeSpellingVariantsFrag)
                    .commit()
            }
            requireActivity().supportFragmentManager.popBackStack(CheckSpellingVariantsFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The first element of the pair holds sections saved before recreation; when it is null,
        // the list is rebuilt from the view model.
        val restoreData = adapter.restoreSavedInstanceState(savedInstanceState)
        val list = restoreData.first ?: createSpellingVariantsList()
        adapter.submitSectionList(list.toMutableList())
        adapter.onItemClickListener = (object : AccordionListAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: AccordionListAdapter<*, *>,
                holder: AccordionListView.ViewHolder<*>,
                rowType: RowType,
                position: Int,
                indexPath: IndexPath?,
                item: AccordionRowModel,
                pureItem: Pair<AccordionSectionModel?, AccordionRowModel?>
            ) {
                // A tap on an already selected row does nothing, so the popup is not re-added.
                if (!item.isSelect) {
                    adapter.selectionClear()
                    item.isSelect = true
                    (adapter as? SpellingVariantsAccordionListAdapter)?.selectedPureIndexPath =
                        item.pureIndexPath

                    indexPath?.let { ip ->
                        viewModel.suggests.value?.filter { it.spellingVariantsItem?.section == indexPath.section }?.get(ip.row)?.let {
                            // The adapter position is stored with the suggest so
                            // onSpellingVariantsClick can later find and refresh this row.
                            viewModel.nowSpellingVariantsTargetItem.value = SpellingVariantsCurrentSuggestData(it, position)
                        }
                    }
                    showChangeSpellingVariantsFragment()
                    // Posted so the scroll runs after the list has laid out the selection change.
                    binding.accordionListView.post {
                        binding.accordionListView.scrollToPosition(position)
                    }
                }
            }
        })
        binding.accordionListView.setAdapter(adapter)
        binding.executePendingBindings()
        // Stored in the view model so the code holding this listener can write a chosen suggest
        // back into this fragment's list.
        viewModel.nowSpellingVariantsTargetClickListener.value = object : SpellingVariantsClickListener {
            override fun onSpellingVariantsClick(absolutePosition: Int, posInSuggestList: Int) {
                viewModel.nowSpellingVariantsTargetItem.value?.let {
                    var targetWord: String? = null
                    // If several suggests are marked selected the last one wins; if none is, the
                    // row's text goes back to the original target.
                    it.item.suggests.forEach { suggest ->
                        if (suggest.selected) {
                            targetWord = suggest.suggest
                        }
                    }
                    // Only a case row gets new text; any other row at that position is left as is
                    // but still notified below.
                    adapter.currentList[absolutePosition].let { item ->
                        if (item is AccordionCaseRowModel) item else null
                    }?.text = targetWord ?: it.item.target
                }
                adapter.notifyItemChanged(absolutePosition)
            }
        }
        // Fires when the popup signals it has started dismissing, so the highlighted row is
        // cleared.
        setFragmentResultListener("result_key_change_spelling_variants_fragment_dismiss_start") { _, _ ->
            adapter.selectionClear()
        }
    }

    private fun createDiffCallback() = object : DiffUtil.ItemCallback<AccordionRowModel>() {
        override fun areItemsTheSame(oldItem: AccordionRowModel, newItem: AccordionRowModel): Boolean {
            // Identity and contents both use equals on the row models, so an item counts as the
            // same only when it is equal in full.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AccordionRowModel, newItem: AccordionRowModel): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Builds one header section per spelling-variant group, in view model order, and is used only
     * when no saved list exists.
     */
    private fun createSpellingVariantsList(): List<AccordionSectionModel> {
        val sectionList = mutableListOf<AccordionSectionModel>()
        viewModel.listSpellingVariants.forEach { item ->
            val sectionTitle = item.kihon_list?.joinToString("、")
            // Example: 25 targets give a collapse index of 20, so rows from 20 on start hidden; 15
            // targets give null and no collapse.
            val collapseCount = if (item.target_list.size > MAX_TARGET_LIST) MAX_TARGET_LIST else null
            val rowList = mutableListOf<AccordionRowModel>()
            item.target_list.forEach { target ->
                val position = target.position
                var beforeText = ""
                var afterText = ""
                // 対象の位置以前の文言を抽出し、その末尾だけを切り出す
                viewModel.content.value?.let { content ->
                    val strBeforeText = content.substring(0, position)
                    val lineBeforeText =
                        strBeforeText.createHeadCutText(TARGET_TEXT_BEFORE_TEXT_BYTE_SIZE)
                    beforeText = lineBeforeText

                    // 対象の表記ゆれ単語の後ろを取得
                    val strAfterText: String = if (position + target.target.length + TARGET_TEXT_AFTER_TEXT_LENGTH > content.length) {
                        content.substring(
                            position + target.target.length,
                            content.length
                        )
                    } else content.substring(
                        position + target.target.length,
                        position + target.target.length + TARGET_TEXT_AFTER_TEXT_LENGTH
                    )

                    // Newlines are removed so the snippet renders on a single line.
                    afterText = strAfterText.removeNewLine()
                }
                // Title and text both start as the target word; only text changes when a suggest
                // is chosen.
                rowList.add(AccordionCaseRowModel(target.target, target.target, beforeText, afterText))
            }
            val sectionModel = AccordionSectionHeaderModel(sectionTitle, rowList, collapseCount)
            sectionList.add(sectionModel)
        }
        return sectionList
    }

    private fun showChangeSpellingVariantsFragment() {
        // Finds the newest popup already attached to the activity so it can be replaced.
        val oldChangeSpellingVariantsFragment = requireActivity().supportFragmentManager.fragments
            .mapNotNull { if (it is ChangeSpellingVariantsFragment) it else null }.lastOrNull()

        if (oldChangeSpellingVariantsFragment != null) {
            // The removal is delayed 800 ms and then waits until this fragment is at least
            // started, so the old and new popups overlap while the new one slides in.
            Handler(Looper.getMainLooper()).postDelayed({
                lifecycleScope.launchWhenStarted {
                    parentFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // The same animation is given for enter and exit, so removing the old
                        // popup uses it as its exit.
                        setCustomAnimations(R.anim.slide_up_dialog_stop, R.anim.slide_up_dialog_stop)
                        remove(oldChangeSpellingVariantsFragment)
                        commitNowAllowingStateLoss()
                    }
                }
            }, FINISH_ANIMATION_DELAY)
        }

        // The new popup is added at once, before the delayed removal above runs.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            add(R.id.popup_change_spelling_variants_fragment, ChangeSpellingVariantsFragment(), "FragmentChangeSpellingVariantsBinding")
                .setReorderingAllowed(true)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // After 200 ms, and only if still resumed, moves focus to the list and hides the soft
        // keyboard.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isResumed) return@postDelayed
            binding.accordionListView.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                requireView().windowToken,
                0
            )
        }, 200)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into the same bundle after the fragment's.
        adapter.onSaveInstanceState(outState)
    }

    /**
     * Adds tracking of the selected row's index path to the base adapter and persists it with the
     * rest of the adapter state.
     */
    class SpellingVariantsAccordionListAdapter constructor(
        diffCallback: DiffUtil.ItemCallback<AccordionRowModel>
    ) : AccordionListAdapter<AccordionRowModel, AccordionListView.ViewHolder<AccordionRowModel>>(diffCallback) {

        companion object {
            const val SAVED_KEY_SELECTED = "saved_key_selected"
        }

        /**
         * Set when a row is tapped, cleared by requestSelectionClear, and saved and restored with
         * the instance state.
         */
        var selectedPureIndexPath: IndexPath? = null

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: RowType):
                AccordionListView.ViewHolder<AccordionRowModel> {
            // Each row type gets its own layout; all are wrapped in the shared holder, which casts
            // back by type.
            val binding = when (type) {
                RowType.SECTION_HEADER -> AccordionItemSectionHeaderBinding.inflate(inflater, parent, false)
                RowType.COLLAPSE -> AccordionItemSpellingVariantsCollapseBinding.inflate(inflater, parent, false)
                RowType.CASE -> AccordionItemSpellingVariantsCaseBinding.inflate(inflater, parent, false)
            }
            return AccordionSpellingVariantsViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: AccordionListView.ViewHolder<AccordionRowModel>,
            rowType: RowType,
            position: Int,
            item: AccordionRowModel,
            pureModel: Pair<AccordionSectionModel, AccordionRowModel?>
        ): Boolean {
            return when (rowType) {
                // Collapse rows are bound here and reported as handled; other types go to the base
                // adapter.
                RowType.COLLAPSE -> {
                    holder.bind(item, rowType, pureModel)
                    return true
                }
                else -> super.onBindViewHolder(holder, rowType, position, item, pureModel)
            }
        }

        override fun requestSelectionClear() {
            super.requestSelectionClear()
            // Clears the stored index path in step with the base adapter's selection.
            selectedPureIndexPath = null
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            // Nothing is written when no row is selected, so a restore then yields null.
            selectedPureIndexPath?.let {
                outState.putParcelable(SAVED_KEY_SELECTED, it)
            }
        }

        override fun restoreSavedInstanceState(savedInstanceState: Bundle?): Pair<List<AccordionSectionModel>?, List<AccordionRowModel>?> {
            val ret = super.restoreSavedInstanceState(savedInstanceState)
            // API 33 and later use the typed getParcelable; older releases use the untyped form.
            selectedPureIndexPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState?.getParcelable(SAVED_KEY_SELECTED, IndexPath::class.java)
            } else {
                savedInstanceState?.getParcelable(SAVED_KEY_SELECTED)
            }
            return ret
        }
    }
}
