/*
 * Draws one string with an anti-aliased Paint, measuring it once at construction so the intrinsic
 * width and height match the text; draw puts it at the left edge, vertically centred. Alpha and
 * colour filter go straight to the paint.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Draws a fixed text as a drawable, sized to the text.
 */
class TextDrawable(res: Resources, private val text: String) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DEFAULT_COLOR
        textAlign = Paint.Align.LEFT
        // Converts 15 sp to pixels with the display metrics, so the size follows the user's font
        // scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, res.displayMetrics)
    }
    private val textWidth: Int
    private val textHeight: Int

    init {
        // Adding 0.5 before truncating rounds to the nearest pixel: 40.6 becomes 41.
        textWidth = (paint.measureText(text) + 0.5f).toInt()
        // Returns the font's recommended line spacing, used as the intrinsic height.
        textHeight = paint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Baseline placed so the text sits vertically centred in the bounds.
        val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, b.left.toFloat(), y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = textWidth

    override fun getIntrinsicHeight(): Int = textHeight

    companion object {
        private const val DEFAULT_COLOR = 0xFF000000.toInt()
        private const val DEFAULT_TEXT_SIZE = 15f
    }
}
