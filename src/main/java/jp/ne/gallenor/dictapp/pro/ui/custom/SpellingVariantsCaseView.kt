/*
 * A row of before, main and after texts plus a status image, all in views inflated from
 * view_spelling_variants_text. The three string properties keep no state of their own and read or
 * write the TextViews directly. setImageAndFontColor chooses one of two colors for the before and
 * after texts from the selection flag. It chooses one of four drawables from the selection and
 * changed flags together.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.ne.gallenor.dictapp.pro.R

class SpellingVariantsCaseView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var mainText: String
        get() = findViewById<TextView>(R.id.item).text.toString()
        set(value) {
            findViewById<TextView>(R.id.item).text = value
        }
    var beforeText: String
        get() = findViewById<TextView>(R.id.before_item).text.toString()
        set(value) {
            findViewById<TextView>(R.id.before_item).text = value
        }
    var afterText: String
        get() = findViewById<TextView>(R.id.after_item).text.toString()
        set(value) {
            findViewById<TextView>(R.id.after_item).text = value
        }

    init {
        View.inflate(context, R.layout.view_spelling_variants_text, this)
    }
    /**
     * The main item text keeps its layout color. For example, isSelection false with isChanged
     * true gives the non-selection color and sync_alt_black_check_ld, while both true gives the
     * selection color and sync_alt_black_check.
     */
    fun setImageAndFontColor(isChanged:Boolean, isSelection:Boolean){
        if(isSelection){
            findViewById<TextView>(R.id.before_item).setTextColor(context.getColor(R.color.text_spelling_variants_selection))
            findViewById<TextView>(R.id.after_item).setTextColor(context.getColor(R.color.text_spelling_variants_selection))
            if(isChanged){
                findViewById<ImageView>(R.id.changed_word_img).setImageResource(R.drawable.sync_alt_black_check)
            }else{
                findViewById<ImageView>(R.id.changed_word_img).setImageResource(R.drawable.sync_alt_black_s)
            }
        }else{
            findViewById<TextView>(R.id.before_item).setTextColor(context.getColor(R.color.text_spelling_variants_non_selection))
            findViewById<TextView>(R.id.after_item).setTextColor(context.getColor(R.color.text_spelling_variants_non_selection))
            if(isChanged){
                findViewById<ImageView>(R.id.changed_word_img).setImageResource(R.drawable.sync_alt_black_check_ld)
            }else{
                findViewById<ImageView>(R.id.changed_word_img).setImageResource(R.drawable.sync_alt_black_24dp)
            }
        }
    }
}
