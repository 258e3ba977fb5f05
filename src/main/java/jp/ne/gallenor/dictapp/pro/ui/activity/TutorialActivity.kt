/*
 * Shows the tutorial layout and, on every creation, sets the trash tutorial flag on the app-wide
 * tutorial entity, saves that entity and logs a screen event. The start button records the
 * tutorial as finished and opens LoginActivity.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTutorialBinding
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

/**
 * Tutorial screen. The start button finishes the tutorial and opens the login screen.
 */
class TutorialActivity : FragmentActivity() {

    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        with(binding) {
            startBtn.setOnClickListener {
                SharedPrefUtil.finishTutorial(this@TutorialActivity)
                intent = Intent(this@TutorialActivity, LoginActivity::class.java)
                startActivity(intent)
                // Finishing removes the tutorial from the back stack, so pressing back from login
                // does not return here.
                finish()
            }
        }
        DraftApplication.getInstance().mTutorialEntity.mHasShowTutorialTrash = true
        // Saves the shared entity so the flag set above is still there after the process restarts.
        SharedPrefUtil.saveObjectTutorial(this, DraftApplication.getInstance().mTutorialEntity)
        ScreenLogEvent.Tutorial.log()
    }
}
