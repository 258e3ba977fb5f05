/*
 * A settings row that inflates item_setting_arrow and shows a title, an optional description and
 * optional right-hand text from SettingItemArrow XML attributes. A tap anywhere on the row is
 * reported through onTap together with key. showIconPremium switches the row between a normal
 * state with an arrow and a premium state with a charge button and icon. init calls it only when
 * the boolean attribute at index 5 is true; otherwise the layout's own visibility defaults apply.
 * The title and textRight properties write through to their views.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColorStateList

@SuppressLint("CustomViewStyleable")
class SettingItemArrow(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var key: Int? = null
    var onTap: ((sender: View, key: Int?) -> Unit)? = null

    var title: String = ""
        set(value) {
            this.findViewById<AppCompatTextView>(R.id.text_view_title).text = value
            field = value
        }

    /**
     * A null or empty value hides the right text with GONE; any other value shows it.
     */
    var textRight: String? = ""
        set(value) {
            this.findViewById<AppCompatTextView>(R.id.text_view_right).text = value
            this.findViewById<AppCompatTextView>(R.id.text_view_right).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            field = value
        }

    init {
        init(attrs)
    }

    /**
     * Each branch sets the title color, charge button, arrow and icon together, so the row is
     * never left half in one state. The premium state uses a single color and the normal state a
     * color state list.
     */
    fun showIconPremium(show: Boolean) {
        if (show) {
            findViewById<AppCompatTextView>(R.id.text_view_title).setTextColor(R.color.creation_check_button_inactive.toAppColor())
            findViewById<AppCompatButton>(R.id.btn_charge).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.btn_arrow).visibility = View.GONE
            findViewById<ImageView>(R.id.image_view_icon).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.text_view_title).setTextColor(R.color.textview_backup_title.toAppColorStateList())
            findViewById<AppCompatButton>(R.id.btn_charge).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_arrow).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.image_view_icon).visibility = View.GONE
        }
    }

    private fun init(attrs: AttributeSet) {
        inflate(context, R.layout.item_setting_arrow, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemArrow)
        try {
            this.findViewById<AppCompatTextView>(R.id.text_view_title).text = array.getString(4) ?: ""
            // hasValue decides visibility. An attribute that is present but empty still shows an
            // empty view, while an absent one is removed from the layout.
            if (array.hasValue(0)) {
                this.findViewById<AppCompatTextView>(R.id.text_view_des).text = array.getString(0) ?: ""
                this.findViewById<AppCompatTextView>(R.id.text_view_des).visibility = View.VISIBLE
            } else {
                this.findViewById<AppCompatTextView>(R.id.text_view_des).visibility = View.GONE
            }
            if (array.hasValue(3)) {
                this.findViewById<AppCompatTextView>(R.id.text_view_right).text = array.getString(3) ?: ""
                this.findViewById<AppCompatTextView>(R.id.text_view_right).visibility = View.VISIBLE
            } else {
                this.findViewById<AppCompatTextView>(R.id.text_view_right).visibility = View.GONE
            }
            // Defaults to -1 when the attribute is missing, so key is non-null after init.
            this.key = array.getInteger(1, -1)
            // The listener reads onTap and key at tap time, so both can be set after inflation.
            this.setOnClickListener {
                onTap?.invoke(it, this.key)
            }
            if (array.getBoolean(5, false)) {
                showIconPremium(true)
            }

            val largeUi = array.getBoolean(2, false)
            findViewById<AppCompatTextView>(R.id.text_view_title)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(if (largeUi) R.dimen.text_size_xnormal else R.dimen.text_size_xxnormal))
        } finally {
            array.recycle()
        }
    }
}
