/*
 * Shows ForceUpdateDialog over its own layout as soon as the activity is created.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityForceUpdateBindingImpl
import jp.ne.gallenor.dictapp.pro.ui.dialog.ForceUpdateDialog

class ForceUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForceUpdateBindingImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_update)

        // This runs on every onCreate, including when a configuration change recreates the
        // activity.
        ForceUpdateDialog.show(this)
    }
}
