/*
 * Settings-and-sharing screen that lives inside a parent fragment and reports navigation to it. It
 * reads the parent-scoped ParentSettingCreationViewModel to change screens or return to the draft,
 * and uses its own CreationViewModel for the content, font size and write mode. initialize
 * resolves the write mode first, then wires the listeners, then sets the backup button from the
 * billing status. The billing status held by DraftApplication decides whether tapping backup asks
 * the server or shows the subscription dialog.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingCreationBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSettingCreationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

class SettingCreationFragment : BaseViewModelFragment<DialogFragmentSettingCreationBinding, CreationViewModel>() {

    /**
     * Stays null when there is no parent fragment, and every navigation call uses ?. so it then
     * does nothing.
     */
    private var parentViewModel : ParentSettingCreationViewModel? = null
    /**
     * Starts at 100 and is replaced on each font-size emission.
     */
    private var percent: Int = 100

    companion object {
        fun newInstance(): SettingCreationFragment {
            return SettingCreationFragment()
        }
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        if(parentFragment != null){
            // Scoped to the parent fragment, so sibling screens under the same parent share this
            // instance.
            parentViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(ParentSettingCreationViewModel::class.java)
        }

        setupWriteMode()
        initBinding()

        checkBillingStatus()
    }

    private fun initBinding() {
        binding.apply {
            linearLayout.requestFocus()

            funClose = {
                parentViewModel?.backToCreateDraft(this@SettingCreationFragment)
            }
            funShare = {
                parentViewModel?.backToCreateDraft(this@SettingCreationFragment)
                if(this@SettingCreationFragment.viewModel.content.value?.isNotEmpty() == true) startActivity(this@SettingCreationFragment.viewModel.createIntentShare())
            }
            funBackup = {
                if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                    TapLogEvent.TapBackup.log()
                    // The first lambda receives a failing server response code; the second
                    // receives the result of a successful check.
                    this@SettingCreationFragment.viewModel.checkHasBackup({
                        when (it) {
                            ServerResponseCode.MAINTENANCE -> {
                                requireActivity().showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE)
                            }
                            ServerResponseCode.MAINTENANCE_READONLY -> {
                                requireActivity().showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE_READ_ONLY)
                            }
                            ServerResponseCode.DEVICE_ERROR -> {
                                requireActivity().showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                                // Device errors both show a dialog and go through the generic
                                // handleException path.
                                this@SettingCreationFragment.viewModel.handleException(requireActivity(), it)
                            }
                            ServerResponseCode.DRAFT_NOT_EXIST -> {
                                requireActivity().showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
                            }

                            else -> {
                                // Unlisted codes get no dialog here and are left entirely to
                                // handleException.
                                this@SettingCreationFragment.viewModel.handleException(requireActivity(), it)
                            }
                        }

                    }, {
                        // A successful reply can still report that no backup exists, which gets
                        // its own dialog.
                        if (it.backup_exist) {
                            this@SettingCreationFragment.viewModel.showBackupResult()
                        } else {
                            activity?.showErrorDialog(ErrorType.MSG_NO_BACKUP)
                        }
                    })
                } else {
                    TapLogEvent.TapBackupPremium.log()
                    activity?.let {
                        // checkBillingStatus is passed as the callback so the backup labels
                        // refresh after the dialog.
                        PremiumSubscriptionRequestDialog.show(it, this@SettingCreationFragment::checkBillingStatus)
                    }
                }
            }
        }

        // The listener is attached only after 500 ms, so taps on this row during that first
        // half-second do nothing.
        binding.root.postDelayed({
            binding.settingFont.setOnClickListener {
                parentViewModel?.moveToScreen?.value = SettingCharacterFragment()
            }
        }, 500L)

        viewModel.mFontSize.observe(viewLifecycleOwner, { size ->
            percent = viewModel.fontSizeToPercent(size)
            binding.percent.text = "$percent%"
        })

        binding.root.postDelayed({
            binding.settingWriteMode.setOnClickListener {
                TapLogEvent.TapWritingMode.log()
                parentViewModel?.moveToScreen?.value = SettingWriteModeFragment.newInstance()
                // Set on this screen's view model after the navigation request has been posted to
                // the parent.
                this@SettingCreationFragment.viewModel.isShowPopupWriteMode = true
            }
        }, 500L)

        ScreenLogEvent.SettingsAndSharing.log()
    }

    private fun setupWriteMode() {
        // A new draft gets the default mode once, and the flag is cleared so later openings skip
        // this branch.
        if (viewModel.isCreateNewDraft) {
            viewModel.indexActivated.value = viewModel.defaultWriteMode
            viewModel.isCreateNewDraft = false
        } else if (!viewModel.isOnline) {
            draftApp.mBillingStatus?.let {
                if (it.isFree) {
                    viewModel.changeWriteModeStandardWhenEndPaid()
                    viewModel.indexActivated.value = 0
                }
            }
        }
    }

    fun checkBillingStatus() {
        // With a null billing status nothing is changed. A paid user gets normal coloring, no
        // drawables and the backup-list label. A free user's button is given a listener that opens
        // the subscription dialog with an empty callback.
        DraftApplication.instance.mBillingStatus?.let {
            if (it.isPaid) {
                binding.txtBackup.setTextColor(R.color.draft_normal.toAppColor())
                binding.txtBackup.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.btnBackup.text = R.string.show_list_backup.toAppString()
            } else {
                binding.btnBackup.setOnClickListener {
                    activity?.let {
                        PremiumSubscriptionRequestDialog.show(it) {}
                    }
                }
                binding.btnBackup.text = R.string.premium_limited.toAppString()
            }
        }
    }

    override fun createViewModelClass(): Class<CreationViewModel> = CreationViewModel::class.java

    override val layoutResource: Int get() = R.layout.dialog_fragment_setting_creation

    enum class StyleFontFamily {
        TYPE_1,
        TYPE_2
    }
}
