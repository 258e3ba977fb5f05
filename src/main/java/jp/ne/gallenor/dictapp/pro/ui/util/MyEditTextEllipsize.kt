/*
 * An EditText whose hint and unfocused text are cut to the view width with a trailing "...", while
 * the uncut text is kept in fullText. When focus is lost, the current text is saved to fullText
 * and a cut copy is shown after a short delay. When focus returns, fullText is restored for
 * editing. Cutting needs a measured width, so each entry point does nothing while width is 0.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import jp.ne.gallenor.dictapp.pro.R

import timber.log.Timber

/**
 * EditText for dots out of range text
 */
class MyEditTextEllipsize(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var fullText: String = ""
    var mStringHint: String = ""

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        Timber.d("init")
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditTextEllipsize)
        // Styleable index 0 is read as the uncut hint, or an empty string when it is missing.
        mStringHint = typedArray.getString(0) ?: ""
        typedArray.recycle()
        Timber.d("init hint$mStringHint")

        // Width is usually 0 during construction, so the hint is cut in a posted block. If there
        // is still no width then, the hint stays unset until detectDot or updateTextHint runs.
        post {
            if (width != 0) {
                hint = detectDotString(mStringHint)
            }
        }
    }


    fun detectDot() {
        if (width != 0) {
            Timber.d("detectDot width:$width")
            Timber.d("detectDot mStringHint:$mStringHint")
            hint = detectDotString(mStringHint)
            if (text?.isEmpty() == true){
                setText("");}

            if (fullText.isNotEmpty()) {
                val stringDetect = detectDotString(fullText)
                setText(stringDetect)
                // The cursor moves to the end only when nothing was cut.
                if (stringDetect == fullText) {
                    setSelection(fullText.length)
                }
            }
        }

    }

    fun updateTextHint() {
        if (width != 0) {
            Timber.d("width:$width")
            hint = detectDotString(mStringHint)
        }
    }

    private fun detectDotString(content: String): String {
        var result = content
        if (content.isNotEmpty()) {
            val fullWidthText = paint.measureText(content)
            val letterWidth = (fullWidthText / (content.length))
            Timber.d("detectDotString width:$width")
            Timber.d("detectDotString fullWidthText:$fullWidthText")
            // Text at least as wide as the view is cut. The code guesses a length from the average
            // letter width, then drops one character at a time until text plus "..." fits. For
            // example, with width 100 and 20 chars measuring 200, it tries 10 chars, then 9, and
            // so on down to a bare "...".
            if (width <= fullWidthText) {
                var count = 0
                do {
                    val approximate = ((width) / letterWidth).toInt()
                    val dotsString = content.substring(0, (approximate - count).coerceAtLeast(0)) + "..."
                    count++
                    if (paint.measureText(dotsString) <= width || approximate - count < 0) {
                        result = dotsString
                        Timber.d("detectDotString width measureText:${paint.measureText(dotsString)}")
                        Timber.d("detectDotString dotsString:$dotsString")
                        break
                    }
                } while (true)
            }
        }
        return result
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            if (text.toString().isNotEmpty()) {
                setText(fullText)
            }
        } else {
            fullText = text.toString()
            postDelayed({ setText(detectDotString(fullText)) }, 100)
        }
    }
}
