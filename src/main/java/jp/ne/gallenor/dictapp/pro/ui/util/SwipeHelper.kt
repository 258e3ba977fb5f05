/*
 * Gives RecyclerView rows a left swipe that uncovers buttons drawn on the canvas, and a vertical
 * drag for draft and folder rows that starts only through startDrag. ItemTouchHelper drives the
 * callbacks. getMovementFlags picks drag, swipe or nothing for each row, and onChildDraw builds a
 * row's buttons through the subclass's instantiateMyButton, caches them in buttonBuffer and snaps
 * the row open or shut. onSwiped then makes that row the open one. A touch listener on the
 * RecyclerView sends taps inside the open row to its buttons and closes the row on touches
 * elsewhere, by queuing positions in removerQueue and calling notifyItemChanged on each.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.adapter.DraftAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.FolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.PagingFolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.px

import timber.log.Timber

/**
 * buttonWidth ボタンの大きさ(一つあたり)
 */
abstract class SwipeHelper(
    context: Context, private val recyclerView: RecyclerView,
    internal var buttonWidth: Int,
    private var startSwipe: (() -> Unit)? = null,
    private var endSwiped: (() -> Unit)? = null
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    //ボタンのList
    private var buttonList: MutableList<RecyclerSwipeButton>? = null
    /**
     * Fed only by onTouchListener, and only for touches inside the open row, so onSingleTapUp sees
     * taps meant for the buttons.
     */
    lateinit var gestureDetector: GestureDetector
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Positions whose rows must be redrawn closed. recoverSwipeItem drains it, and onSwiped,
     * refreshSwipe and the touch listener fill it.
     */
    lateinit var removerQueue: LinkedList<Int>
    /**
     * Buttons built per adapter position while a row is being swiped, so instantiateMyButton runs
     * once per position until the map is cleared by onSwiped or refreshButtonList.
     */
    var buttonBuffer: MutableMap<Int, MutableList<RecyclerSwipeButton>>
    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // firstOrNull hands the tap to each button's onClick in order and stops at the first
            // that returns true. The tap is reported as handled either way.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (buttonList != null) {
                    buttonList!!.firstOrNull { it.onClick(e.x, e.y) }
                    return true
                }
                return true
            }
        }

    /**
     * Adapter position of the open row. -1 means no row is open, and the touch listener then
     * ignores events.
     */
    var swipePosition = 1
    /**
     * Returned by getSwipeThreshold and stays at this value until onSwiped sets it from the button
     * count.
     */
    var swipeThreshold = 0.5F

    /**
     * Last state given to onSelectedChanged. It lets onChildDraw and onChildDrawOver tell a drag
     * apart from a swipe.
     */
    var actionSelectState = 0

    /**
     * Always returns false, so the RecyclerView and ItemTouchHelper still get every event after
     * this listener has looked at it.
     */
    private val onTouchListener = View.OnTouchListener { _, event ->
        if (swipePosition < 0) return@OnTouchListener false
        val point = Point(event.rawX.toInt(), event.rawY.toInt())
        val swipeViewHolder =
            recyclerView.findViewHolderForAdapterPosition(swipePosition)
                ?: return@OnTouchListener false
        val swipeItem: View = swipeViewHolder.itemView
        val rect = Rect()
        swipeItem.getGlobalVisibleRect(rect)
        // A down, move or up outside the open row's vertical band, or with no buttons, queues the
        // row and sets swipePosition to -1, which closes it.
        if (event.action == MotionEvent.ACTION_DOWN ||
            event.action == MotionEvent.ACTION_MOVE ||
            event.action == MotionEvent.ACTION_UP
        ) {
            if (rect.top < point.y && rect.bottom > point.y && buttonList != null && buttonList!!.isNotEmpty()) {
                gestureDetector.onTouchEvent(event)
            } else {
                removerQueue.add(swipePosition)
                swipePosition = -1
                recoverSwipeItem()
            }
        }
        false
    }

    /**
     * The order matters: the gesture detector exists before the touch listener can use it, and the
     * queue and cache exist before ItemTouchHelper can call back through attachSwipe.
     */
    init {
        buttonList = ArrayList()
        gestureDetector = GestureDetector(context, gestureListener)
        recyclerView.setOnTouchListener(onTouchListener)
        buttonBuffer = HashMap()
        removerQueue = IntLinkedList()
        attachSwipe()
    }

    /**
     * Lets callers close the open row from outside, for example after the list changes.
     */
    fun refreshSwipe() {
        if (swipePosition > -1) {
            removerQueue.add(swipePosition)
            swipePosition = -1
            recoverSwipeItem()
        }
    }

    fun refreshButtonList() {
        buttonBuffer.clear()
        if (buttonList != null)
            buttonList!!.clear()
    }

    /**
     * notifyItemChanged rebinds each queued row, and that draws it back at rest. Negative
     * positions are dropped.
     */
    @Synchronized
    private fun recoverSwipeItem() {
        while (!removerQueue.isEmpty()) {
            val pos = removerQueue.poll()
            if (pos > -1) {
                recyclerView.adapter!!.notifyItemChanged(pos)
            }
        }
    }


    private fun attachSwipe() {
        itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Positions are absolute within the ConcatAdapter. Folder rows move only onto targets past
     * position 1, and draft rows only onto targets past 0. The method returns true in every case.
     */
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter
        if(adapter is ConcatAdapter){
            val folderAdapter =
                adapter.adapters.firstOrNull { adapter ->  adapter is PagingFolderAdapter }
            if(folderAdapter != null){
                Timber.d("onMove Position%s",target.absoluteAdapterPosition)
                if (target.absoluteAdapterPosition > 1) {
                    (folderAdapter as PagingFolderAdapter).onRowMoved(
                        viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition
                    )
                }
            }

            val draftAdapter = adapter.adapters.firstOrNull { adapter ->  adapter is DraftAdapter}
            if(draftAdapter != null){
                Timber.d("onMove Position DraftAdapter%s",target.absoluteAdapterPosition)
                if (target.absoluteAdapterPosition > 0) {
                    (draftAdapter as DraftAdapter).onRowMoved(
                        viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition
                    )
                }
            }
        }


        return true
    }

    /**
     * startSwipe runs on every call, not once per gesture. The checks go in order: the folder
     * header row, draft selection mode, the first draft row of type 0, a visible drag handle for
     * vertical drag, and folder positions 0 and 1. Every other row gets the default flags, which
     * are a left swipe only.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        startSwipe?.invoke()
        Timber.d("getMovementFlags")
        val adapter = recyclerView.adapter
        if (adapter is FolderAdapter && viewHolder.absoluteAdapterPosition == 0) {
            return 0
        }
        if (adapter is ConcatAdapter) {

            val draftAdapter = adapter.adapters.firstOrNull { adapter -> adapter is DraftAdapter }
            if (draftAdapter != null) {
                if(draftAdapter is DraftAdapter && draftAdapter.viewModel is HomeViewModel
                    && draftAdapter.viewModel.actionSelectedListDraft.value
                    !=  DraftViewModel.SelectListDraft.HIDE){
                 return 0
                }
                if (viewHolder.absoluteAdapterPosition <= 0 && draftAdapter.getItemViewType(viewHolder.absoluteAdapterPosition) == 0) {
                    return 0
                }
                val handleDraftMove = viewHolder.itemView.findViewById<ImageView>(R.id.handle_draft_move)
                if (handleDraftMove != null && handleDraftMove.visibility == View.VISIBLE) {
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.DOWN or ItemTouchHelper.UP)
                }
            }


            val folderAdapter =
                adapter.adapters.firstOrNull { adapter ->  adapter is PagingFolderAdapter }
            if (folderAdapter != null) {
                Timber.d("getMovementFlags Position%s",viewHolder.absoluteAdapterPosition)
                if (viewHolder.absoluteAdapterPosition > 1) {
                    val handleDraftMove = viewHolder.itemView.findViewById<ImageView>(R.id.handle_draft_move)
                    if (handleDraftMove != null && handleDraftMove.visibility == View.VISIBLE) {
                        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.DOWN or ItemTouchHelper.UP)
                    }
                } else {
                    return 0
                }

            }
        }
        else if (adapter is DraftAdapter) {

            if (adapter.viewModel is TrashViewModel
                && adapter.viewModel.actionSelectedListDraft.value
                !=  DraftViewModel.SelectListDraft.HIDE){
                    return 0
            }
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }
    var sumWidthButton: Float = 0F

    /**
     * If another row was open, it is queued so it redraws closed. The new row takes its cached
     * buttons, or an empty list if none were built. The cache is then cleared, so the next swipe
     * builds fresh buttons.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Timber.d("onTouchListener")
        val pos = viewHolder.absoluteAdapterPosition
        if (swipePosition != pos) removerQueue.add(swipePosition)
        swipePosition = pos
        if (buttonBuffer.containsKey(swipePosition)) buttonList =
            buttonBuffer[swipePosition] else {
            buttonList!!.clear()
        }
        buttonBuffer.clear()
        // For example, 2 buttons with buttonWidth 100 give 2 * 0.5 * 100 = 100.
        swipeThreshold =
            buttonList!!.size * 0.5f * buttonWidth
        recoverSwipeItem()
        endSwiped?.invoke()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        Timber.d("onSelectedChanged: %s",actionState)
        actionSelectState = actionState
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }


    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dX = dX
        val pos = viewHolder.absoluteAdapterPosition
        val itemView = viewHolder.itemView
        // A position below 0 means the holder has no adapter position. It is stored, and the row
        // is neither drawn nor moved.
        if (pos < 0) {
            swipePosition = pos
            return
        }
        Timber.d("onChildDraw")
        Timber.d("actionState: %s",actionState)


        if (actionSelectState != ItemTouchHelper.ACTION_STATE_DRAG && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dX < 0) {
                var buffer: MutableList<RecyclerSwipeButton> = ArrayList()
                if (!buttonBuffer.containsKey(pos)) {
                    instantiateMyButton(viewHolder, buffer)
                    // Total width of the button strip, stored as a negative offset. Two buttons of
                    // 100 give -200. It is set only when a position's buttons are first built.
                    sumWidthButton = buttonWidth * (-1f) * buffer.size
                    buttonBuffer.put(pos, buffer)
                } else {
                    buffer = buttonBuffer[pos]!!
                }
                // The finger's travel is scaled into button space. With 2 buttons, buttonWidth 100
                // and a row 1000 wide, a raw dX of -500 becomes 2 * -500 * 100 / 1000 = -100.
                dX = buffer.size * dX * buttonWidth / itemView.width
                drawButton(c, itemView, buffer, pos, sumWidthButton)
            }
            // Past half the strip the row snaps fully open and its buttons become the tappable
            // list. With a strip of -200, a dX of -120 snaps to -200, while -100 stays where it
            // is.
            if (dX < sumWidthButton / 2) {
                buttonList = buttonBuffer[pos]
                dX = sumWidthButton
            } else if (dX >= 0) {
                dX = 0F
            }
            // A row back at rest drops every cached and active button.
            if (dX == 0.0F) {
                refreshButtonList()
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        viewHolder?.itemView?.let {
            // A dragged row is raised by 10 (through px). Every other state is set back to 0.
            ViewCompat.setElevation(it,
                (if (actionSelectState == ItemTouchHelper.ACTION_STATE_DRAG) 10 else 0).px.toFloat()
            )
        }

    }

    /**
     * Buttons are laid out right to left from the row's right edge, each taking an equal share of
     * the strip. A strip of -200 with 2 buttons gives two 100-wide rects, the first ending at
     * itemView.right.
     */
    private fun drawButton(
        c: Canvas,
        itemView: View,
        buffer: List<RecyclerSwipeButton>,
        pos: Int,
        dX: Float
    ) {
        var right = itemView.right.toFloat()
        val dButtonWidth = -1 * dX / buffer.size
        for (button in buffer) {
            val left = right - dButtonWidth
            button.onDraw(
                c, RectF(
                    left,
                    itemView.top.toFloat(),
                    right,
                    itemView.bottom.toFloat()
                ), pos
            )
            right = left
        }
    }

    abstract fun instantiateMyButton(
        viewHolder: RecyclerView.ViewHolder?,
        buffer: MutableList<RecyclerSwipeButton>
    )

    /**
     * Drags start only this way, since isLongPressDragEnabled is false. attachSwipe must have run
     * first, and init guarantees that.
     */
    fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * A tenth of the default, so a slower fling still counts as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1F
    }

    /**
     * Five times the default cap on fling speed.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5F
    }

    /**
     * add asks contains first, but contains here returns false, so every position is appended.
     * recoverSwipeItem therefore notifies each entry, repeats included.
     */
    class IntLinkedList : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (contains(element)) false else super.add(element)
        }

        override fun contains(element: Int): Boolean {
            return false
        }

        override fun indexOf(element: Int): Int {
            return element
        }

        override fun lastIndexOf(element: Int): Int {
            return element
        }

        override fun remove(element: Int): Boolean {
            return false
        }

        override val size: Int
            get() = super.size

        override fun removeAt(index: Int): Int {
            return super.removeAt(index)
        }

    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
