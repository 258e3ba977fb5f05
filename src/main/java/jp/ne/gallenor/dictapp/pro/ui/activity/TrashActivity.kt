/*
 * Shows deleted drafts from TrashViewModel in a list where the user can open one, restore a single
 * draft by swiping, or switch to a selection mode to restore or permanently delete several at
 * once. The deletedDrafts LiveData flows through observerData into the DraftAdapter. The toolbar
 * and bottom bar switch between list mode and selection mode according to actionSelectedListDraft.
 * Selection is stored as each Draft's selected flag in the adapter's current list, and counting,
 * select-all and both bulk actions all read it. Any restore or bulk action sets needRedrawTrash,
 * which finish hands back to the caller as EXTRA_DRAFT_RESTORED.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTrashBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.ui.adapter.DraftAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.DeleteDraftsDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButtonClickListener
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModelFactory
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.split
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrashActivity : BaseActivity(), DraftAdapter.DraftAdapterListener {
    companion object {
        const val EXTRA_DRAFT_RESTORED = "EXTRA_DRAFT_RESTORED"
    }

    private lateinit var binding: ActivityTrashBinding
    private lateinit var listAdapter: DraftAdapter
    private lateinit var viewModel: TrashViewModel
    /**
     * Time of the last accepted bulk action; restore or delete taps within 1000 ms of it are
     * ignored. It starts at creation time, so taps in the first second after launch are ignored
     * too.
     */
    var mTimeCurrent = System.currentTimeMillis()
    /**
     * Becomes true after any swipe restore or bulk action and is reported to the caller in finish.
     */
    private var needRedrawTrash = false

    /**
     * Each emission updates the empty state and then submits the whole list as one static
     * PagingData; submitData suspends, so the work runs in lifecycleScope.
     */
    var observerData = Observer<List<Draft>> { draftList ->
        lifecycleScope.launch {
            draftList?.let {
                // INVISIBLE hides the Edit button when the trash is empty but keeps its space in
                // the toolbar.
                binding.appBarLayout.textViewToolbarRight.visibility = if (draftList.isEmpty()) View.INVISIBLE else View.VISIBLE
                viewModel.isEmptyTrash.value = draftList.isEmpty()
            }
            listAdapter.submitData(PagingData.from(draftList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trash)
        val dataSource = GooDictDatabase.getInstance(applicationContext).draftDao
        val apiService = GooApi.retrofitService
        val viewModelFactory = DraftViewModelFactory(dataSource, apiService)
        // The factory is built from the draft DAO and the API service, and a TrashViewModel is
        // requested from it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrashViewModel::class.java)
        binding.viewModel = viewModel
        // Lets the layout's bindings observe the view model's LiveData.
        binding.lifecycleOwner = this
        listAdapter = DraftAdapter(viewModel, this)
        binding.deletedDraftList.adapter = listAdapter
        setRecyclerRestoreAction()

        ScreenLogEvent.Trash.log()
        binding.appBarLayout.title = getString(R.string.trash)
        binding.appBarLayout.toolbar.buttonBack(true, this)
        binding.appBarLayout.textViewToolbarRight.setOnClickListener {
            // The right toolbar button toggles selection mode: from list mode (HIDE) it enters
            // selection, otherwise it cancels.
            if (viewModel.actionSelectedListDraft.value == DraftViewModel.SelectListDraft.HIDE) {
                showLayoutSelected()
            } else {
                showLayoutListDraft()
            }
        }
        binding.appBarLayout.textViewToolbarLeft.setOnClickListener {
            // The button's state is read from its current label. If it shows select-all,
            // selectedLimitItem runs and the label becomes deselect; otherwise every selected flag
            // is cleared.
            if (binding.appBarLayout.textViewToolbarLeft.text == R.string.select_all.toAppString()) {
                listAdapter.selectedLimitItem()
                binding.appBarLayout.textViewToolbarLeft.text = R.string.deselect.toAppString()
            } else {
                for (item in listAdapter.currentList) {
                    item.selected = false
                }
                binding.appBarLayout.textViewToolbarLeft.text = R.string.select_all.toAppString()
            }
            handleLayoutWhenSelected()
            // A full rebind is needed because the selection flags were changed in place, which the
            // adapter cannot detect.
            listAdapter.notifyDataSetChanged()
        }
        binding.textViewBottomRight.setOnClickListener {
            // Throttle: a second tap within 1000 ms of the last accepted action does nothing.
            if (System.currentTimeMillis() - mTimeCurrent > 1000) {
                mTimeCurrent = System.currentTimeMillis()
                lifecycleScope.launch {
                    // lifecycleScope runs on Main.immediate, so the selected drafts are collected
                    // right away, before showLayoutListDraft below clears the flags.
                    val list: MutableList<Draft> = ArrayList()
                    for (draft in listAdapter.currentList) {
                        if (draft.selected) {
                            list.add(draft)
                        }
                    }
                    // Restore in chunks, pausing between them when there is more than one
                    for (moveDrafts in list.split(100)) {
                        // runCatching drops the error from a failed chunk, so the remaining chunks
                        // still run.
                        runCatching { viewModel.restoreListDraft(moveDrafts) }
                        // Pauses 300 ms after each chunk, including the last, but only when the
                        // selection gave more than one chunk; a single chunk runs without delay.
                        if (list.split(100).size > 1) {
                            delay(300)
                        }
                    }
                }
                // The flag and the return to list mode happen at once, without waiting for the
                // coroutine to finish.
                needRedrawTrash = true
                showLayoutListDraft()
            }
        }
        binding.textViewBottomLeft.setOnClickListener {
            // The deletion runs only from the dialog's confirm callback; the first lambda sets the
            // dialog's question text and size.
            DeleteDraftsDialog.show(this, {
                it.textViewContent.text = R.string.delete_drafts_question.toAppString()
                it.textViewContent.textSize = 16.5f
            }, { deleteDraftListSelected() })
        }
        viewModel.deletedDrafts.observe(this, observerData)
    }

    /**
     * Permanently removes the selected drafts, using the same 1000 ms throttle and chunking as
     * restore. The list is built before launch so that the flag reset in showLayoutListDraft
     * cannot empty it.
     */
    private fun deleteDraftListSelected() {
        if (System.currentTimeMillis() - mTimeCurrent > 1000) {
            mTimeCurrent = System.currentTimeMillis()
            val list: MutableList<Draft> = ArrayList()
            for (draft in listAdapter.currentList) {
                if (draft.selected) {
                    list.add(draft)
                }
            }
            lifecycleScope.launch {
                for (deleteDrafts in list.split(100)) {
                    runCatching { viewModel.removeDeleteListDraft(deleteDrafts) }
                    if (list.split(100).size > 1) {
                        delay(300)
                    }
                }
            }
            needRedrawTrash = true
            showLayoutListDraft()
        }
    }

    /**
     * Enters selection mode: the title shows a count of 0, both bottom actions are greyed, the
     * back arrow is hidden and Edit becomes Cancel.
     */
    private fun showLayoutSelected() {
        viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.SHOW
        listAdapter.notifyDataSetChanged()
        binding.appBarLayout.textViewToolbarLeft.visibility = View.VISIBLE
        binding.relativeLayoutBottomAction.visibility = View.VISIBLE
        binding.appBarLayout.toolbar.buttonBack(false)
        binding.appBarLayout.title = String.format(R.string.title_selecting.toAppString(), 0)
        binding.appBarLayout.textViewToolbarRight.text = R.string.cancel.toAppString()
        binding.textViewBottomLeft.setTextColor(getColor(R.color.silver_light))
        binding.textViewBottomRight.setTextColor(getColor(R.color.silver_light))
        binding.appBarLayout.textViewToolbarLeft.text = R.string.select_all.toAppString()
    }

    /**
     * Returns RESULT_OK with whether anything was restored or deleted, so the caller can decide
     * whether to refresh.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra(EXTRA_DRAFT_RESTORED, needRedrawTrash)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Leaves selection mode and clears every selection flag, so the next selection session starts
     * from zero.
     */
    private fun showLayoutListDraft() {
        viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.HIDE
        for (item in listAdapter.currentList) {
            item.selected = false
        }
        binding.appBarLayout.textViewToolbarLeft.visibility = View.INVISIBLE
        binding.relativeLayoutBottomAction.visibility = View.GONE
        listAdapter.notifyDataSetChanged()
        binding.appBarLayout.toolbar.buttonBack(true, this)
        binding.appBarLayout.title = R.string.trash.toAppString()
        binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
    }

    private fun setRecyclerRestoreAction() {
        // Gives every swiped row in the deleted-draft list one restore button, with the width
        // taken from the dimension resource.
        object : SwipeHelper(this, binding.deletedDraftList, resources.getDimension(R.dimen.swipe_button_width).toInt()) {
            override fun instantiateMyButton(viewHolder: RecyclerView.ViewHolder?, buffer: MutableList<RecyclerSwipeButton>) {
                buffer.add(getRestoreButton())
            }
        }
    }

    private fun getRestoreButton(): RecyclerSwipeButton {
        return RecyclerSwipeButton(this,
            getString(R.string.restore),
            resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
            0,
            getColor(R.color.draft_restore_bg),
            object : RecyclerSwipeButtonClickListener {
                // Restores the draft at the swiped position through the adapter and marks the
                // result as changed.
                override fun onClick(pos: Int) {
                    needRedrawTrash = true
                    (binding.deletedDraftList.adapter as DraftAdapter).restoreAt(pos)
                }
            })
    }

    /**
     * Dragging and top-change updates have no effect in the trash.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {}

    override fun onDraftUpdated(isTopChanged: Boolean) {}

    /**
     * Recounts the selected drafts. With a count of 3, for example, both bottom actions turn blue,
     * the title is formatted with 3 and the left button reads deselect; with 0 they turn grey and
     * the button reads select-all.
     */
    private fun handleLayoutWhenSelected() {
        var selectedCount = 0
        for (ctDraft in listAdapter.currentList) {
            if (ctDraft.selected) {
                selectedCount++
            }
        }
        if (selectedCount > 0) {
            binding.textViewBottomLeft.setTextColor(getColor(R.color.blue_textview_button))
            binding.textViewBottomRight.setTextColor(getColor(R.color.blue_textview_button))
        } else {
            binding.textViewBottomLeft.setTextColor(getColor(R.color.silver_light))
            binding.textViewBottomRight.setTextColor(getColor(R.color.silver_light))
        }
        binding.appBarLayout.title = String.format(R.string.title_selecting.toAppString(), selectedCount)
        if (selectedCount > 0) {
            binding.appBarLayout.setTextLeft(R.string.deselect.toAppString())
        } else {
            binding.appBarLayout.setTextLeft(R.string.select_all.toAppString())
        }
    }

    /**
     * In selection mode a tap toggles the draft, but a new selection is refused with an error once
     * LIMIT_SELECTED_DRAFT_ONCE drafts are already selected; deselecting is never blocked. In list
     * mode the tap opens TrashReferenceActivity with the draft under the "draft" extra.
     */
    override fun onItemClick(draft: Draft) {
        if (viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE) {
            if (!draft.selected) {
                var selectedCount = 0
                for (item in listAdapter.currentList) {
                    if (item.selected) {
                        selectedCount++
                    }
                }
                if (selectedCount >= Constants.LIMIT_SELECTED_DRAFT_ONCE) {
                    showErrorDialog(ErrorType.MSG_SELECTED_AT_ONCE)
                    return
                }
            }
            draft.selected = !draft.selected
            // Only the tapped row is rebound; its position is found by looking up the same draft
            // in currentList.
            listAdapter.notifyItemChanged(listAdapter.currentList.indexOf(draft))
            handleLayoutWhenSelected()
        } else {
            startActivity(Intent(this, TrashReferenceActivity::class.java).putExtra("draft", draft))
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Back first leaves selection mode; only a press in list mode closes the screen, using the
     * reverse slide animation.
     */
    override fun onBackPressed() {
        if (viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE) {
            showLayoutListDraft()
            return
        }
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }
}
