/*
 * Shows the detail of the current writing mode and lets a paid user reset it. Setup logs a screen
 * event, adds a toolbar back button and a right-side reset action, and binds a title chosen from
 * the view model's writeMode. The reset path runs a tap log, a billing check, a confirmation
 * dialog, a second billing check, then viewModel.writeModeReset, whose error callback turns server
 * codes into dialogs. writeMode is read again at each step, so logs and dialogs use its value at
 * that moment.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingWritingModeDetailBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

class SettingWritingModeDetailFragment :
    BaseViewModelFragment<FragmentSettingWritingModeDetailBinding, SettingWritingModeViewModel>() {
    companion object {
        /**
         * Takes no arguments; the mode shown comes from the view model, not from fragment
         * arguments.
         */
        fun newInstance(): SettingWritingModeDetailFragment {
            return SettingWritingModeDetailFragment()
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_setting_writing_mode_detail

    override fun createViewModelClass(): Class<SettingWritingModeViewModel> =
        SettingWritingModeViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // The mode's enum ordinal is the log payload, so the first constant logs "0"; reordering
        // SettingWritingMode's constants changes the logged values.
        ScreenLogEvent.DisplayWritingModeDetailSetting
            .setData(viewModel.writeMode.ordinal.toString())
            .log()

        binding.appBarLayout.apply {
            // The back button is set only when the host is an AppCompatActivity; with no activity
            // or another type, none is shown.
            activity?.let {
                if (it is AppCompatActivity) toolbar.buttonBack(true, it)
            }
            textViewToolbarRight.text = R.string.reset.toAppString()
            textViewToolbarRight.setOnClickListener {
                TapLogEvent.TapWritingModeReset
                    .setData(viewModel.writeMode.ordinal.toString())
                    .log()
                activity?.let {
                    // A null billing status counts as unpaid, so the subscription request dialog
                    // appears instead of the reset confirmation.
                    if ((it.getDraftApp().mBillingStatus?.isPaid == true).not()) {
                        PremiumSubscriptionRequestDialog.show(it)
                    } else {
                        // Only USUALLY gets the standard reset message; any other mode, NOVEL
                        // included, gets the novel message.
                        it.showErrorDialog(
                            errorType = if (viewModel.writeMode == SettingWritingModeViewModel.SettingWritingMode.USUALLY) ErrorType.MSG_RESET_STANDARD
                            else ErrorType.MSG_RESET_NOVEL,
                            confirm = {
                                TapLogEvent.ExecuteWritingModeReset
                                    .setData(viewModel.writeMode.ordinal.toString())
                                    .log()
                                // The subscription is checked again before the reset is actually executed
                                if ((it.getDraftApp().mBillingStatus?.isPaid == true)) {
                                    viewModel.writeModeReset({ error ->
                                        activity?.let {
                                            when (error) {
                                                ServerResponseCode.DRAFT_NOT_EXIST -> {
                                                    it.showErrorDialog(
                                                        errorType = ErrorType.BACKUP_SETTING_NOT_EXIST
                                                    )
                                                }
                                                // DEVICE_ERROR shows its own dialog and still passes
                                                // the code to handleException, while DRAFT_NOT_EXIST
                                                // only shows its dialog.
                                                ServerResponseCode.DEVICE_ERROR -> {
                                                    it.showErrorDialog(
                                                        errorType = ErrorType.DEVICE_WAS_REMOVED
                                                    )
                                                    viewModel.handleException(it, error)
                                                }
                                                else -> viewModel.handleException(it, error)
                                            }
                                        }
                                    })
                                } else {
                                    PremiumSubscriptionRequestDialog.show(it)
                                }
                            },
                            cancel = {},
                            hasCancelButton = true,
                            positiveText = R.string.reset,
                            negativeText = R.string.cancel,
                            colorPositive = R.color.color_dialog_reset_write_mode
                        )
                    }
                }
            }
        }

        // Only NOVEL gets the novel title; every other mode shows the standard one.
        val title = when (viewModel.writeMode) {
             SettingWritingModeViewModel.SettingWritingMode.NOVEL ->
                 R.string.writing_mode_novel_setting_detail.toAppString()
            else -> R.string.writing_mode_standard_setting_detail.toAppString()
        }

        // The string is resolved once here, so the title stays fixed while this view exists.
        binding.title = title
    }
}
