/*
 * Lets the user step a font size, shown as a percentage, between the bounds 80 and 130. The font
 * buttons call the funChangFontSize lambda, which asks CreationViewModel for the next or previous
 * percent. It then shows the new percent, converts it to a font size and applies it through
 * changeFontSize. An observer on mFontSize keeps the percent and the button states in step with
 * the stored size. The popup height depends on isOnline, and the back button pops the parent
 * fragment's child back stack.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentCharacterSettingBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel

class SettingCharacterFragment : BaseViewModelFragment<DialogFragmentCharacterSettingBinding, CreationViewModel>() {

    /**
     * Holds 100 until the mFontSize observer replaces it with the stored size's percent.
     */
    private var percent = 100

    override val layoutResource: Int
        get() = R.layout.dialog_fragment_character_setting

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        initBinding()
    }

    override fun createViewModelClass(): Class<CreationViewModel> {
        return CreationViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    private fun initBinding() {
        val popupHeightOnline = context?.resources?.getDimensionPixelSize(R.dimen.height_popup_online)
        val popupHeightLocal = context?.resources?.getDimensionPixelSize(R.dimen.height_popup_local)

        if (viewModel.isOnline) {
            binding.linearLayout.layoutParams.height = popupHeightOnline!!
        } else {
            binding.linearLayout.layoutParams.height = popupHeightLocal!!
        }

        binding.funChangFontSize = { isUpFontSize: Boolean ->
            if (isUpFontSize) {
                // A step up is taken only below 130, and moving up always re-enables the down
                // button. If nextPercent returns 130 or more, the up button is disabled.
                if (percent < 130) {
                    percent = viewModel.nextPercent(percent)
                    binding.imageViewDow.isEnabled = true
                    if (percent >= 130)
                        binding.imageViewUp.isEnabled = false
                }
            } else {
                // This mirrors the step up: steps happen only above 80. Down is disabled once
                // prePercent reaches 80 or less.
                if (percent > 80) {
                    percent = viewModel.prePercent(percent)
                    binding.imageViewUp.isEnabled = true
                    if (percent <= 80)
                        binding.imageViewDow.isEnabled = false
                }
            }
            binding.textviewFontSize.text = "$percent%"
            context?.let {
                // The percent is converted back to a font size before it is applied, so the view
                // model stores sizes rather than percents.
                viewModel.changeFontSize(it, viewModel.percentToFontSize(percent))
            }
        }

        // The observer only disables a button at a bound. Re-enabling is done by the click lambda.
        viewModel.mFontSize.observe(viewLifecycleOwner) {
            percent = viewModel.fontSizeToPercent(it)
            binding.textviewFontSize.text = "$percent%"
            if (percent >= 130)
                binding.imageViewUp.isEnabled = false
            else if (percent <= 80)
                binding.imageViewDow.isEnabled = false
        }

        binding.back.setOnClickListener {
            // This only closes the screen when it sits in a parent fragment's child back stack;
            // with no parent, the tap does nothing.
            parentFragment?.childFragmentManager?.popBackStack()
        }

    }

    enum class StyleFontFamily {
        TYPE_1, TYPE_2
    }

}
