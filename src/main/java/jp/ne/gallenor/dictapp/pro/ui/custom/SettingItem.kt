/*
 * A settings row that inflates item_setting into itself and pairs a title, an optional description
 * and a check box whose background, starting state and clickability come from SettingItem XML
 * attributes. Callers set key, onCheckedChanged and onTap. Both listeners are attached once in
 * init and read the current callback and key when an event fires, so they can be assigned after
 * inflation. The checked and title properties write through to the child views.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import jp.ne.gallenor.dictapp.pro.R

@SuppressLint("CustomViewStyleable")
class SettingItem(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Filled in init from the integer attribute at index 5, defaulting to -1, and passed unchanged
     * to both callbacks.
     */
    var key: Int? = null
    var onCheckedChanged: ((buttonView: View, isChecked: Boolean, key: Int?) -> Unit)? = null
    var onTap: ((sender: View, key: Int?) -> Unit)? = null

    /**
     * The getter reads the check box itself, so it reflects user toggles. Setting a different
     * value changes the box, which fires its change listener and therefore onCheckedChanged.
     */
    var checked: Boolean = false
        get() = this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).isChecked
        set(value) {
            this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).isChecked = value
            this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).requestLayout()
            field = value
        }

    var title: String = ""
        set(value) {
            this.findViewById<AppCompatTextView>(R.id.text_view_title).text = value
            field = value
        }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        inflate(context, R.layout.item_setting, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        try {
            // A resource id of 0 means the attribute is absent, so the check box falls back to the
            // switch_draft background.
            val drawableResourceId = array.getResourceId(0, 0)
            if (drawableResourceId != 0) {
                this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).setBackgroundResource(drawableResourceId)
            } else {
                this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).setBackgroundResource(R.drawable.switch_draft)
            }
            this.findViewById<AppCompatTextView>(R.id.text_view_title).text = array.getString(8) ?: ""
            // hasValue separates an absent description from a present one. An absent one is hidden
            // with GONE so it takes no space; a present one is shown even if it is empty.
            if (array.hasValue(3)) {
                this.findViewById<AppCompatTextView>(R.id.text_view_des).text = array.getString(3) ?: ""
                this.findViewById<AppCompatTextView>(R.id.text_view_des).visibility = View.VISIBLE
            } else {
                this.findViewById<AppCompatTextView>(R.id.text_view_des).visibility = View.GONE
            }
            key = array.getInteger(5, -1)
            this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).isChecked = array.getBoolean(1, false)
            this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged?.invoke(buttonView, isChecked, this.key)
            }
            this.setOnClickListener {
                onTap?.invoke(it, this.key)
            }
            // The box stays clickable when the attribute at index 2 is missing.
            this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).isClickable = array.getBoolean(2, true)

            // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX.
            val largeUi = array.getBoolean(6, false)
            findViewById<AppCompatTextView>(R.id.text_view_title)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(if (largeUi) R.dimen.text_size_xnormal else R.dimen.text_size_xxnormal))
            if (onTap != null) {
                this.findViewById<AppCompatCheckBox>(R.id.check_box_switch).isClickable = false
            }
        } finally {
            array.recycle()
        }
    }
}
