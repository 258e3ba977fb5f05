/*
 * An accordion header inflated from button_accordion_collapse, with a title, a detail text and an
 * arrow image that reflects isOpen. isOpen survives configuration changes through a private
 * SavedState that wraps the superclass state. On restore, isOpen is assigned through its setter,
 * which also redraws the arrow.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.ne.gallenor.dictapp.pro.R

class SpellingVariantsCollapseButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var buttonTitle: String
        get() = findViewById<TextView>(R.id.collapse_text).text.toString()
        set(value) {
            findViewById<TextView>(R.id.collapse_text).text = value
        }
    var buttonDetailText: String
        get() = findViewById<TextView>(R.id.collapse_text_detail).text.toString()
        set(value) {
            findViewById<TextView>(R.id.collapse_text_detail).text = value
        }
    /**
     * The setter shows ic_arrow_u when open and ic_arrow_d when closed. The initial false does not
     * run the setter, so the arrow starts as the layout defines it.
     */
    var isOpen: Boolean = false
        set(value) {
            if (value){
                findViewById<ImageView>(R.id.collapse_arrow_image).setImageResource(R.drawable.ic_arrow_u)
            }else{
                findViewById<ImageView>(R.id.collapse_arrow_image).setImageResource(R.drawable.ic_arrow_d)
            }
            field = value
        }

    init {
        View.inflate(context, R.layout.button_accordion_collapse, this)
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), isOpen)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The superclass gets its own wrapped state back before isOpen is applied.
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.state)
        savedState ?: return
        isOpen = savedState.isOpen
    }

    private class SavedState(val state: Parcelable?, var isOpen:Boolean) : BaseSavedState(state) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the wrapped state first and then isOpen as 1 or 0. createFromParcel must read
         * them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
            parcel.writeInt(if (isOpen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) =
                    SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readInt() != 0)

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
