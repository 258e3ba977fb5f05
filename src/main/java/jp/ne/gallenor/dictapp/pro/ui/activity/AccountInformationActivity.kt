/*
 * Shows account information by putting the "userName" intent extra into the activity-scoped
 * AccountInformationViewModel, then placing AccountInformationFragment in the fragment_layout
 * container.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityAccountInformationBinding
import jp.ne.gallenor.dictapp.pro.ui.fragment.AccountInformationFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.AccountInformationViewModel

class AccountInformationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAccountInformationBinding
    private lateinit var viewModel: AccountInformationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_information)
        // どっかより取得したアカウント名をviewに渡す
        viewModel = ViewModelProvider(this).get(AccountInformationViewModel::class.java)
        // getStringExtra returns null when the extra is absent, so accountNameResponse may hold
        // null.
        viewModel.accountNameResponse.value = intent.getStringExtra("userName")

        // Runs on every onCreate, including recreation, so each time a fresh fragment replaces
        // whatever the container holds.
        val fragment = AccountInformationFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_layout, fragment)
            .commit()
    }
}
