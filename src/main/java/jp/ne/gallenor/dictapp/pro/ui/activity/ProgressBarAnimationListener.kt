/*
 * When the progress animation ends, hides the loading indicator and clears exactly one pending
 * display flag, showing check results only when neither flag was set and no error occurred.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.view.animation.Animation

import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType

class ProgressBarAnimationListener(
    private val activity: CreationActivity
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.viewModel.hideLoadingProgress()
        if (activity.viewModel.hasShowFormatChecker) {
            activity.viewModel.hasShowFormatChecker = false
        } else if (activity.viewModel.isShowSpellingVariants.value == true) {
            activity.viewModel.isShowSpellingVariants.value = false
        } else {
            // A null error value shows nothing.
            activity.viewModel.checkError.value?.let {
                if (it == ErrorType.NO_ERROR) {
                    activity.viewModel.showCheckResult()
                    // Records the time the results were shown, in epoch milliseconds.
                    activity.checkStatusHideTiming = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
