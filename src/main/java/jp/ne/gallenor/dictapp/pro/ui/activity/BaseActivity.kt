/*
 * On each configuration change delivered to the activity, re-reads side_margin under the new
 * configuration and applies it through setHorMargin to the body_content view; a layout without
 * that view is left untouched.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.setHorMargin

open class BaseActivity : AppCompatActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<ViewGroup>(R.id.body_content)?.layoutParams?.apply {
            setHorMargin(resources.getDimension(R.dimen.side_margin).toInt())
        }
    }
}
