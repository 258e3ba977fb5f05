package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper

/**
 * Swipe helper for the folder list that shows the delete and edit buttons.
 */
class FolderSwipeHelper(
    private val f: FolderFragment,
    context: Context,
    recyclerView: RecyclerView,
    buttonWidth: Int,
    initialSwipe: () -> Unit,
    swipeDone: () -> Unit
) :
    SwipeHelper(context, recyclerView, buttonWidth, initialSwipe, swipeDone) {

    /**
     * Instantiate my button
     * @param viewHolder ViewHolder
     * @param buffer MutableList<RecyclerSwipeButton>
     */
    override fun instantiateMyButton(
        viewHolder: RecyclerView.ViewHolder?,
        buffer: MutableList<RecyclerSwipeButton>
    ) {
        // The viewHolder is not read, so every row gets the fragment's delete and edit buttons.
        // They are added in this order, delete first, then edit.
        buffer.add(f.getDeleteButton())
        buffer.add(f.getEditButton())
    }

}
