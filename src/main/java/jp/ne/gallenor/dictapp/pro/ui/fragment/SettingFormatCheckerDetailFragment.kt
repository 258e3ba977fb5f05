/*
 * Shows the detail screen for one format checker, using SettingWritingModeViewModel, with a title
 * chosen from which checker the view model marks as active. A refreshData observer rebinds the
 * view model to the layout each time the flag turns true.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingFormatCheckerDetailBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

class SettingFormatCheckerDetailFragment : BaseViewModelFragment<FragmentSettingFormatCheckerDetailBinding, SettingWritingModeViewModel>() {

    companion object {
        fun newInstance(): SettingFormatCheckerDetailFragment = SettingFormatCheckerDetailFragment()
    }

    override val layoutResource: Int get() = R.layout.fragment_setting_format_checker_detail

    override fun createViewModelClass(): Class<SettingWritingModeViewModel> = SettingWritingModeViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.let { binding.appBarLayout.toolbar.buttonBack(true, it) }

        // Rebinds only on true, then sets the flag back to false so a later observation does not
        // rebind again; the false that write emits is ignored by the check.
        viewModel.refreshData.observe(this) {
            if (it) {
                binding.viewModel = viewModel
                binding.executePendingBindings()
                viewModel.refreshData.value = false
            }
        }

        // Picks the toolbar title from the active checker: for example, NUMBERFORMAT gives
        // title_number_format, while every other value, such as INDENTATION, falls back to the
        // punctuation title.
        binding.title = when(viewModel.formatCheckerActive) {
            FormatChecker.PUNCTUATION -> R.string.unify_punctuation.toAppString()
            FormatChecker.NUMBERFORMAT -> R.string.title_number_format.toAppString()
            FormatChecker.ALPHABETFORMAT -> R.string.title_alphabetFormat.toAppString()
            else -> R.string.unify_punctuation.toAppString()
        }
        // Applies the new title to the views right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

}
