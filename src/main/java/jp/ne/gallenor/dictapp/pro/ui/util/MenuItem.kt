/*
 * Inflates a menu row layout into this LinearLayout and sets it up once, at construction, from XML
 * attributes. It reads an optional icon, a title, an optional background that also recolours the
 * title and arrow and hides the divider line, and an optional start padding. Only the title is
 * kept as a property.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

class MenuItem(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Set in the constructor from attribute index 24, or to an empty string when that attribute is
     * absent.
     */
    lateinit var title: String

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        View.inflate(context, R.layout.menu_item, this)
        // Attribute indices below refer to positions in R.styleable.MenuItem
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItem)
        try {
            // A resource id of 0 means the attribute was not given, so the layout's own icon is
            // kept.
            val iconResId = typedArray.getResourceId(22, 0)
            if (iconResId != 0) {
                val drawable = context.getDrawable(iconResId)
                findViewById<ImageView>(R.id.menu_icon).setImageDrawable(drawable)
            }

            title = typedArray.getString(24) ?: ""
            findViewById<TextView>(R.id.menu_title).text = title
            val styleResId = typedArray.getResourceId(20, 0)
            if (styleResId != 0) {
                findViewById<LinearLayout>(R.id.linear_layout).background = context.getDrawable(styleResId)
                findViewById<TextView>(R.id.menu_title).setTextColor(R.color.default_black.toAppColor())
                findViewById<ImageView>(R.id.image_view_arrow).setColorFilter(ContextCompat.getColor(context, R.color.active), PorterDuff.Mode.MULTIPLY)

                findViewById<View>(R.id.view_line).visibility = View.INVISIBLE

            }

            // Only the start padding is replaced. For example, 16.7 is truncated to 16 px, and
            // exactly 0 leaves the padding unchanged.
            val titleOffset = typedArray.getDimension(23, 0f)
            if (titleOffset != 0f) {
                val linearLayout = findViewById<LinearLayout>(R.id.linear_layout)

                linearLayout.setPaddingRelative(titleOffset.toInt(), linearLayout.paddingTop, linearLayout.paddingEnd, linearLayout.paddingBottom)
            }

        } finally {
            // Recycling happens in finally, so the TypedArray is released even if a lookup above
            // throws.
            typedArray.recycle()
        }
    }

}
