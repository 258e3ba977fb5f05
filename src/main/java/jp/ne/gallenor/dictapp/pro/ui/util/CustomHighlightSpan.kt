package jp.ne.gallenor.dictapp.pro.ui.util

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

/**
 * Background highlight of the word selected from a suggestion list. A class of its own, so it can
 * be found and removed apart from other background spans.
 */
class CustomHighlightSpan : CharacterStyle(), UpdateAppearance {
    private val color = R.color.text_highlight.toAppColor()

    override fun updateDrawState(tp: TextPaint) {
        tp.bgColor = color
    }
}
