/*
 * Shows a bottom sheet that picks between plain find and find-and-replace for the creation screen.
 * The choice is written to the app-wide setting entity and committed. It is also mirrored in the
 * shared CreationViewModel's statusActionSearchAndReplace, which the layout binds to.
 * Find-and-replace is gated on billing status: unpaid users get the premium request dialog
 * instead, and its callback re-runs checkBillingStatus to unlock the option. The window is
 * undimmed, transparent, anchored to the bottom and full width, and its size is reapplied on start
 * and on configuration change.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.SettingEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingSearchBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import timber.log.Timber

class SettingSearchDialog : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity) {
            SettingSearchDialog().show(activity.supportFragmentManager, "SettingSearchDialog")
        }
    }

    private lateinit var binding: DialogFragmentSettingSearchBinding
    private lateinit var viewModel: CreationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate Dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so this dialog and the screen that opened it
        // share one instance, and the selected mode outlives the dialog.
        viewModel = ViewModelProvider(requireActivity()).get(CreationViewModel::class.java)
        binding = DialogFragmentSettingSearchBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@SettingSearchDialog.viewModel
            // Without a lifecycle owner the binding would not observe the view model's LiveData,
            // and the checks in the layout would not update.
            lifecycleOwner = this@SettingSearchDialog
        }
        initBinding()
        return binding.root
    }

    /**
     * For example, tapping the find row passes false: the setting is saved, then the LiveData
     * drives the layout to mark plain find.
     */
    private fun updateAction(status: Boolean) {
        val mSettingEntity: SettingEntity = DraftApplication.instance.mSettingEntity
        mSettingEntity.mCreationActionSearchAndReplace = status
        mSettingEntity.commit()
        viewModel.statusActionSearchAndReplace.value = status
    }

    /**
     * This does nothing for unpaid or unknown status, so the premium banner and locked look stay.
     * Once paid, it hides the banner, restores the normal label colour, removes the label's
     * compound drawables and loads the saved choice.
     */
    fun checkBillingStatus() {
        val billingStatus =
            DraftApplication.instance.mBillingStatus
        if (billingStatus != null && billingStatus.isPaid) {
            binding.linearLayoutPremium.visibility = View.GONE
            binding.textViewSearchReplace.setTextColor(R.color.draft_normal.toAppColor())
            binding.textViewSearchReplace.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            viewModel.statusActionSearchAndReplace.value =
                DraftApplication.instance.mSettingEntity.mCreationActionSearchAndReplace
        }
    }


    private fun initBinding() {
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
            viewModel.statusActionSearchAndReplace.setValue(DraftApplication.instance.mSettingEntity.mCreationActionSearchAndReplace)
        } else {
            // Unpaid users never load the saved choice, so the find row's check is shown directly.
            binding.imageViewCheckSearch.visibility = View.VISIBLE
        }
        binding.relativeLayoutPremium.setOnClickListener {
            TapLogEvent.TapViewPremium.setData(DraftApplication.instance.userStatusStr).log()
            activity?.let {
                // When the premium dialog runs this callback, the billing status is re-read so a
                // purchase unlocks the sheet without reopening it.
                PremiumSubscriptionRequestDialog.show(it) {
                    checkBillingStatus()
                }
            }
        }
        binding.relativeLayoutSearchReplace.setOnClickListener {
            TapLogEvent.TapFindAndReplace.log()
            val billingStatus =
                DraftApplication.instance.mBillingStatus
            if (billingStatus != null && billingStatus.isPaid) {
                updateAction(true)
            } else {
                activity?.let {
                    PremiumSubscriptionRequestDialog.show(it) {
                        checkBillingStatus()
                    }
                }
            }
        }
        binding.linearLayoutSearch.setOnClickListener {
            val billingStatus =
                DraftApplication.instance.mBillingStatus
            // Only paid users have the setting written; for others the tap is logged and nothing
            // else changes.
            if (billingStatus != null && billingStatus.isPaid) {
                updateAction(false)
            }
            TapLogEvent.TapFind.log()
        }
        // For paid users this repeats the value load above and also hides the premium banner.
        checkBillingStatus()
        binding.setFunClose {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            // Clearing the dim flag keeps the screen behind the sheet undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.animationBottom
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart Dialog")
        if (dialog != null) {
            // The same full-width, wrap-height size is applied again on every start.
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The screen view is logged with the user status each time the dialog starts, not only
        // when it is first created.
        ScreenLogEvent.SearchOptions.setData(DraftApplication.instance.userStatusStr).log()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged Dialog")
        if (dialog != null) {
            // The width is reapplied after rotation or a resize so the sheet still spans the new
            // screen width.
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
