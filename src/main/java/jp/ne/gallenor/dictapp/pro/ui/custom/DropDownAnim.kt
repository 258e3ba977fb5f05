/*
 * An Animation that moves a view's height toward a target height, with a duration taken from the
 * distance to travel.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class DropDownAnim(private val view: View,
                   private val targetHeight: Int,
                   reduceSpeedAnimation: Float = 1f) : Animation() {

    /**
     * Duration is the pixel distance divided by display density, times the speed factor converted
     * to a whole number; 300 px at density 2 gives 150 ms. With equal heights the duration is left
     * unset.
     */
    init {
        val startHeight = view.height
        if (targetHeight != startHeight) {
            val distanceToExpand = if (targetHeight > startHeight) targetHeight - startHeight else startHeight - targetHeight
            val pxPerMillisecond = view.resources.displayMetrics.density
            val timePeriod = (distanceToExpand / pxPerMillisecond).toLong() * reduceSpeedAnimation.toLong()

            duration = timePeriod
        }
    }

    /**
     * Each frame rereads the current height and sets it to that height plus interpolatedTime times
     * the remaining gap.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val startHeight = view.height

        val layoutHeight = when {
            targetHeight > startHeight -> (interpolatedTime * (targetHeight - startHeight) + startHeight).toInt()
            targetHeight < startHeight -> (interpolatedTime * (targetHeight - startHeight) + startHeight).toInt()
            else -> null
        }

        layoutHeight?.let {
            view.apply {
                layoutParams.height = it
                requestLayout()
            }
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
