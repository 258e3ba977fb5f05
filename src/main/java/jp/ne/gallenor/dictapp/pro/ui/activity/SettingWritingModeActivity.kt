/*
 * Hosts the writing-mode settings screens as fragments in one container. The first screen is
 * SettingWritingModeFragment. After that, each fragment posted to the ViewModel's moveToScreen
 * replaces the current one and is pushed on the back stack. Back presses pop that stack, and the
 * activity finishes only when it is empty. Activity results are passed on to the GooId manager
 * after the default handling.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.getGooIdManager
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingWritingModeBinding
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingWritingModeFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel

/**
 * 「原稿の書き込み」項目の処理を受け取るActivity
 */
class SettingWritingModeActivity : BaseViewModelActivity<SettingWritingModeViewModel>() {
    private lateinit var binding: ActivitySettingWritingModeBinding

    /**
     * アクティビティ作成時の処理
     *
     * @param savedInstanceState:Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Viewの作成
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_writing_mode)

        // 最初のフラグメントを表示する
        if (supportFragmentManager.backStackEntryCount == 0) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container_setting_writing_mode, SettingWritingModeFragment())
            // Commits even if the activity's state has already been saved, so the transaction may
            // be lost rather than throwing.
            transaction.commitAllowingStateLoss()
        }

        // 画面表示を監視
        viewModel.moveToScreen.observe(this) {
            it?.apply {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit)
                transaction.replace(R.id.fragment_container_setting_writing_mode, it)
                // The first fragment is added without addToBackStack, so only screens opened later
                // can be popped.
                transaction.addToBackStack(null)
                transaction.commit()

                // Clearing to null stops a redelivered value from opening the same screen twice,
                // and `it?.apply` skips the null.
                viewModel.moveToScreen.value = null
            }
        }
    }

    /**
     * ActivityのViewModelを作成する
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(SettingWritingModeViewModel::class.java)
    }

    /**
     * Back Eventを再定義
     */
    override fun onBackPressed() {
        // Each press removes one pushed screen. Once only the first fragment is left, the press
        // closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getGooIdManager(this).onActivityResult(requestCode, resultCode, data)
    }

}
