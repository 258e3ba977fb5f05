/*
 * Draws one swipe action button into a given rectangle of a RecyclerView row and reports taps on
 * it. onDraw paints the background and either centred text or a centred icon, then stores the
 * rectangle and the row position. onClick tests a touch point against that rectangle and passes
 * the stored position to the listener. Taps are therefore ignored until onDraw has run.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.px

class RecyclerSwipeButton(
        private val context: Context,
        private val text: String, private val textSize: Int, private val imageResId: Int,
        private val color: Int,
        private val listener: RecyclerSwipeButtonClickListener
) {
    private var clickRegion: RectF? = null
    private var pos: Int = 0

    fun onClick(x: Float, y: Float): Boolean {
        if (clickRegion != null && clickRegion!!.contains(x, y)) {
            listener.onClick(pos)
            return true
        }
        return false
    }

    fun onDraw(c: Canvas, rectF: RectF, pos: Int) {
        val p = Paint()
        // draw background
        p.setColor(color)
        c.drawRect(rectF, p)
        // draw text

        p.color = context.getColor(R.color.default_black)
        p.textSize = textSize.toFloat()

        val r = Rect()
        val cHeight = rectF.height()
        val cWidth = rectF.width()
        p.textAlign = Paint.Align.LEFT
        p.getTextBounds(text, 0, text.length, r)
        val  y: Float
        // Text is drawn only when no icon id is given, and an icon replaces it entirely.
        if (imageResId == 0) {
            // This centres the text bounds. A width of 200 with bounds width 60 and left 2 gives x
            // = 100 - 30 - 2 = 68. A height of 80 with bounds height 20 and bottom 4 gives y = 46.
            val x = cWidth / 2f - r.width() / 2f - r.left
            y = cHeight / 2f + r.height() / 2f - r.bottom
            c.drawText(text, rectF.left + x, rectF.top + y, p)
        } else {
            val d = ContextCompat.getDrawable(context, imageResId)
            d?.let {
                val bitmap = drawableToBitmap(d)
                c.drawBitmap(bitmap, (rectF.left + rectF.right) / 2 - bitmap.width / 2, (rectF.top + rectF.bottom) / 2 - bitmap.height / 2, p)
            }
        }
        clickRegion = rectF
        this.pos = pos
    }

    private fun drawableToBitmap(d: Drawable): Bitmap {
        // A BitmapDrawable's bitmap is used at its own size.
        if (d is BitmapDrawable) {
            return d.bitmap
        }

        // Non-bitmap drawables are rasterised into a fixed square of 28.px pixels a side,
        // whatever their own size.
        val bitmap = Bitmap.createBitmap(28.px, 28.px, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)

        return bitmap
    }
}
