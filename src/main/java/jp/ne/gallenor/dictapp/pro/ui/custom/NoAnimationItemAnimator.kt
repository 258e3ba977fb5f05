/*
 * Each animate call reports its holder finished at once and returns false, so nothing is left for
 * runPendingAnimations and isRunning can always return false.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Applies every add, remove, move and change at once, without animation.
 */
class NoAnimationItemAnimator : SimpleItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveFinished(holder)
        // Returning false tells RecyclerView that no later runPendingAnimations call is needed.
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        dispatchAddFinished(holder)
        return false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        // The old holder is finished as the old item. The new one is finished separately only when
        // it is a different holder, so no holder is reported twice.
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false)
        }
        return false
    }

    override fun runPendingAnimations() {}

    override fun endAnimation(item: RecyclerView.ViewHolder) {}

    override fun endAnimations() {}

    override fun isRunning(): Boolean = false
}
