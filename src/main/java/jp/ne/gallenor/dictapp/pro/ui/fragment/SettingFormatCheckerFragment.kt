/*
 * Shows the format checker settings screen for the current draft, using
 * SettingWritingModeViewModel. On start it logs the screen with the write mode, resets the view
 * model's FormatCheckerEntity, then loads the saved settings through getCheckFormat, which takes
 * an error callback and a success callback. The success callback, and later each true value of
 * refreshData, binds the view model and draftApp to the layout. When the server reports that the
 * draft does not exist, the freshly reset settings are saved instead.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingFormatCheckerBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppArrayString

class SettingFormatCheckerFragment : BaseViewModelFragment<FragmentSettingFormatCheckerBinding, SettingWritingModeViewModel>() {

    /**
     * Each constant's data holds the option labels from a string array for checkers that offer
     * choices, such as PUNCTUATION or NUMBERFORMAT, and an empty list for plain on or off
     * checkers. The arrays are read when the enum class is first initialised.
     */
    enum class FormatChecker(val data : List<String> = emptyList()) {
        INDENTATION,NOTINDENTATIONBRACKETS,INSERTSPACEAFTEREXMARK,EVENDASH,EVENREADER,PUNCTUATION(R.array.punctuation.toAppArrayString().toList()),
        SPACEWIDTH(R.array.spaceWidth.toAppArrayString().toList()),COUPLEBRACKETS,DELETEPERIODBEFORECLOSEBRACKETS,NUMBERFORMAT(R.array.numberFormat.toAppArrayString().toList()),
        ALPHABETFORMAT(R.array.alphabetFormat.toAppArrayString().toList())
    }

    companion object {
        fun newInstance(): SettingFormatCheckerFragment = SettingFormatCheckerFragment()
    }

    override val layoutResource: Int get() = R.layout.fragment_setting_format_checker

    override fun createViewModelClass(): Class<SettingWritingModeViewModel> = SettingWritingModeViewModel::class.java


    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // Sends the write mode as its ordinal text, for example ordinal 1 is logged as "1".
        ScreenLogEvent.DisplayCheckerSetting.setData(viewModel.writeMode.ordinal.toString()).log()
        (activity as? AppCompatActivity)?.let { binding.appBarLayout.toolbar.buttonBack(true, it) }
        binding.draftApp = draftApp
        // Replaces any earlier entity before the load, so the screen and a possible save start
        // from a new FormatCheckerEntity.
        viewModel.formatCheckerEntity = FormatCheckerEntity()
        viewModel.getCheckFormat({ error->
            with(activity?: return@getCheckFormat) {
                when(error) {
                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                        // A missing draft is answered by saving the current settings; if that save
                        // fails, the error goes to handleException.
                        viewModel.saveCheckFormat({ error -> viewModel.handleException(this, error)  })
                    }
                    ServerResponseCode.DEVICE_ERROR -> {
                        // A device error shows its dialog and is also passed to handleException,
                        // while a permission error only shows a dialog.
                        showErrorDialog(ErrorType.DEVICE_WAS_REMOVED).also {
                            viewModel.handleException(this, error)
                        }
                    }
                    ServerResponseCode.PERMISSION_ERROR -> {
                        showErrorDialog(ErrorType.PERMISSION_ERROR)
                    }
                    else -> viewModel.handleException(this, error)
                }
            }
        }, {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        })
        viewModel.refreshData.observe(this) {
            if (it) {
                // Rebinds draftApp as well as the view model, since either may have changed since
                // the first bind.
                binding.draftApp = draftApp
                binding.viewModel = viewModel
                binding.executePendingBindings()
                viewModel.refreshData.value = false
            }
        }
    }

}
