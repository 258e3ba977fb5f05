/*
 * Shows and keeps in sync the default writing mode setting, reading it from the server for
 * logged-in users and using the default mode otherwise. `initialize` does a first load and then
 * watches `refreshData`. Each time that flag turns true, the observer rebinds the layout, reloads
 * the billing status and then reloads the setting. `loadBackupSettingWriteMode` enforces the rule
 * that only paid users keep a non-default mode. For anyone else, it writes the default back to the
 * server. All results reach the UI through `viewModel.writeModeDefault`.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingWritingModeBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.createProgressDialog

class SettingWritingModeFragment :
    BaseViewModelFragment<FragmentSettingWritingModeBinding, SettingWritingModeViewModel>() {

    /**
     * Runs once the view exists. A guest never contacts the server here and simply sees the
     * default mode.
     */
    override fun initialize(view: View, savedInstanceState: Bundle?) {
        ScreenLogEvent.DisplayWritingModeSetting.log()
        binding.appBarLayout.apply {
            (activity as? AppCompatActivity)?.let {
                toolbar.buttonBack(true, it)
            }
        }

        if (draftApp.loggedIn) {
            loadBackupSettingWriteMode() //Load write mode default by setting in server
        } else {
            viewModel.writeModeDefault.value =
                SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT
        }
        binding.draftApp = draftApp

        // Showing the progress dialog comes before the rebind, so the dialog covers the whole
        // billing and setting round trip.
        viewModel.refreshData.observe(this) {
            if (it) {
                val dialog = activity?.createProgressDialog()
                dialog?.show()
                binding.viewModel = viewModel
                binding.draftApp = draftApp
                binding.executePendingBindings()
                // Setting the flag back to false fires this observer again with false, which does
                // nothing. Without the reset, the next observer would run the refresh a second
                // time.
                viewModel.refreshData.value = false

                if (draftApp.loggedIn) {
                    // The first lambda runs on success and the second on failure. On success the
                    // setting is reloaded only after billing is known, because
                    // `loadBackupSettingWriteMode` decides by `mBillingStatus`. A failed billing
                    // call shows the premium icon, just as for guests.
                    viewModel.getBillingStatus(
                        {
                            loadBackupSettingWriteMode() //Load write mode default by setting in server
                            binding.writeModeNovel.showIconPremium(!(draftApp.mBillingStatus?.isPaid
                                ?: false))
                            hideDialog(dialog)
                        },
                        {
                            binding.writeModeNovel.showIconPremium(true)
                            hideDialog(dialog)
                            viewModel.handleException(requireActivity(), it)
                        })
                } else {
                    binding.writeModeNovel.showIconPremium(true)
                    hideDialog(dialog)
                }
            }
        }
    }

    /**
     * Accepts null because `activity` may have been gone when the dialog was made. It dismisses
     * only a dialog that is still showing.
     */
    private fun hideDialog(dialogLoading: Dialog?) {
        if (dialogLoading != null && dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    /**
     * Does nothing when the fragment is detached. Inside `apply`, `this` is the Activity, which is
     * passed to `handleException`.
     */
    private fun loadBackupSettingWriteMode() {
        activity?.apply {
            viewModel.loadBackupSettingWriteMode({
                // On failure the UI falls back to the default mode first, before the response code
                // is checked.
                viewModel.writeModeDefault.value =
                    SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT
                when (it) {
                    // No setting is stored yet, so the default mode's ordinal is saved as the
                    // server value. It is set locally again once the save succeeds.
                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                        viewModel.saveWebSetting(
                            WebSettingKeyword.DEFAULT_WRITE_MODE,
                            SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString(),
                            onSuccess = {
                                setWriteModeDefault(SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT)
                            }
                        )
                    }
                    else -> {
                        viewModel.handleException(this, it)
                    }
                }
            }, {
                // The server stores the mode as an ordinal string. Text that is not a number gives
                // null.
                val writeMode = it.setting_value.toIntOrNull()
                if (draftApp.mBillingStatus?.isPaid == true) {
                    val writeModeDefault = if (writeMode != null) {
                        // Paid users get whatever mode the ordinal indexes, and a null value falls
                        // back to the default.
                        SettingWritingModeViewModel.SettingWritingMode.values()[writeMode]
                    } else {
                        SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT
                    }
                    setWriteModeDefault(writeModeDefault)
                } else if (writeMode == SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal) {
                    setWriteModeDefault(SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT)
                } else {
                    // An unpaid user holds a non-default mode, or no readable value, so the server
                    // copy is reset to the default ordinal. The local default is set at once,
                    // without waiting for the save.
                    viewModel.saveWebSetting(
                        WebSettingKeyword.DEFAULT_WRITE_MODE,
                        SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString()
                    )
                    setWriteModeDefault(SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT)
                }
            })
        }
    }

    private fun setWriteModeDefault(writeMode: SettingWritingModeViewModel.SettingWritingMode) {
        viewModel.writeModeDefault.value = writeMode
    }

    override val layoutResource: Int get() = R.layout.fragment_setting_writing_mode

    override fun createViewModelClass() = SettingWritingModeViewModel::class.java

    companion object {
        fun newInstance() = SettingWritingModeFragment()
    }
}
