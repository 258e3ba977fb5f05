/*
 * Shows a progress dashboard screen. On creation it binds the layout and shows or hides the ad
 * slots according to billing status. It then draws the grid from the list the view model already
 * holds, and, for a logged-in user on a registered device, fetches a summary and setting, then the
 * dashboard data, and redraws. Every redraw goes through updateDashboard, which pads the list and
 * builds a new adapter. Button taps hand off to the view model or open fragments, and onDestroy
 * releases both ad views.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.network.DashboardSummaryResponse
import jp.ne.gallenor.dictapp.pro.data.repository.IAdsDataRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityProgressManagementBinding
import jp.ne.gallenor.dictapp.pro.ui.adapter.DashboardAdapter
import jp.ne.gallenor.dictapp.pro.ui.fragment.ProgressChartFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingDashboardFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.init
import jp.ne.gallenor.dictapp.pro.util.extensions.onceClick
import jp.ne.gallenor.dictapp.pro.util.extensions.openFragment
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

/**
 * ダッシュボードActivity
 */
class ProgressManagementActivity : BaseViewModelActivity<ProgressManagementViewModel>() {

    /**
     * Assigned first in onCreate; every other method reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: ActivityProgressManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setUpAdvertisement and initDashboard, because both read views from the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress_management)
        // 戻るボタン
        binding.back.setOnClickListener { finish() }

        setUpAdvertisement()

        // ダッシュボード初期化（ローカルの端末保存のデータのみ）
        initDashboard()

        // サービス側のダッシュボードの情報を取得
        setDashboard()

        // ダッシュボードの説明ボタン
        binding.dashboardViewInformationButton.setOnClickListener {
            viewModel.onClickInformationButton(this)
            TapLogEvent.TapDashboardInformation.log()
        }


        // ダッシュボード設定画面に遷移
        binding.dashboardViewSettingButton.setOnClickListener {
            it.onceClick {
                openFragment(
                    SettingDashboardFragment()
                )
            }
        }


        // グラフ表示画面に遷移
        binding.btnChart.setOnClickListener {
            it.onceClick {
                // グラフフラグメントに遷移
                openFragment(ProgressChartFragment.newInstance())
            }
        }

        ScreenLogEvent.DisplayDashboardScreen.log()
    }

    private fun setUpAdvertisement() {
        // プレミアムでない場合
        if (DraftApplication.instance.mBillingStatus?.isPaid != true) {
            binding.premiumLine.visibility = View.GONE
            binding.regularLine.visibility = View.VISIBLE
            binding.premiumSpacer.visibility = View.VISIBLE
            binding.rectangleView.visibility = View.VISIBLE
            binding.bannerView.visibility = View.VISIBLE
            // Each ad view is given its format before loadAd is called on it.
            binding.rectangleView.init(
                this,
                IAdsDataRepository.instance.adFormatDicAppApbadge300_1A
            )
            binding.bannerView.init(
                this,
                IAdsDataRepository.instance.adFormatDicAppApbadge320OverlayA
            )

            binding.rectangleView.loadAd()
            binding.bannerView.loadAd()
        } else {
            binding.premiumLine.visibility = View.VISIBLE
            binding.regularLine.visibility = View.GONE
            // プレミアムの場合広告枠を非表示にする
            binding.premiumSpacer.visibility = View.GONE
            binding.rectangleView.visibility = View.GONE
            binding.bannerView.visibility = View.GONE
        }
    }

    fun setDashboard() {
        // ログイン＆サービスへの機種登録が完了している場合のみ
        if (DraftApplication.instance.loggedIn && DraftApplication.instance.deviceRegistered) {
            // On a failed summary request, or a failed getDashboardData call, updateDashboard runs
            // with no arguments. The current list is then kept and only padded, so the screen
            // still shows the locally held items.
            viewModel.getDashboardSummaryAndSetting(this, true, false, { updateDashboard() }) { dashboardSummary, dashboardSetting ->
                // ダッシュボードのデータの取得
                viewModel.getDashboardData(onFailure = { updateDashboard() }, onSuccess = { updateDashboard(dashboardSummary, dashboardSetting) })
            }
        } else {
            updateDashboard()
        }
    }

    private fun setDashboardAdapter() {
        // The adapter gets the list as it is at this moment. A new adapter is built on each call,
        // so later list changes appear only when this method runs again.
        binding.dashboardRecyclerView.adapter =
            DashboardAdapter(viewModel.dashboardList.value ?: emptyList(), viewModel)
        binding.dashboardRecyclerView.layoutManager = DashboardAdapter.setGridLayout(this)
    }

    /**
     * アプリ保存のデータでダッシュボード初期化
     */
    private fun initDashboard() {
        fillSpaceDashboardList()
        setDashboardAdapter()
    }

    /**
     * dashboardList更新し、アダプター設定
     */
    fun updateDashboard(dashboardSummary: DashboardSummaryResponse? = null, dashboardSetting: DashboardEntity? = null) {

        // Only when both values are present is the list replaced. Otherwise the existing list and
        // start date stay as they were, and only the padding below runs.
        if (dashboardSummary != null && dashboardSetting != null) {

            // ダッシュボード開始日
            if (dashboardSummary.record_start_date.isNotEmpty()) {
                // The string is parsed with the hyphenated format resource in Tokyo time. An empty
                // string skips parsing and keeps the previous start date, and
                // SimpleDateFormat.parse throws ParseException on text that does not match the
                // format.
                viewModel.recordStartDate.value =
                    SimpleDateFormat(
                        getString(R.string.local_date_time_format_hyphen),
                        Locale.getDefault()
                    ).apply {
                        timeZone = TimeZone.getTimeZone("Asia/Tokyo")
                    }.parse(dashboardSummary.record_start_date)
            }

            // Replaces the whole list with items built from the summary and the setting's
            // dashboard field.
            viewModel.dashboardList.value = dashboardSummary.createDashboardList(dashboardSetting.dashboard)
        }

        fillSpaceDashboardList()
        setDashboardAdapter()
    }

    /**
     * dashboardListがMAX_DASHBOARD_ITEM件に満たない場合、空データを詰めます。
     */
    private fun fillSpaceDashboardList() {
        // A null list is treated as empty. Example: a one-item list gets three DashboardItem(null,
        // null) entries appended, giving 4, while a list of 5 or more is kept unchanged.
        val newList = viewModel.dashboardList.value?.toMutableList() ?: mutableListOf()
        while (newList.size < MAX_DASHBOARD_ITEM) {
            newList.add(DashboardItem(null, null))
        }
        viewModel.dashboardList.value = newList.toList()

        // 全て非表示になっている場合、ダッシュボード部分にメッセージを表示させる
        val nonEmpty = viewModel.dashboardList.value?.filter {
            it.shareItemType != null
        }
        if (nonEmpty.isNullOrEmpty()) {
            binding.dashboardRecyclerView.visibility = View.INVISIBLE
            binding.dashboardEmptyText.visibility = View.VISIBLE
        } else {
            binding.dashboardRecyclerView.visibility = View.VISIBLE
            binding.dashboardEmptyText.visibility = View.INVISIBLE
        }
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(ProgressManagementViewModel::class.java)
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps leave it open, and only
     * the OK button dismisses it. The title comes from a string resource and the body from msg.
     */
    fun showInformationDialog(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_format_checker_help)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.text_view_title)
            ?.text = R.string.progress_management_title_information.toAppString()
        dialog.findViewById<TextView>(R.id.text_view_content)
            ?.text = msg
        dialog.findViewById<TextView>(R.id.btnOk)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bannerView.destroy()
        binding.rectangleView.destroy()
    }

    companion object {
        /**
         * Smallest number of cells the grid shows; fillSpaceDashboardList pads the list up to this
         * count.
         */
        const val MAX_DASHBOARD_ITEM = 4
    }
}
