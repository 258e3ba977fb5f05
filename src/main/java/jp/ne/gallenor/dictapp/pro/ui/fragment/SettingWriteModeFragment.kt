/*
 * Shows a write-mode picker inside a parent fragment and keeps the choice in the
 * CreationViewModel's indexActivated LiveData, where index 0 is standard mode and index 1 is novel
 * mode. initialize looks up the parent's ParentSettingCreationViewModel and then calls initBinding
 * to size the popup and wire the listeners. Tapping a mode only posts the index. The back and done
 * buttons persist the mode through saveWriteMode and then run a completion callback. The premium
 * dialog refreshes billing status and re-runs initBinding so the novel option's styling follows
 * the new status.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingWriteModeBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSettingCreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.createProgressDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

class SettingWriteModeFragment : BaseViewModelFragment<DialogFragmentSettingWriteModeBinding, CreationViewModel>() {
    private var parentViewModel: ParentSettingCreationViewModel? = null

    companion object{
        fun newInstance() = SettingWriteModeFragment()
    }

    override val layoutResource: Int get() = R.layout.dialog_fragment_setting_write_mode
    override fun createViewModelClass(): Class<CreationViewModel> = CreationViewModel::class.java
    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // parentViewModel stays null when there is no parent fragment, so done's backToCreateDraft
        // call is then skipped.
        if (parentFragment != null) parentViewModel =
            ViewModelProvider(parentFragment!!).get(ParentSettingCreationViewModel::class.java)

        initBinding()
    }

    internal fun initBinding() {
        val heightPopupOnline = context?.resources?.getDimensionPixelSize(R.dimen.height_popup_online)
        val heightPopupLocal = context?.resources?.getDimensionPixelSize(R.dimen.height_popup_local)
        // Keeps the mode shown on opening in writeModeBeforeChange; nothing is stored while
        // indexActivated still holds null.
        val originalMode = viewModel.indexActivated.value
        originalMode?.let { viewModel.writeModeBeforeChange = it }

        // The height dimensions are null when context is null, so the !! requires initBinding to
        // run while the fragment is attached.
        if ( viewModel.isOnline ) {
            binding.linearLayout.layoutParams.height = heightPopupOnline!!
        } else {
            binding.linearLayout.layoutParams.height = heightPopupLocal!!
        }
        // Logged-out users are forced to index 0. Paid users get the novel label recolored, its
        // drawable cleared and the charge button hidden. Logged-in unpaid users keep the layout's
        // default styling.
        if(!getDraftApp().loggedIn) {
            viewModel.indexActivated.value = 0
        } else if(DraftApplication.instance.mBillingStatus?.isPaid == true) {
            binding.novel.setTextColor(R.color.draft_normal.toAppColor())
            binding.novel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, null, null
            )
            binding.btnCharge.visibility = View.GONE
        }

        binding.back.setOnClickListener{
            // The mode comes from the checked radio button: standardMode checked gives 0, and
            // anything else gives 1.
            val selectedWriteMode = if(binding.standardMode.isChecked) 0 else 1
            viewModel.getSettingQuickKeyboard(requireActivity(), selectedWriteMode)
            // indexActivated and isShowPopupWriteMode change only inside the callback, so only
            // once saveWriteMode invokes it.
            saveWriteMode(requireActivity(), selectedWriteMode) {
                parentFragment?.childFragmentManager?.popBackStack()
                viewModel.indexActivated.value = selectedWriteMode
                viewModel.isShowPopupWriteMode = false
            }
        }

        binding.writeModeStandard.setOnClickListener{
            onCheckedChangedWriteMode(it, 0)
        }

        binding.writeModeNovel.setOnClickListener{
            if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                onCheckedChangedWriteMode(it, 1)
            } else {
                TapLogEvent.TapWritingModePremium.log()
                // Once the premium dialog calls back, logged-in users get a billing refresh before
                // initBinding runs again, which reassigns these listeners. The loading dialog is
                // hidden on both the success and error paths.
                PremiumSubscriptionRequestDialog.show(requireActivity()){
                    var dialogLoading = requireActivity().createProgressDialog()
                    dialogLoading?.show()
                    if (getDraftApp().loggedIn) {
                        viewModel.getBillingStatus({
                            initBinding()
                            hideDialog(dialogLoading)
                        }, { error ->
                            hideDialog(dialogLoading)
                            viewModel.handleException(requireActivity(), error)
                        })
                    } else {
                        initBinding()
                        hideDialog(dialogLoading)
                    }
                }
            }
        }

        // Here the saved value is indexActivated, while getSettingQuickKeyboard receives the radio
        // button's value. If indexActivated is null, nothing is saved and the parent does not
        // navigate back.
        binding.done.setOnClickListener {
            //図ログ 執筆設定画面で、「閉じる」をします
            TapLogEvent.TapWritingModeClose.log()
            viewModel.isShowPopupWriteMode = false
            val selectedWriteMode = if(binding.standardMode.isChecked) 0 else 1
            viewModel.getSettingQuickKeyboard(requireActivity(), selectedWriteMode)
            viewModel.indexActivated.value?.let {
                saveWriteMode(
                    requireActivity(),
                    it
                ) { parentViewModel?.backToCreateDraft(this) }
            }
        }
    }

    internal fun hideDialog(dialogLoading: Dialog?) {
        // This guard allows a null or already-dismissed dialog, such as when createProgressDialog
        // returns null.
        if (dialogLoading != null && dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }


    private fun onCheckedChangedWriteMode(view: View, index: Int) {
        // postValue delivers the index asynchronously, so observers see it on a later main-thread
        // pass. Any index other than 0 is treated as 1.
        if (index == 0) {
            //図ログ 執筆設定画面で、「スタンダードモード」をタップします
            TapLogEvent.TapWritingModeStandard.log()
            viewModel.indexActivated.postValue(0)
        } else {
            //図ログ 執筆設定画面で、「箇条書きモード」をタップします
            TapLogEvent.TapWritingModeNovel.log()
            viewModel.indexActivated.postValue(1)
        }
    }

    private fun saveWriteMode(activity: FragmentActivity, writeMode: Int, callback : () -> Unit) {
        // Online with no mDraft, only the callback runs. Online with a draft, saveSettingWriteMode
        // receives the callback as its last lambda, and error codes are routed so that
        // DEVICE_ERROR shows the device-error dialog and every other code goes to handleException.
        // Offline, the mode is stored locally only when draftId is set, but the callback always
        // runs.
        if (viewModel.isOnline) {
            if (viewModel.mDraft == null) {
                callback()
            } else {
                viewModel.saveSettingWriteMode(writeMode, { error: ServerResponseCode ->
                    when(error) {
                        ServerResponseCode.DEVICE_ERROR -> activity.showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                        else -> viewModel.handleException(activity, error)
                    }
                }) {
                    callback()
                }
            }
        } else {
            if (viewModel.draftId != null) {
                viewModel.saveWriteModeLocal(writeMode)
            }
            callback()
        }
    }
}
