/*
 * Shows a bottom-anchored dialog for choosing how folders are sorted, for either local or cloud
 * folders depending on a flag carried in the fragment arguments. show() puts the flag into the
 * arguments, onCreate reads it back, and onCreateView binds the activity-scoped
 * FolderFragmentViewModel and the click lambdas into the data-binding layout. Each sort tap passes
 * a time-based click guard and then either opens the premium request dialog (manual sort for an
 * unpaid user) or asks the view model to apply the sort, logging analytics in its success
 * callback. checkBillingStatus hides the premium upsell once payment is recorded, and
 * setupPremiumButton resizes the layout for the current orientation and device.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.typeSortTrackingFirebase
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSortFolderBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import timber.log.Timber

class SortFolderDialog : DialogFragment() {
    private lateinit var binding: DialogFragmentSortFolderBinding
    internal lateinit var viewModel: FolderFragmentViewModel
    internal var isOnline: Boolean = false
    /**
     * Failure handler shared with the view model. Authentication, session-timeout and device
     * errors close the dialog first. Device errors are then posted to handlerOnFailedExceptionApi,
     * and every other code goes to handleException, which only runs while the fragment still has
     * an activity.
     */
    private val onFailureCommon: (ServerResponseCode) -> Unit = {
        if (it == ServerResponseCode.AUTHENTICATION_ERROR || it == ServerResponseCode.SESSION_TIMEOUT || it == ServerResponseCode.DEVICE_ERROR) {
            dismiss()
        }

        if (it == ServerResponseCode.DEVICE_ERROR) {
            viewModel.handlerOnFailedExceptionApi.postValue(it)
        } else {
            activity?.apply {
                viewModel.handleException(this, it)
            }
        }
    }

    companion object {
        private const val EXTRA_ONLINE = "EXTRA_ONLINE"

        /**
         * The flag goes into the arguments Bundle, which is kept when the fragment is recreated.
         * The class simple name serves as the fragment tag.
         */
        fun show(activity: FragmentActivity, isOnline: Boolean = false) {
            val sortFolderDialog = SortFolderDialog()
            sortFolderDialog.arguments = Bundle().apply { putBoolean(EXTRA_ONLINE, isOnline) }
            sortFolderDialog.show(activity.supportFragmentManager, SortFolderDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate Dialog")
        // With no arguments, isOnline keeps its default of false.
        arguments?.let { isOnline = it.getBoolean(EXTRA_ONLINE, false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping to the activity lets the dialog share one view model instance with anything else
        // in that activity that asks for the same class.
        viewModel = ViewModelProvider(requireActivity()).get(FolderFragmentViewModel::class.java)
        binding = DialogFragmentSortFolderBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Makes the dialog the lifecycle owner, so LiveData bound in the layout updates the views
        // while the dialog is shown.
        binding.lifecycleOwner = this
        binding.isOnline = isOnline
        // Must run after the binding fields above are set, since it reads and changes the bound
        // views.
        initBinding()

        return binding.root
    }

    private fun initBinding() {
        binding.funClose = {
            if (isOnline)
                TapLogEvent.TapCloudFolderSortOrderClose.log()
            else
                TapLogEvent.TapFolderSortOrderClose.log()
            dismiss()
        }

        binding.funItemClick = {
            onceClick {
                // The test is only true when billing status is known and unpaid. If mBillingStatus
                // is null, manual sort falls through to the else branch and is applied like any
                // other choice.
                if (it == SortEntity.Sort.MANUAL && DraftApplication.instance.mBillingStatus?.isPaid == false) {
                    activity?.apply {
                        if (isOnline) TapLogEvent.TapCloudFolderSortOrderManualFree.log() else TapLogEvent.TapFolderSortOrderManualFree.log()
                        // The callback re-checks billing, so a purchase made in the request dialog
                        // removes the upsell here without reopening this dialog.
                        PremiumSubscriptionRequestDialog.show(this) { checkBillingStatus() }
                    }
                } else {
                    // Analytics are logged only inside the success callback, with the resulting
                    // entity. Failures are routed to onFailureCommon instead.
                    viewModel.setSortFolderLocal(it, isOnline, onFailureCommon) {
                        when (it.sort) {
                            SortEntity.Sort.TITLE -> if (isOnline) TapLogEvent.TapCloudFolderSortOrderTitle.log() else TapLogEvent.TapFolderSortOrderTitle.log()
                            SortEntity.Sort.CREATE_AT -> if (isOnline) TapLogEvent.TapCloudFolderSortOrderCreatedAt.log() else TapLogEvent.TapFolderSortOrderCreatedAt.log()
                            SortEntity.Sort.UPDATE_AT -> if (isOnline) TapLogEvent.TapCloudFolderSortOrderUpdatedAt.log() else TapLogEvent.TapFolderSortOrderUpdatedAt.log()
                            SortEntity.Sort.MANUAL -> if (isOnline) TapLogEvent.TapCloudFolderSortOrderManual.log() else TapLogEvent.TapFolderSortOrderManual.log()
                            else -> {}
                        }
                        if (isOnline) {
                            UserProperty.CloudFolderSortOrder.setValue(it.typeSortTrackingFirebase()).log()
                            TapLogEvent.TapCloudFolderSortOrder.setData(it.typeSortTrackingFirebase()).log()
                        } else {
                            // The local sort property comes from detectValue, and nothing is
                            // logged when that value is null.
                            UserProperty.FolderSortOrder.detectValue?.invoke()?.log()
                            TapLogEvent.TapFolderSortOrder.setData(it.typeSortTrackingFirebase()).log()
                        }
                        // Only manual sort closes the dialog; the other choices leave it open.
                        if (it.sort == SortEntity.Sort.MANUAL)
                            dismiss()
                    }
                }
            }
        }

        binding.linearLayoutPremium.setOnClickListener {
            onceClick {
                activity?.apply {
                    if (isOnline) TapLogEvent.TapViewPremiumInCloudFolderSortOrder.log() else TapLogEvent.TapViewPremiumInFolderSortOrder.log()
                    PremiumSubscriptionRequestDialog.show(this) { checkBillingStatus() }
                }
            }
        }
        // Runs during view creation, so a user already recorded as paid does not see the premium
        // row.
        checkBillingStatus()
    }

    internal fun checkBillingStatus() {
        // A null billing status counts as not purchased. This method only hides the premium views
        // and never shows them again.
        val isPurchased = DraftApplication.instance.mBillingStatus?.isPaid == true
        if (isPurchased) {
            binding.linearLayoutPremium.visibility = View.GONE
            binding.viewLinePremium.visibility = View.GONE
            binding.textViewManual.setTextColor(R.color.draft_normal.toAppColor())
            binding.textViewManual.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.animationBottom
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart Dialog")
        // Full width is applied again here as well as in onCreateDialog, so the window keeps
        // matching the screen width once it is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged Dialog")
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupPremiumButton()
    }

    /**
     * Time of the last accepted click. It starts at 0, so the first tap passes the guard.
     */
    var mTimeCurrent: Long = 0L
    private fun onceClick(onClick: () -> Unit) {
        // For example, if the delay were 500 ms, a tap at 1000 ms runs and a tap at 1300 ms is
        // ignored. Both sort taps and the premium row share this timestamp.
        if (System.currentTimeMillis() - mTimeCurrent > Constants.DELAY_TIME_CLICK_SORT) {
            mTimeCurrent = System.currentTimeMillis()
            onClick()
        }
    }

    private fun setupPremiumButton() {
        // In landscape, a phone caps the sort area at half the screen height while a tablet keeps
        // its height. In any other orientation, wrap_content height is restored, and the premium
        // image is full width on phones and wrap_content on tablets.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (context != null && context!!.isTabletDevice()) {
                    // Nothing
                } else {
                    setHeight(resources.configuration.screenHeightDp)
                }
                binding.imageViewPremium.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            else -> {
                binding.fragmentSort.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                if (context != null && context!!.isTabletDevice()) {
                    binding.imageViewPremium.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                } else {
                    binding.imageViewPremium.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     *
     *@param screenHeightDp : value this.screenHeightDp from landscape configure
     *       LayoutParams.height = 0.5 * screenHeightDp (in dp)
     *
     */
    private fun setHeight(screenHeightDp: Int) {
        // The half height is still in dp and is then converted to pixels. For example, 400 dp
        // gives 200 dp, which becomes 400 px at a density of 2.0.
        val fDimenSize = screenHeightDp * 0.5f
        val dimenSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            fDimenSize,
            resources.displayMetrics
        )
        binding.fragmentSort.layoutParams.height = dimenSize.toInt()
    }

    override fun onResume() {
        super.onResume()
        // Applies the layout for the current orientation each time the dialog resumes, not only
        // when onConfigurationChanged reports a change.
        setupPremiumButton()
    }
}
