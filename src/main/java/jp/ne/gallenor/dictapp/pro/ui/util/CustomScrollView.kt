/*
 * A ScrollView that offers no focusable views to focus searches and ignores requests to scroll a
 * descendant into view.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * 編集・下書き編集画面のスクロールの制御
 */
class CustomScrollView(context: Context, attrs: AttributeSet) :
    ScrollView(context, attrs) {
    override fun getFocusables(direction: Int): ArrayList<View> {
        // 自動フォーカスを回避
        return ArrayList()
    }

    override fun scrollToDescendant(child: View) {
        // 自動スクロールを回避
    }
}
