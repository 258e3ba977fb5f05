/*
 * Animates a ProgressBar from from to to over 10 s by default, and finish sets the duration to 500
 * ms.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressbarAnimation(private val progressBar: ProgressBar, val from: Float = 0f, val to: Float = 100F) : Animation() {

    init {
        duration=10000;
    }

    fun finish() {
        duration = 500
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Progress is linear in interpolated time, so 0 to 100 at 0.25 gives 25.
        progressBar.progress = (from + ((to - from) * interpolatedTime)).toInt()
    }
}
