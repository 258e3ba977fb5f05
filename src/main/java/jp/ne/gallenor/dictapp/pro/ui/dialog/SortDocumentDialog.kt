/*
 * Shows a bottom-anchored dialog where the user picks how drafts are sorted, for cloud drafts when
 * online or local drafts otherwise, and for one folder or for all. A chosen sort goes to the
 * activity-scoped view model together with the online flag and folder. The success callback logs
 * tap events and analytics user properties, and failures go through onFailureCommon. Manual
 * ordering depends on the app-wide billing status: an unpaid user gets the premium subscription
 * dialog instead, and its callback reruns checkBillingStatus. The sheet's height and image width
 * follow orientation and tablet checks in onResume and on configuration change.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode.AUTHENTICATION_ERROR
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode.DEVICE_ERROR
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode.SESSION_TIMEOUT
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort
import jp.ne.gallenor.dictapp.pro.data.entities.typeSortTrackingFirebase
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSortDocumentBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrder
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrderClose
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrderManual
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrderManualFree
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrderTitle
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapCloudDraftSortOrderUpdatedAt
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrder
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrderClose
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrderManual
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrderManualFree
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrderTitle
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapDraftSortOrderUpdatedAt
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapViewPremiumInCloudDraftSortOrder
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent.TapViewPremiumInDraftSortOrder
import jp.ne.gallenor.dictapp.pro.util.UserProperty.CloudDraftSortOrderAll
import jp.ne.gallenor.dictapp.pro.util.UserProperty.CloudDraftSortOrderFolder
import jp.ne.gallenor.dictapp.pro.util.UserProperty.DraftSortOrder
import jp.ne.gallenor.dictapp.pro.util.UserProperty.DraftSortOrderFolder
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import timber.log.Timber

class SortDocumentDialog : DialogFragment() {

    companion object {
        private const val EXTRA_ONLINE = "EXTRA_ONLINE"
        private const val EXTRA_FOLDER = "EXTRA_FOLDER"
        /**
         * The folder travels as a Parcelable argument, so it is restored with the fragment instead
         * of being held by reference. A null folder means the sort applies to every draft.
         */
        fun show(
            activity: FragmentActivity,
            isOnline: Boolean = false, folder: Folder?
        ) {
            val bundle = Bundle().apply {
                putBoolean(EXTRA_ONLINE, isOnline)
                putParcelable(EXTRA_FOLDER, folder)
            }
            val dialog = SortDocumentDialog()
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "SortDocumentDialog")
        }
    }

    private lateinit var binding: DialogFragmentSortDocumentBinding
    /**
     * Assigned in onCreateView, so onFailureCommon and the click handlers may only run after the
     * view exists.
     */
    internal lateinit var viewModel: DraftViewModel
    internal var isOnline: Boolean = false
    internal var mFolder: Folder? = null

    /**
     * Epoch milliseconds of the last accepted click. Starting at 0 makes the elapsed time on the
     * first click equal to the current epoch time, so the first click always passes.
     */
    var mTimeCurrent = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate Dialog")
        arguments?.let {
            // Without arguments, isOnline stays false and mFolder stays null, which the click
            // handler treats as local drafts across all folders.
            isOnline = it.getBoolean(EXTRA_ONLINE)
            mFolder = it.getParcelable(EXTRA_FOLDER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taken from the activity's store, so this dialog shares the view model instance of the
        // screen that opened it. The HomeViewModel is held through the DraftViewModel-typed field.
        viewModel =
            ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        binding = DialogFragmentSortDocumentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.isOnline = isOnline
        binding.folder = mFolder
        initBinding()
        return binding.root
    }

    private fun initBinding() {
        binding.funClose = {
            if (isOnline) TapCloudDraftSortOrderClose.log() else TapDraftSortOrderClose.log()
            dismiss()
        }
        binding.funItemClick = {
            onceClick {
                // Only MANUAL is gated, and only when a billing status exists and is unpaid. A
                // null status lets the manual sort through. The early return skips
                // setSortDocumentLocal, so the stored sort stays unchanged.
                if (it == Sort.MANUAL) {
                    val billing = DraftApplication.instance.mBillingStatus
                    if (billing != null && !billing.isPaid) {
                        activity?.let {
                            if (isOnline) TapCloudDraftSortOrderManualFree.log() else TapDraftSortOrderManualFree.log()
                            PremiumSubscriptionRequestDialog.show(
                                it
                            ) {
                                // Rechecks billing when the premium dialog calls back, so a
                                // completed purchase hides the premium row and unlocks the manual
                                // item's styling.
                                checkBillingStatus()
                            }
                        }
                        return@onceClick
                    }
                }
                viewModel.setSortDocumentLocal(
                    it,
                    isOnline,
                    mFolder,
                    onFailureCommon
                ) { sortFolder ->
                    when (sortFolder.sort) {
                        Sort.TITLE -> if (isOnline) TapCloudDraftSortOrderTitle.log() else TapDraftSortOrderTitle.log()
                        Sort.UPDATE_AT -> if (isOnline) TapCloudDraftSortOrderUpdatedAt.log() else TapDraftSortOrderUpdatedAt.log()
                        Sort.MANUAL -> if (isOnline) TapCloudDraftSortOrderManual.log() else TapDraftSortOrderManual.log()
                        else -> {}
                    }
                    // The tap event records the chosen sort, and the user property key depends on
                    // scope. For example, online with a folder sets CloudDraftSortOrderFolder, and
                    // offline without a folder sets DraftSortOrder.
                    if (isOnline) {
                        TapCloudDraftSortOrder.setData(sortFolder.typeSortTrackingFirebase())
                            .log()
                        if (mFolder != null) CloudDraftSortOrderFolder.setValue(
                            sortFolder.typeSortTrackingFirebase()
                        ).log()
                        else CloudDraftSortOrderAll.setValue(
                            sortFolder.typeSortTrackingFirebase()
                        ).log()
                    } else {
                        TapDraftSortOrder.setData(sortFolder.typeSortTrackingFirebase()).log()
                        if (mFolder != null) DraftSortOrderFolder.setValue(
                            sortFolder.typeSortTrackingFirebase()
                        ).log()
                        else DraftSortOrder.setValue(sortFolder.typeSortTrackingFirebase()).log()
                    }

                    // Only a manual sort closes the dialog, while title and updated-at leave it
                    // open. Failures are handled in onFailureCommon.
                    if (sortFolder.sort == Sort.MANUAL) {
                        dismiss()
                    }
                }
            }
        }
        binding.linearLayoutPremium.setOnClickListener {
            onceClick {
                activity?.let {
                    if (isOnline) TapViewPremiumInCloudDraftSortOrder.log() else TapViewPremiumInDraftSortOrder.log()
                    PremiumSubscriptionRequestDialog.show(
                        it
                    ) {
                        checkBillingStatus()
                    }
                }
            }
        }
        // Runs once while binding, so a paid user never sees the premium row or the locked manual
        // styling.
        checkBillingStatus()
    }

    /**
     * Works in one direction only: it hides the premium UI and clears the manual item's drawables
     * when paid, and never shows them again. A null or unpaid status leaves the layout's default
     * state as it is.
     */
    internal fun checkBillingStatus() {
        val billing = DraftApplication.instance.mBillingStatus
        if (billing != null && billing.isPaid) {
            binding.linearLayoutPremium.visibility = View.GONE
            binding.viewLinePremium.visibility = View.GONE
            binding.textViewManual.setTextColor(R.color.draft_normal.toAppColor())
            binding.textViewManual.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Sets up a titleless window pinned to the bottom with a transparent background, the bottom
     * animation and full width.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        return super.onCreateDialog(savedInstanceState).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window?.run {
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.attributes?.windowAnimations = R.style.animationBottom
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart Dialog")
        // The full-width layout is applied again here, after the dialog window is shown, so the
        // width set in onCreateDialog holds.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged Dialog")
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Rotation changes the orientation branch in setupPremiumButton, so the sheet height and
        // image width are recomputed.
        setupPremiumButton()
    }

    // Ignores clicks that come within one second of the last accepted one.
    private fun onceClick(block: () -> Unit) {
        // With the last accepted click at t and a click at exactly t + DELAY_TIME_CLICK_SORT, the
        // comparison is strict, so that click is still dropped.
        val elapsedSinceLastClick = System.currentTimeMillis() - mTimeCurrent
        if (elapsedSinceLastClick > Constants.DELAY_TIME_CLICK_SORT) {
            mTimeCurrent = System.currentTimeMillis()
            block.invoke()
        }
    }

    private fun setupPremiumButton() {
        val orientation = resources.configuration.orientation
        // On a landscape phone the sheet gets a fixed height of half the screen. Landscape tablets
        // keep their height, and only the premium image is set to wrap its content.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (context?.isTabletDevice() != true) {
                val dpValue = resources.configuration.screenHeightDp
                setHeight(dpValue)
            }
            val params = binding.imageViewPremium.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Portrait resets the height to wrap_content, which undoes a fixed landscape height
            // after rotation.
            val params = binding.fragmentSort.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (context?.isTabletDevice() == true) {
                val params2 = binding.imageViewPremium.layoutParams
                params2.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val params2 = binding.imageViewPremium.layoutParams
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun setHeight(screenHeightDp: Int) {
        // Converts half the screen height from dp to pixels. For example, 400 dp at density 2.0
        // gives 200 dp, which is 400 px.
        val pixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            screenHeightDp * 0.5f,
            resources.displayMetrics
        )
        val params = binding.fragmentSort.layoutParams
        params.height = pixel.toInt()
    }

    /**
     * Authentication, session timeout and device errors close the dialog first. Device errors are
     * then posted to handlerOnFailedExceptionApi, and all other codes go to handleException with
     * the activity, so nothing is reported if the fragment has no activity.
     */
    private val onFailureCommon: (error: ServerResponseCode) -> Unit = {
        if (it == AUTHENTICATION_ERROR || it == SESSION_TIMEOUT || it == DEVICE_ERROR) {
            dismiss()
        }
        if (it == DEVICE_ERROR) viewModel.handlerOnFailedExceptionApi.postValue(it)
        else activity?.let { it1 ->
            viewModel.handleException(
                it1,
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Also called on resume so the first display gets the orientation-specific sizing, not
        // only later rotations.
        setupPremiumButton()
    }
}
