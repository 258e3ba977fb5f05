package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import jp.ne.gallenor.dictapp.pro.getGooIdManager

/**
 * Base of the screens that can start a login: every result is also forwarded to the ID SDK's
 * manager, which completes its login / register flow from it.
 */
open class LoginBaseActivity : BaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getGooIdManager().onActivityResult(requestCode, resultCode, data)
    }
}
