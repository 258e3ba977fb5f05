/*
 * Image view that starts loading the bundled loading drawable through Glide as soon as it is
 * constructed.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import jp.ne.gallenor.dictapp.pro.R

class MyImageViewLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Glide.with(this) ties the request to the lifecycle of the view's host, so the load is
     * cleared along with it.
     */
    init {
        Glide.with(this)
            .load(R.drawable.loading)
            .into(this)
    }

}
