/*
 * Shows a resizable panel of stereotyped phrases taken from the activity-scoped CreationViewModel.
 * setHeight turns the screen height minus the toolbar into pixel thresholds and resets the panel
 * to its middle height. It runs in initialize and again on every configuration change, followed by
 * changeLayout for the orientation margins. A drag on the handle resizes the panel live. On
 * release it animates to a chosen height, then reports focus and popup state back to
 * CreationViewModel and the host CreationActivity.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentStereotypedBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.StereotypeAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.custom.DropDownAnim
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.px

class StereotypedFragment : BaseViewModelFragment<FragmentStereotypedBinding, SettingPhraseViewModel>() {
    /**
     * These heights are in pixels and are all set by setHeight; they stay 0 until it runs.
     */
    private var displayHeight = 0
    private var borderMaxOrMiddle = 0
    private var borderMiddle = 0
    private var borderMiddleOrMin = 0
    /**
     * This is read again on every access, so it is 0 if the toolbar has not been measured yet. The
     * cast and !! throw if the host is not CreationActivity or has no R.id.toolbar.
     */
    private val actionBarHeight get() = (activity as CreationActivity).findViewById<Toolbar>(R.id.toolbar)!!.measuredHeight
    private lateinit var settingPhraseAdapter: StereotypeAdapter
    private lateinit var viewModelParent: CreationViewModel
    /**
     * Records the size the panel last snapped to; the delayed callback after a release reads it to
     * decide whether to close the popup.
     */
    var layoutSize: LayoutSize = LayoutSize.MIDDLE

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        viewModelParent = ViewModelProvider(requireActivity()).get(CreationViewModel::class.java)
        settingPhraseAdapter = StereotypeAdapter(viewModelParent)
        binding.formatList.adapter = settingPhraseAdapter
        // This must run before any drag, because the release thresholds are 0 until it sets them.
        setHeight()
        changeLayout(resources.configuration)
        var originHeight: Int? = null
        // The list, viewModel and hasData are bound only when both the entity and its phrases are
        // non-null; an empty list binds hasData as false.
        viewModelParent.settingPhraseEntity.value?.let { settingPhraseEntity ->
            settingPhraseEntity.phrases?.let { format ->
                settingPhraseAdapter.submitList(format)
                binding.viewModel = viewModel
                binding.hasData = format.isNotEmpty()
                binding.executePendingBindings()
            }
        }
        // Dragging the handle resizes the panel; on release it snaps to MAX, MIDDLE or MIN.
        binding.linearLayoutDrag.setOnTouchListener { _, motionEvent ->
            val currentY = motionEvent.y.toInt()
            val layoutHeight = binding.suggestFrag.measuredHeight
            // motionEvent.y is relative to the handle, so a finger above the handle gives a
            // negative y and a larger newHeight.
            val newHeight: Int = layoutHeight - currentY

            when (motionEvent.action) {
                // layoutHeight - newHeight equals currentY, so this stores the finger's offset
                // inside the handle at touch-down.
                MotionEvent.ACTION_DOWN -> originHeight = (layoutHeight - newHeight)
                MotionEvent.ACTION_MOVE -> {
                    if (newHeight > 0) {
                        if (originHeight != null) {
                            // This equals layoutHeight + downY - currentY. For example, with a
                            // touch-down at y 20 on a 600 px panel and a move to y -80, newHeight
                            // is 680 and the height becomes 700.
                            binding.suggestFrag.layoutParams.height = (originHeight!!) + (newHeight)
                        } else {
                            binding.suggestFrag.layoutParams.height = (newHeight)
                        }
                    } else {
                        binding.suggestFrag.layoutParams.height = (0)
                    }
                    // Changing layoutParams.height does not re-lay out the view by itself, so
                    // requestLayout is needed to apply it.
                    binding.suggestFrag.requestLayout()
                }
                MotionEvent.ACTION_UP -> {
                    // Branch order matters, because the MIN test comes before both MIDDLE tests.
                    // Suppose the borders came to 1500, 1000 and 500 for a 2000 px display height.
                    // A release at 1800 snaps to 2000, one at 700 snaps to MIDDLE at 1000, and one
                    // at 400 snaps to MIN at 1 px.
                    val animation = when {
                        newHeight > displayHeight -> {
                            layoutSize = LayoutSize.MAX
                            DropDownAnim(
                                    binding.suggestFrag,
                                    displayHeight,
                                    2.5f
                            )
                        }
                        newHeight in borderMaxOrMiddle..displayHeight -> {
                            layoutSize = LayoutSize.MAX
                            DropDownAnim(
                                    binding.suggestFrag,
                                    displayHeight,
                                    2.5f
                            )
                        }
                        newHeight <= borderMiddleOrMin -> {
                            layoutSize = LayoutSize.MIN
                            DropDownAnim(
                                    binding.suggestFrag,
                                    1,
                                    2.5f
                            )
                        }
                        newHeight > borderMiddle -> {
                            layoutSize = LayoutSize.MIDDLE
                            DropDownAnim(
                                    binding.suggestFrag,
                                    borderMiddle,
                                    2.5f
                            )
                        }
                        newHeight <= borderMiddle -> {
                            layoutSize = LayoutSize.MIDDLE
                            DropDownAnim(
                                    binding.suggestFrag,
                                    borderMiddle,
                                    2.5f
                            )
                        }
                        else -> null
                    }
                    animation?.let {
                        binding.suggestFrag.startAnimation(it)
                        // After 100 ms the content or title is asked to take focus. A MIN snap
                        // also marks the popup hidden and asks the activity to close this
                        // fragment.
                        binding.suggestFrag.postDelayed({
                            viewModelParent.requestFocusContentOrTitle.value = true
                            if (layoutSize == LayoutSize.MIN) {
                                viewModelParent.isShowingPopup.value = false
                                (activity as CreationActivity).closePopupStereotypedFragment()
                            }
                        }, 100)
                    } ?: kotlin.run {
                        viewModelParent.requestFocusContentOrTitle.value = true
                        viewModelParent.isShowingPopup.value = false
                        (activity as CreationActivity).closePopupStereotypedFragment()
                    }
                }
            }
            // Returning true consumes ACTION_DOWN, which keeps the MOVE and UP events coming to
            // this listener.
            true
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_stereotyped

    override fun createViewModelClass(): Class<SettingPhraseViewModel> = SettingPhraseViewModel::class.java

    /**
     * Recomputing the thresholds also resets the panel to MIDDLE, so any dragged height is lost.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setHeight()
        changeLayout(newConfig)
    }

    private fun changeLayout(newConfig: Configuration) {
        // Only these two orientations change the margins. The as? casts skip any view whose params
        // are not MarginLayoutParams.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding.btnGoToSetting.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.px
            (binding.textViewMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.px
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            (binding.btnGoToSetting.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 26.px
            (binding.textViewMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 40.px
        }
    }

    private fun setHeight() {
        // screenHeightDp is converted to pixels with the display density, and then the toolbar
        // height is subtracted. For example, 800 dp at density 2.5 is 2000 px, which less a 140 px
        // toolbar gives 1860.
        displayHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, binding.suggestFrag.resources.configuration.screenHeightDp.toFloat(), binding.suggestFrag.resources.displayMetrics).toInt() - actionBarHeight
        // Each border is displayHeight times the size of the matching LayoutSize entry, truncated
        // to an Int.
        borderMaxOrMiddle = (displayHeight * LayoutSize.THREE_QUARTERS.size).toInt()
        borderMiddleOrMin = (displayHeight * LayoutSize.ONE_QUARTERS.size).toInt()
        borderMiddle = (displayHeight * LayoutSize.MIDDLE.size).toInt()
        binding.suggestFrag.layoutParams.height = (borderMiddle)
        layoutSize = (LayoutSize.MIDDLE)
    }
}
