/*
 * Collects extension helpers shared by the app's screens: toasts, fragment transactions, soft
 * keyboard control, popups, dialogs, margins, timers and click throttling.
 * checkStatusUserToRequest checks the login and device-registration flags on
 * DraftApplication.instance before running a request. When a flag is missing it calls
 * showLayoutStatus, which swaps a login or status fragment into R.id.fragment_container and
 * adjusts the host fragment's own views. checkDevicesFree and handleErrorBillingStatus query
 * GooApi for billing and registered devices, then map each GooIOException code to a dialog, a
 * forced logout or the caller's callback. The ad helpers build DFP event handlers, banners and
 * interstitials from an AppAdFormat and the repository's site id.
 */
package jp.ne.gallenor.dictapp.pro.util.extensions

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.google.gson.Gson
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.banner.POBBannerView.POBBannerViewListener
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPInterstitialEventHandler
import com.pubmatic.sdk.openwrap.eventhandler.dfp.GAMAppEventListener
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial.POBInterstitialListener

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.RegisteredDevicesResponseData
import jp.ne.gallenor.dictapp.pro.data.repository.AppAdFormat
import jp.ne.gallenor.dictapp.pro.data.repository.IAdsDataRepository
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.ui.activity.DeviceRegisterActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SplashActivity
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorInformDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChooseFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.LoginFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.StatusFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.StatusFolderType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Time of the last accepted onceClick, shared by every view. It is set when this file's top-level
 * code is first used, so a click within the delay of that moment is ignored.
 */
private var mTimeCurrent: Long = System.currentTimeMillis()

/**
 * Empty messages are skipped, so an unset text never produces a blank toast.
 */
fun Activity.showToastMessage(message: String) {
    if (message.isNotEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Returns quietly when the fragment has no context, as before attach or after detach, instead of
 * throwing.
 */
fun Fragment.showToastMessage(message: String) {
    if (context == null) return
    if (message.isNotEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Adds rather than replaces, so the current fragment stays beneath the new one. The fragment's
 * simple class name serves as both its tag and its back stack entry name, so back navigation pops
 * it. The default container, android.R.id.content, covers the activity's whole content area.
 * commit() is asynchronous, so the fragment is not attached yet when this returns.
 * requireActivity() throws if no manager is passed and the fragment is detached.
 */
fun Fragment.openFragment(fragment: Fragment, fm: FragmentManager? = null, @IdRes containerId: Int = android.R.id.content): FragmentManager {
    val fragmentManager = fm ?: requireActivity().supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    fragmentTransaction.add(containerId, fragment, fragment.javaClass.simpleName)
        .addToBackStack(fragment.javaClass.simpleName)
        .setReorderingAllowed(true)
        .commit()
    return fragmentManager
}

/**
 * Same transaction as the Fragment variant, using the activity's own supportFragmentManager unless
 * another manager is passed.
 */
fun FragmentActivity.openFragment(fragment: Fragment, fm: FragmentManager? = null, @IdRes  containerId: Int = android.R.id.content): FragmentManager {
    val fragmentManager = fm ?: supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    fragmentTransaction.add(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .setReorderingAllowed(true)
            .commit()
    return fragmentManager
}

/**
 * Uses the fragment's root view as the window token source. Nothing happens before onCreateView,
 * after the view is destroyed, or when the fragment has no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.showKeyboard(editText: EditText) {
    activity?.showKeyboard(editText)
}

fun Context.showKeyboard(editText: EditText) {
    // A themed wrapper, as in a dialog or a themed layout, holds the activity as its base context.
    var context = this
    // Unwraps until it reaches the first Activity or a context that is not a ContextWrapper. If no
    // activity is found, the keyboard is not shown.
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    (context as? Activity)?.showKeyboard(editText)
}

/**
 * Delegates to Context.hideKeyboard with this field supplying the window token.
 */
fun EditText.hideKeyboard() {
    context.hideKeyboard(this)
}


fun EditText.showKeyboard() {
    context.showKeyboard(this)
}

/**
 * Extension function to hide the current keyboard
 */
fun Activity.hideKeyboard() {
    if (currentFocus == null) {
        View(this)
    } else {
        // Hides the keyboard from the window of whichever view currently holds focus.
        currentFocus?.let { hideKeyboard(it) }
    }
}

/**
 * Extension function to hide keyboard with view
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flags value of 0 hides the keyboard whether it was shown explicitly or implicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(yourEditText: EditText) {
    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks the input method to open even without an explicit request, and
        // showSoftInput then targets the given field. Any exception from the input method service
        // is caught and ignored.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        imm.showSoftInput(yourEditText, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {

    }
}

/**
 * false maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun EditText.focus() {
    requestFocus()
    // Puts the cursor after the last character so typing continues at the end of the existing
    // text.
    setSelection(length())
}

/**
 * Shows the given drawable inside the tutorial popup layout, anchored just below this view.
 */
fun View.showPopupWindow(resImage: Int) {
    if (context==null) return
    val location = IntArray(2)
    this.getLocationInWindow(location)

    val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    val popupView = inflater.inflate(R.layout.popup_window, null)
    popupView.findViewById<ImageView>(R.id.edit_tutor_img).apply {
        setImageResource(resImage)
    }
    // create the popup window
    val width = ViewGroup.LayoutParams.WRAP_CONTENT
    val height = ViewGroup.LayoutParams.WRAP_CONTENT
    val focusable = true
    val popupWindow = PopupWindow(popupView, width, height, focusable)


    // With TOP|END gravity, x 40 places the popup 40 pixels in from the window's end edge. y is
    // the view's top in the window plus its height, minus 10. For a view at y 300 with height 100,
    // the popup's top sits at 390, overlapping the view's bottom by 10 pixels.
    popupWindow.showAtLocation(this, Gravity.TOP or Gravity.END, 40, (location[1] + this.height - 10))

    // dismiss the popup window when touched
    popupView.setOnTouchListener { _, _ ->
        popupWindow.dismiss()
        // Returning true consumes the touch, so it does not reach anything inside the popup.
        true
    }
}

fun View.getLocationY(): Int? {
    if (context==null) return null
    val location = IntArray(2)
    this.getLocationInWindow(location)
    // Returns half of the view's Y position in its window, or null when the view has no context.
    return location[1] / 2
}

/**
 * function show back button on toolbar screen
 */
fun Toolbar.buttonBack(show: Boolean, activity: AppCompatActivity? = null) {
    // If show is true but no activity is passed, the toolbar is left unchanged. If show is false,
    // only the navigation icon is removed; the action bar display options stay as they were.
    if (show) {
        if (activity != null) {
            activity.setSupportActionBar(this)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            // Runs after the action bar calls because the up arrow comes from
            // setDisplayHomeAsUpEnabled. Before that the icon may be null, and the safe call would
            // skip the black SRC_ATOP tint.
            navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(resources.getColor(R.color.black), BlendModeCompat.SRC_ATOP)
            setNavigationOnClickListener {
                // Sends the up arrow through the activity's back handling, so it behaves like the
                // back key.
                activity.onBackPressed()
            }
        }
    } else {
        navigationIcon = null
    }
}

fun View.startTimer(sec: Int, onDone: (() -> Unit)?): CountDownTimer {
    // Multiplying by 1000L keeps the duration in Long, so large second counts do not overflow Int;
    // sec 3 gives 3000 ms. Ticks every 500 ms are ignored and only onFinish runs onDone. The
    // returned timer is already started and is the caller's handle for cancel().
    return object : CountDownTimer(sec * 1000L, 500) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            onDone?.invoke()
        }
    }.start()
}

fun Activity.createProgressDialog(): Dialog {
    val dialog = Dialog(this)
    // A transparent background leaves only the progress layout visible. Back presses and outside
    // touches cannot dismiss the dialog, so the caller must show it and dismiss it.
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setContentView(R.layout.progress_dialog)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}

/**
 * Returns the builder, not a shown dialog, so the caller must call show(). The OK handler is
 * empty, so clicking OK only closes the dialog.
 */
fun FragmentActivity.showRecommendationSignInDialog(): AlertDialog.Builder {
    return AlertDialog.Builder(this)
            .setTitle(this.getString(R.string.title_recommendation_sign_in_dialog))
            .setMessage(this.getString(R.string.msg_recommendation_sign_in_dialog))
            .setPositiveButton(this.getString(R.string.ok)) { _, _ -> }
}

fun FragmentActivity.showErrorDialog(
    errorType: ErrorType,
    confirm: () -> Unit = {},
    cancel: () -> Unit = {},
    hasCancelButton: Boolean = false,
    positiveText: Int = R.string.ok,
    negativeText: Int = R.string.cancel,
    isShortFolder: Boolean = false,
    isDraft: Boolean = false,
    colorNegative: Int? = null,
    colorPositive: Int? = null
) {
    // Adapts the two lambdas to ErrorInformDialog's listener and shows the dialog through
    // supportFragmentManager. Both lambdas default to no-ops, so a caller with only a confirm
    // action needs no cancel handler.
    ErrorInformDialog(
        errorType,
        object : ErrorInformDialog.ErrorConfirmListener {
            override fun onConfirm() {
                confirm.invoke()
            }

            override fun onCancel() {
                cancel.invoke()
            }
        },
        hasCancelButton,
        positiveText,
        negativeText,
        isShortFolder,
        isDraft,
        colorNegative,
        colorPositive
    ).show(supportFragmentManager)
}

/**
 * Sets both the absolute left and right margins and the relative start and end margins, so the
 * value applies in left-to-right and right-to-left layouts alike. Top and bottom margins are reset
 * to 0.
 */
fun ViewGroup.MarginLayoutParams.applyLeftRightMargin(margin: Int) {
    setMargins(margin, 0, margin, 0)
    marginStart = margin
    marginEnd = margin
}

/**
 * Keeps the current left, right and bottom margins and changes only the top.
 */
fun ViewGroup.MarginLayoutParams.applyTopMargin(margin: Int) {
    setMargins(leftMargin, margin, rightMargin, bottomMargin)
    topMargin = margin
}

/**
 * Only NO_RESPONSE swaps in the RELOAD status layout. Every code, including NO_RESPONSE, then goes
 * to onFailureCommon.
 */
fun <B: ViewDataBinding, VM : BaseViewModel> BaseViewModelFragment<B, VM>.checkExceptionShowLayoutStatus(code: ServerResponseCode){
    when(code) {
        ServerResponseCode.NO_RESPONSE ->{
            Timber.d("checkExceptionShowLayoutStatus RELOAD")
            showLayoutStatus(StatusFolderType.RELOAD)
            this.onFailureCommon(code)
        }

        else -> {
            this.onFailureCommon(code)
        }
    }
}

fun <B: ViewDataBinding, VM : BaseViewModel> BaseViewModelFragment<B, VM>.showLayoutStatus(status: StatusFolderType) {

    // Replaces whatever is in the host's R.id.fragment_container, so repeated calls do not stack
    // status screens. LOGIN gets a LoginFragment; every other status gets a StatusFolderFragment
    // built for that status.
    val transaction = childFragmentManager.beginTransaction()
    transaction.replace(
        R.id.fragment_container,
        if (status == StatusFolderType.LOGIN) LoginFragment() else StatusFolderFragment.newInstance(status)
    )
    // commitAllowingStateLoss does not throw if the host has already saved its state, but the swap
    // may then be lost on restore.
    transaction.commitAllowingStateLoss()



    when (this) {

        // home fragment
        is HomeFragment -> {
            // Sets the home fragment's showLayoutStatus value to true, then hides the empty image
            // and the scrolling content beneath the status screen.
            showLayoutStatus.value = true


            // Hide
            binding.homeEmptyImg.visibility = View.GONE
            binding.nestedScrollView.visibility = View.GONE

            // For LOGIN and REGISTER_DEVICE, the add-draft row becomes INVISIBLE, which keeps its
            // space, and swipe refresh is disabled. Other statuses leave both unchanged.
            if (status == StatusFolderType.LOGIN
                    || status == StatusFolderType.REGISTER_DEVICE
            ) {
                binding.linearLayoutAddDraft.visibility = View.INVISIBLE
                binding.swipeRefreshLayout.isEnabled = false
            }

            // The container's position depends on status only while the pull-to-refresh banner is
            // visible. Other statuses place the container below the banner, while LOGIN and
            // REGISTER_DEVICE remove that rule. The params are edited in place.
            if (binding.linearLayoutCanPullToRefresh.visibility == View.VISIBLE)
            {

                val layoutParams = binding.fragmentContainer.layoutParams as RelativeLayout.LayoutParams
                if (status != StatusFolderType.LOGIN
                        && status != StatusFolderType.REGISTER_DEVICE) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.linear_layout_can_pull_to_refresh)
                }else {
                    layoutParams.removeRule(RelativeLayout.BELOW)
                }
            }

        }

        else -> {
            // Hosts other than HomeFragment record the flag on their view model, but only when
            // that view model is a FolderFragmentViewModel.
            val vm = viewModel
            if (vm is FolderFragmentViewModel) {
                vm.showLayoutStatus.value = true
            }

            // FolderFragment follows the home rule for LOGIN and REGISTER_DEVICE: its add button
            // becomes INVISIBLE and swipe refresh is disabled.
            if (this is FolderFragment && (status == StatusFolderType.LOGIN
                            || status == StatusFolderType.REGISTER_DEVICE)
            ) {
                binding.addFolderFab.visibility = View.INVISIBLE
                binding.swipeRefreshLayout.isEnabled = false
            }

            // FolderFragment's container sits in a ConstraintLayout, so the home branch's
            // positioning rule is applied through top constraints instead of RelativeLayout rules.
            if (this is FolderFragment &&  binding.linearLayoutCanPullToRefresh.visibility == View.VISIBLE)
            {

              val layoutParams =   binding.fragmentContainer.layoutParams as  ConstraintLayout.LayoutParams
                if (status != StatusFolderType.LOGIN
                        && status != StatusFolderType.REGISTER_DEVICE) {
                    layoutParams.topToBottom = R.id.linear_layout_can_pull_to_refresh
                    // The container is constrained either below the banner or to the parent top.
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                }else {
                    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }

            else if (this is ChooseFolderFragment){

                // ChooseFolderFragment uses a RelativeLayout container like the home screen. For
                // LOGIN and REGISTER_DEVICE, only swipe refresh is disabled here.
                if ( binding.linearLayoutCanPullToRefresh.visibility == View.VISIBLE)
                {

                    val layoutParams = binding.fragmentContainer.layoutParams as RelativeLayout.LayoutParams
                    if (status != StatusFolderType.LOGIN
                            && status != StatusFolderType.REGISTER_DEVICE) {
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.linear_layout_can_pull_to_refresh)
                    }else {
                        layoutParams.removeRule(RelativeLayout.BELOW)
                    }
                }

                if (status == StatusFolderType.LOGIN
                        || status == StatusFolderType.REGISTER_DEVICE) {
                    binding.swipeRefreshLayout.isEnabled = false
                }
            }

        }

    }
}

/**
 * Serialises the map to JSON with a new Gson instance and wraps it as an OkHttp body typed
 * application/json in UTF-8. For example, mapOf("a" to 1) becomes {"a":1}.
 */
inline fun <K, V> Map<K, V>.toRequestBody(): RequestBody {
    return Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/// only show view error where view error layout
fun <B: ViewDataBinding, VM : BaseViewModel> BaseViewModelFragment<B, VM>.checkStatusUserToRequest(request :() -> Unit, onError :(() -> Unit)? = null) {
    // Login is checked before device registration, so a user who is both logged out and
    // unregistered sees the login layout. The request runs only when both flags are set. Otherwise
    // the matching status layout is shown first, then onError runs if given.
    if (DraftApplication.instance.getLoggedIn()){

        if (DraftApplication.instance.getDeviceRegistered()){
            request.invoke()
        }else {
            Timber.d("REGISTER_DEVICE")
            showLayoutStatus(StatusFolderType.REGISTER_DEVICE)
            onError?.invoke()
        }
    }else {
        Timber.d("LOGIN")
        showLayoutStatus(StatusFolderType.LOGIN)
        onError?.invoke()
    }
}

/**
 * Resets all eight tutorial flags on the shared tutorial entity to false and saves the entity to
 * shared preferences. The view only supplies the context for saving.
 */
fun View.resetTutorial() {

    DraftApplication.instance.mTutorialEntity.mHasShowSwipeDraft = false
    DraftApplication.instance.mTutorialEntity.mHasShowSwipeFolder = false
    DraftApplication.instance.mTutorialEntity.mHasShowTutorialSelect = false
    DraftApplication.instance.mTutorialEntity.mHasShowTutorialTrash = false

    DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftFolder = false
    DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshDraftHome = false
    DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshFolder = false
    DraftApplication.instance.mTutorialEntity.mHasShowPullToRefreshMoveFolder = false

    SharedPrefUtil.saveObjectTutorial(context, DraftApplication.instance.mTutorialEntity)

    Timber.d("reset swipe tutorial ")
}

/**
 * requireContext() throws when the fragment is not attached.
 */
fun Fragment.startDeviceRegisterScreen() {
    val intent = Intent(requireContext(), DeviceRegisterActivity::class.java)
    startActivity(intent)
}

fun Context.startDeviceRegisterScreen() {
    val intent = Intent(this, DeviceRegisterActivity::class.java)
    startActivity(intent)
}

fun ViewGroup.LayoutParams.setMargin(horMargin: Int , verMargin: Int) {
    // Layout params that are not MarginLayoutParams are left untouched, because the safe cast
    // yields null. Otherwise left, right, start and end get horMargin, and top and bottom get
    // verMargin.
    val mlp = (this as? ViewGroup.MarginLayoutParams)
    mlp?.applyLeftRightMargin(horMargin)
    mlp?.topMargin = verMargin
    mlp?.bottomMargin = verMargin
}
/**
 * applyLeftRightMargin also resets top and bottom margins to 0, so any vertical margins are
 * cleared here.
 */
fun ViewGroup.LayoutParams.setHorMargin(horMargin: Int) {

    val mlp = (this as? ViewGroup.MarginLayoutParams)
    mlp?.applyLeftRightMargin(horMargin)

}

fun WebView.forceDarkMode() {
    // Acts only while the system is in night mode; in day mode the WebView's existing settings
    // stay as they are. Each feature is checked first because WebSettingsCompat throws on WebView
    // builds that lack it.
    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==  Configuration.UI_MODE_NIGHT_YES) {
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
        }
        if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
            // With this strategy, a page that declares its own dark theme is shown with it, and
            // only other pages are darkened by the WebView.
            WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
        }
    }
}

/**
 * The receiver must be a FragmentActivity, or the cast throws. The work runs in a GlobalScope
 * coroutine on the main dispatcher. The splash screen uses its own endpoint for each of the three
 * calls.
 */
fun Activity.checkDevicesFree(checkDevicePc: Boolean = true, callback: () -> Unit) {
    val activity = this as FragmentActivity
    val isActivitySplash = this is SplashActivity

    GlobalScope.launch(Dispatchers.Main) {
        try {
            val response =
                    if (isActivitySplash) GooApi.retrofitService.billingStatusSplash() else GooApi.retrofitService.billingStatus()
            // The billing status is stored on the application instance before anything else. A
            // null status or null isFree counts as the free plan for the device limit below. The
            // web-device removal, however, needs isFree to be exactly true.
            DraftApplication.instance.mBillingStatus = response.asDomainModel()
            val isFreePlan = DraftApplication.instance.mBillingStatus?.isFree ?: true

            val registeredDevicesResponse =
                if (isActivitySplash) GooApi.retrofitService.loadRegisteredDeviceSplash() else GooApi.retrofitService.loadRegisteredDevice()

            // Picks the first registered device whose name equals the fixed string, or null when
            // none matches.
            val device: RegisteredDevicesResponseData? = registeredDevicesResponse.devices.firstOrNull { device -> device.name == "idraft web" }

            // For a free plan with checkDevicePc set, that device is removed and the whole check
            // runs again with checkDevicePc false. The rerun refetches billing and the device
            // list, and the false flag limits removal to one round.
            if (checkDevicePc && DraftApplication.instance.mBillingStatus?.isFree == true  && device != null) {
                val idDevice = device.id
                if (isActivitySplash) {
                    // The removal result is not read; a failure throws into the catch blocks
                    // below.
                    GooApi.retrofitService.removeDeviceSplash(idDevice)

                } else {
                    GooApi.retrofitService.removeDevice(idDevice)
                }

                checkDevicesFree(false, callback)
            } else {
                if (isFreePlan) {
                    // On the free plan, three or more devices open DeviceRegisterActivity and
                    // callback does not run. With two or fewer devices, or on a paid plan,
                    // callback runs. For example, four devices on the free plan open the
                    // registration screen.
                    if (registeredDevicesResponse.devices.size > 2) {
                        val intent = Intent(activity, DeviceRegisterActivity::class.java)
                        // From the splash screen, finishAffinity first closes the activities of
                        // this task, so back from the registration screen does not return to
                        // splash.
                        if (isActivitySplash) activity.finishAffinity()
                        activity.startActivity(intent)
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        callback()
                    }
                } else {
                    callback()
                }
            }
        } catch (e: GooIOException) {
            // NO_RESPONSE shows a transmission error whose confirm runs callback; on splash,
            // callback runs at once. AUTHENTICATION_ERROR opens ForcedLogoutActivity for a result
            // and never runs callback. OTHER shows the server error with its code. Confirming it
            // finishes the splash screen, or runs callback on any other screen. Any other code
            // runs callback.
            when (val serverResponseCode: ServerResponseCode =
                    e.serverResponseCode()) {
                ServerResponseCode.NO_RESPONSE -> {
                    if (!isActivitySplash) {
                        activity.showErrorDialog(ErrorType.TRANSMISSION_ERROR, confirm = callback)
                    } else {
                        callback()
                    }
                }
                ServerResponseCode.AUTHENTICATION_ERROR -> {
                    val intent = Intent(activity, ForcedLogoutActivity::class.java)
                    activity.startActivityForResult(intent, ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY)
                }

                ServerResponseCode.OTHER -> {
                    val errorType = ErrorType.SERVER_ERROR_OTHER
                    errorType.setMessageParams(
                        serverResponseCode.errorCode)
                    activity.showErrorDialog(errorType, confirm = when {
                        activity is SplashActivity -> {
                            {
                                activity.finish()
                            }
                        }
                        else -> callback
                    })
                }

                else -> callback()
            }
        } catch (e: Exception) {
            // Any other exception is caught, and the flow continues through callback.
            callback()
        }
    }
}

/**
 * Uses the same code mapping as checkDevicesFree's error branch, without a splash case. OTHER
 * shows the server error and runs callback on confirm. AUTHENTICATION_ERROR starts forced logout
 * without running callback. Every other code runs callback at once.
 */
fun FragmentActivity.handleErrorBillingStatus(ex: GooIOException, callback: (() -> Unit)? = null) {
    when (val serverResponseCode: ServerResponseCode =
            ex.serverResponseCode()) {

        ServerResponseCode.OTHER -> {
            val errorType = ErrorType.SERVER_ERROR_OTHER
            errorType.setMessageParams(
                serverResponseCode.errorCode)
            this.showErrorDialog(errorType, confirm = {
                callback?.invoke()
            })
        }

        ServerResponseCode.AUTHENTICATION_ERROR -> {
            startActivityForResult(Intent(this, ForcedLogoutActivity::class.java), ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY)
        }
        else -> {
            callback?.invoke()
        }
    }
}

fun Activity.startWebView(title: String, url: String, hasDarkMode: Boolean = true) {
    val intent = Intent(this, MenuViewActivity::class.java)
    // Passes the title, URL and dark-mode flag to MenuViewActivity under the menu_title, menu_url
    // and menu_has_dark_mode extras.
    intent.putExtra("menu_title", title)
    intent.putExtra("menu_url", url)
    intent.putExtra("menu_has_dark_mode", hasDarkMode)
    startActivity(intent)
    overridePendingTransition(R.anim.enter, R.anim.exit)
    // Records HomeScreenState.BACKGROUND on the application after the screen is started and its
    // enter and exit animations are set.
    DraftApplication.homeScreenState = HomeScreenState.BACKGROUND
}

/**
 * Opens the URL in whichever app handles ACTION_VIEW for it. startActivity throws
 * ActivityNotFoundException when no app can.
 */
fun Context.startBrowserFromUrl( url: String) {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: androidx.lifecycle.Observer<T>) {
    // The wrapper removes itself after its first delivery, so the observer sees at most one value.
    // That value is the current one if the LiveData already holds it while the owner is active;
    // otherwise it is the next value set.
    observe(lifecycleOwner, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <T> List<T>.split(lengthSubItem: Int): List<List<T>> {
    val list = arrayListOf<List<T>>()
    // Steps the start index by lengthSubItem and clamps each end to the size. A list of 5 with
    // length 2 gives ranges [0,2), [2,4) and [4,5), and an empty list gives an empty result. A
    // length of 0 or less throws, because step must be positive.
    for (i in indices step lengthSubItem) {
        list.add(this.subList(i, (i + lengthSubItem).let { if (it >= this.size) this.size else it }))
    }
    return list
}

/**
 * Estimates the Y offset of the cursor's line relative to the enclosing LinearLayout, counting the
 * heights of all sibling views as if they sat above the field. For any other parent it returns 0.
 */
fun EditText.convertCursorPosToCoordinatesY(cursorPos: Int, scrollCenter: Boolean = true): Int {
    var cy = 0

    if (this.parent is LinearLayout) {
        // sum of the heights of the sibling views
        (parent as LinearLayout).children.forEach {
            if (it != this) {
                cy += it.height
            }
        }

        val l = layout.getLineForOffset(cursorPos)
        // extra vertical space per line beyond the line height
        val spacing = (height - paddingTop - lineHeight * lineCount * 1.0f) / lineCount
        cy = ((lineHeight + spacing) * l + paddingTop + cy).toInt()
        (parent.parent as? ScrollView)?.let {
            // Inside a ScrollView, half its height is subtracted so scrolling to cy centres the
            // line. With a 300-pixel ScrollView, the example gives 205 − 150 = 55. The result can
            // be negative.
            if (scrollCenter) {
                cy -= it.height / 2
            }
        }
    }
    return cy
}


/**
 * DFPBannerEvent extensions function
 */

fun Activity.makeDFPBannerEventHandler(adFormat: AppAdFormat, context: Context = this,listener: GAMAppEventListener? = null) = DFPBannerEventHandler(context, adFormat.adUnit, adFormat.size).apply { setAppEventListener(listener) }

/**
 * makeDFPBannerEventHandler creates a DFPBannerEventHandler for the format's ad unit and size and
 * attaches the optional GAMAppEventListener. This overload builds that handler with the activity
 * as its context and forwards it to the init overload below.
 */
fun POBBannerView.init(activity: Activity, adFormat: AppAdFormat,listener: POBBannerViewListener? = null, gamAppEventListener: GAMAppEventListener? = null, adRepository: IAdsDataRepository = IAdsDataRepository.instance) = init(adFormat, activity.makeDFPBannerEventHandler(adFormat, activity, gamAppEventListener), listener, adRepository)

/**
 * Initialises the banner with the repository's site id and the format's profile id and ad unit,
 * then sets the banner listener. A null listener is passed through as is.
 */
fun POBBannerView.init(
    adFormat: AppAdFormat,
    eventHandler: DFPBannerEventHandler,
    listener: POBBannerViewListener? = null,
    adRepository: IAdsDataRepository = IAdsDataRepository.instance
) = init(adRepository.siteId, adFormat.profileId, adFormat.adUnit, eventHandler).apply {
    setListener(listener)
}


/**
 * DFPInterstitialEvent extensions function
 */
fun Activity.makeDFPInterstitialEventHandler(
    adFormat: AppAdFormat,
    activity: Activity = this,
    listener: GAMAppEventListener? = null
) = DFPInterstitialEventHandler(activity, adFormat.adUnit).apply { setAppEventListener(listener) }

/**
 * Make POBInterstitial
 */
fun Activity.makeInterstitial(adFormat: AppAdFormat, activity: Activity = this, listener: POBInterstitialListener? = null, gamAppEventListener: GAMAppEventListener? = null, adRepository: IAdsDataRepository = IAdsDataRepository.instance)
    = POBInterstitial(activity, adRepository.siteId, adFormat.profileId, adFormat.adUnit, makeDFPInterstitialEventHandler(adFormat, activity, gamAppEventListener)).apply { setListener(listener) }

/**
 * requireActivity() throws when the fragment is detached. The Activity overload creates a
 * POBInterstitial with the repository's site id and the format's profile id and ad unit. Its event
 * handler comes from makeDFPInterstitialEventHandler, with the listeners attached.
 */
fun Fragment.makeInterstitial(adFormat: AppAdFormat, listener: POBInterstitialListener? = null, gamAppEventListener: GAMAppEventListener? = null, adRepository: IAdsDataRepository = IAdsDataRepository.instance): POBInterstitial {
    val activity = requireActivity()
    return activity.makeInterstitial(adFormat, activity, listener, gamAppEventListener, adRepository)
}

@Synchronized
fun View.onceClick(delay:Int=Constants.DELAY_FOR_NEXT_CLICK, block: () -> Unit) {
        val now = System.currentTimeMillis()
        if ((now - mTimeCurrent) > delay ) {
            mTimeCurrent = now
            block()
        }
}
