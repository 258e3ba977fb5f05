/*
 * Gives every swiped row in the draft list the fragment's shared delete and move-to-folder
 * buttons, in that order, through SwipeHelper's button hook.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import jp.ne.gallenor.dictapp.pro.ui.util.SwipeHelper

class RecyclerDeleteSwipeHelper(private val fragment: HomeFragment, context: Context, draftList: RecyclerView, buttonWidth: Int,  onSwipeStart: () -> Unit,
                                                  onSwipeEnd: () -> Unit) : SwipeHelper(context, draftList, buttonWidth, onSwipeStart, onSwipeEnd) {
    override fun instantiateMyButton(
        viewHolder: RecyclerView.ViewHolder?,
        buffer: MutableList<RecyclerSwipeButton>
    ) {
        // The view holder is ignored, so every row gets the same pair.
        buffer.add(
            fragment.deleteButton
        )
        buffer.add(
            fragment.moveToFolderButton
        )
    }
}
