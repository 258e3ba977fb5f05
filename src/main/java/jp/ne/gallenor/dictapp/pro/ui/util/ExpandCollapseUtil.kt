/*
 * Animates a view closed by shrinking its layout height each frame from the measured height at
 * call time down to zero, then setting it GONE; the view must already be measured, or the height
 * and duration are both zero.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

object ExpandCollapseUtil {

    /**
     * Shrinks the view's height to 0, then hides it (GONE). About 1 ms per dp of height.
     */
    fun collapse(view: View) {
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The final frame hides the view rather than writing a height.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // Example: initialHeight 200 px at interpolatedTime 0.25 gives 200 - 50 = 150
                    // px.
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = (initialHeight / view.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }
}
