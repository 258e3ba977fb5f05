/*
 * Shows the saved phrases for the current write mode, and lets the user add a phrase through a
 * dialog or delete one with a swipe button. initialize sets up the toolbar and reads the
 * activity-scoped SettingWritingModeViewModel. It then builds the adapter and swipe helper and
 * makes the first startLoadPhrase call. startLoadPhrase asks the view model for the list, then
 * either maps the returned server code to an error dialog or submits the list and rebinds. Adding
 * a phrase, a true refreshData value and a successful delete all reload through startLoadPhrase,
 * so viewModelParent and settingPhraseAdapter must be set before any of them fire.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingPhraseBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.adapter.SettingPhraseAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.AddPhraseDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButtonClickListener
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

class SettingPhraseFragment : BaseViewModelFragment<FragmentSettingPhraseBinding, SettingPhraseViewModel>() {

    private lateinit var settingPhraseAdapter: SettingPhraseAdapter
    /**
     * Shared with the host activity; its writeMode is read afresh on every load and delete, so the
     * requests always use the activity's current mode.
     */
    private lateinit var viewModelParent: SettingWritingModeViewModel
    /**
     * Assigned in setRecyclerDeleteAction; calls go through ?. so a refresh is skipped while it is
     * still null.
     */
    var swipeHelper: SwipeHelper? = null

    override val layoutResource: Int
        get() = R.layout.fragment_setting_phrase

    override fun createViewModelClass(): Class<SettingPhraseViewModel> {
        return SettingPhraseViewModel::class.java
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val appBarLayout = binding.appBarLayout
        activity?.apply {
            // The back button is only wired when the host is an AppCompatActivity; any other host
            // leaves the toolbar unchanged.
            if (this !is AppCompatActivity) return@apply

            appBarLayout.toolbar.buttonBack(true, this)
        }

        binding.draftApp = draftApp
        //親のViewModelを取得.
        viewModelParent = ViewModelProvider(requireActivity()).get(SettingWritingModeViewModel::class.java)
        //モード取得.
        viewModel.writeMode = viewModelParent.writeMode
        // Starts false so the empty state shows until the first successful load sets it from the
        // list.
        binding.isNotEmpty = false
        settingPhraseAdapter = SettingPhraseAdapter()
        binding.recyclerView.adapter = settingPhraseAdapter
        // Runs before the first startLoadPhrase so swipeHelper is set when the success callback
        // refreshes buttons.
        setRecyclerDeleteAction()

        //追加のダイアログ.
        binding.linearLayoutAddPhrase.setOnClickListener {
            // Only an explicit isFree == true leads to the premium prompt; a null billing status
            // gives null == true, which is false, so the add dialog opens.
            if (DraftApplication.instance.mBillingStatus?.isFree == true) {
                //PROに誘導.
                viewModel.onTapPremium(it)
            } else {
                AddPhraseDialog.show(parentFragmentManager) {
                    // Reloads after the dialog's callback so a newly added phrase appears.
                    this.startLoadPhrase()
                }
            }
        }

        //再ロードを実施したい場合
        viewModel.refreshData.observe(this) {
            if (it) {
                binding.viewModel = viewModel
                binding.draftApp = draftApp
                binding.executePendingBindings()
                // Resetting to false makes each true value trigger one reload; the false update
                // reaches this observer again but does nothing.
                viewModel.refreshData.value = false
                //テンプレートをロードしに行く.
                startLoadPhrase()
            }
        }
        startLoadPhrase()
    }

    /**ロード開始**/
    internal fun startLoadPhrase() {
        val writeMode = viewModelParent.writeMode
        viewModel.loadPhrase(
            writeMode,
            {
                // If the fragment is detached, activity is null and no error handling runs.
                activity?.apply {
                    when (it) {
                        ServerResponseCode.DRAFT_NOT_EXIST -> {
                            //Draft無い
                            this.showErrorDialog(ErrorType.BACKUP_SETTING_NOT_EXIST)
                        }
                        // A device error both shows a dialog and goes to handleException.
                        // Missing-draft and permission errors only show a dialog, and every other
                        // code only goes to handleException.
                        ServerResponseCode.DEVICE_ERROR -> {
                            //自端末無い
                            this.showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                            viewModel.handleException(this, it)
                        }
                        ServerResponseCode.PERMISSION_ERROR -> {
                            //書き込み権限がない
                            this.showErrorDialog(ErrorType.PERMISSION_ERROR)
                        }
                        else -> {
                            viewModel.handleException(this, it)
                        }
                    }
                }
            },
            { list ->
                settingPhraseAdapter.submitList(list)
                swipeHelper?.refreshButtonList()
                binding.run {
                    viewModel = this@SettingPhraseFragment.viewModel
                    // True only when the list has at least one phrase; an empty list sets it to
                    // false.
                    isNotEmpty = !list.isEmpty()
                    executePendingBindings()
                }
            },
        )
    }

    /**Recyclerのボタン複数並べる**/
    private fun setRecyclerDeleteAction() {
        val context = requireContext()

        swipeHelper = object : SwipeHelper(
            context,
            binding.recyclerView,
            resources.getDimension(R.dimen.swipe_button_width).toInt()
        ) {
            // Adds exactly one button for every row, whatever the view holder, so the delete
            // button is the only swipe action.
            override fun instantiateMyButton(
                viewHolder: RecyclerView.ViewHolder?,
                buffer: MutableList<RecyclerSwipeButton>
            ) {
                buffer.add(getDeleteButton())
            }
        }
    }

    /** recyclerViewの単語削除用スワイプボタン **/
    internal fun getDeleteButton(): RecyclerSwipeButton {
        return RecyclerSwipeButton(
            requireContext(),
            requireActivity().getString(R.string.delete),
            resources.getDimension(R.dimen.swipe_button_text_size).toInt(),
            R.drawable.ic_trash_can,
            requireActivity().getColor(R.color.pink_dark),
            object : RecyclerSwipeButtonClickListener {
                // pos indexes settingPhraseAdapter.data at click time to find the
                // phrase_identifier sent to deletePhrase.
                override fun onClick(pos: Int) {
                    //ここで削除.
                    settingPhraseAdapter.notifyDataSetChanged()
                    swipeHelper?.refreshButtonList()
                    viewModel.deletePhrase(
                        viewModelParent.writeMode,
                        settingPhraseAdapter.data[pos].phrase_identifier,
                        {
                            activity?.apply {
                                // Same code-to-dialog mapping as loading, with device errors also
                                // passed to handleException.
                                when (it) {
                                    ServerResponseCode.DEVICE_ERROR -> {
                                        //自端末無い
                                        this.showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                                        viewModel.handleException(this, it)
                                    }
                                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                                        //Draft無い
                                        this.showErrorDialog(ErrorType.BACKUP_SETTING_NOT_EXIST)
                                    }
                                    ServerResponseCode.PERMISSION_ERROR -> {
                                        //書き込み権限がない
                                        this.showErrorDialog(ErrorType.PERMISSION_ERROR)
                                    }
                                    else -> {
                                        viewModel.handleException(this, it)
                                    }
                                }
                            }
                        },
                        {
                            //リロード
                            startLoadPhrase()
                        })
                }
            }
        )
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; the write mode comes from the activity's view
         * model, not from a bundle.
         */
        fun newInstance(): SettingPhraseFragment {
            return SettingPhraseFragment()
        }
    }
}
