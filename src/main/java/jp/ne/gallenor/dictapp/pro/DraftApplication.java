/*
 * Keeps one process-wide object for the app's shared state: the ID-service manager, a login
 * LiveData, and in-memory copies of billing status, settings and tutorial flags loaded once at
 * start-up. Other values, such as device id, registration flag, user name, review flag, latest
 * draft and sort dates, are read or written through SharedPrefUtil on each call. onCreate must run
 * before any other member is used, because it sets the static instance and the manager that the
 * login checks read.
 */
package jp.ne.gallenor.dictapp.pro;

import android.app.Application;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

import com.facebook.FacebookSdk;

import jp.co.nttr.gooid.sdk.GooidManager;
import jp.ne.gallenor.dictapp.pro.data.entities.LatestSaveDraft;
import jp.ne.gallenor.dictapp.pro.data.entities.SettingEntity;
import jp.ne.gallenor.dictapp.pro.data.entities.TutorialEntity;
import jp.ne.gallenor.dictapp.pro.domain.BillingStatus;
import jp.ne.gallenor.dictapp.pro.util.MyDebugTree;
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil;
import timber.log.Timber;

/**
 * The app's process-wide state: login, device, plan, settings and tutorial flags, most of them kept in
 * SharedPrefUtil's preferences.
 */
public class DraftApplication extends Application {

    /**
     * Set in onCreate and never cleared, so it is null until the framework has called onCreate.
     */
    public static DraftApplication instance;
    public static HomeScreenState homeScreenState = HomeScreenState.NONE;

    private GooidManager gooIdManager;
    /**
     * Seeded with setValue in onCreate and refreshed only by invokeStatusLogin, so observers see a
     * change only after one of those calls.
     */
    private final MutableLiveData<Boolean> statusLogin = new MutableLiveData<>();
    /**
     * getUserStatusStr reads this in-memory copy, not the preferences.
     */
    private BillingStatus mBillingStatus;
    private SettingEntity mSettingEntity;
    private TutorialEntity mTutorialEntity;

    public static DraftApplication getInstance() {
        return instance;
    }

    public static void setHomeScreenState(HomeScreenState state) {
        homeScreenState = state;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything reached later in onCreate that calls getInstance gets
        // this object.
        instance = this;
        if (BuildConfig.DEBUG) Timber.plant(new MyDebugTree());
        // Must be created before the setValue below, because getLoggedIn reads the ticket from
        // this manager.
        gooIdManager = new GooidManager(this);
        mSettingEntity = SharedPrefUtil.Companion.getOption(this);
        TutorialEntity tutorial = SharedPrefUtil.Companion.get(this, SharedPrefUtil.OBJECT_TUTORIAL, TutorialEntity.class);
        // A missing saved tutorial object falls back to a new default, which is not written back
        // here.
        mTutorialEntity = tutorial != null ? tutorial : new TutorialEntity();
        BillingStatus billing = SharedPrefUtil.Companion.get(this, SharedPrefUtil.OBJECT_BILLING_STATUS, BillingStatus.class);
        // Billing uses the same fallback, and the fresh object stays only in memory until
        // setMBillingStatus or logout saves one.
        mBillingStatus = billing != null ? billing : new BillingStatus();
        // setValue works here because onCreate runs on the main thread.
        statusLogin.setValue(getLoggedIn());
        // The login and purchase events hand AppsFlyer the SDK's application context.
        FacebookSdk.sdkInitialize(this);
    }

    public GooidManager getGooIdManager() {
        return gooIdManager;
    }

    /** The ID service's ticket, sent to the API as the session cookie. */
    public String getGooCookie() {
        String ticket = gooIdManager.getGooidTicket();
        // A null ticket gives an empty string rather than a cookie. Otherwise the ticket is
        // prefixed, so a ticket abc becomes GTICKET=abc.
        return ticket == null ? "" : "GTICKET=" + ticket;
    }

    public boolean getLoggedIn() {
        // Logged in means only that the manager holds a ticket. Nothing here checks the ticket
        // with a server.
        return gooIdManager.getGooidTicket() != null;
    }

    public MutableLiveData<Boolean> getStatusLogin() {
        return statusLogin;
    }

    public void invokeStatusLogin() {
        // postValue lets any thread call this. If several posts land before the main thread runs,
        // observers get only the last value.
        statusLogin.postValue(getLoggedIn());
    }

    public void logout() {
        // The ID session is ended first, so invokeStatusLogin at the end reads the ticket after
        // logout.
        gooIdManager.logout();
        SharedPrefUtil.Companion.setDeviceRegistered(this, false);
        SharedPrefUtil.Companion.setUserName(this, null);
        // Billing is reset both in memory and in preferences, so a later onCreate loads the reset
        // status.
        mBillingStatus = new BillingStatus();
        SharedPrefUtil.Companion.saveBillingStatus(this, mBillingStatus);
        invokeStatusLogin();
    }

    /** This device's id, kept in the preferences (Context's own getDeviceId() is another thing). */
    public String getDeviceId_2() {
        return SharedPrefUtil.Companion.getDeviceId(this);
    }

    public void generateDeviceId() {
        // An id is created only when none is stored, so repeated calls keep the first random UUID.
        if (getDeviceId_2().isEmpty()) SharedPrefUtil.Companion.setDeviceId(this, UUID.randomUUID().toString());
    }

    public boolean getDeviceRegistered() {
        return SharedPrefUtil.Companion.deviceRegistered(this);
    }

    public void registerDevice() {
        SharedPrefUtil.Companion.setDeviceRegistered(this, true);
    }

    public BillingStatus getMBillingStatus() {
        return mBillingStatus;
    }

    public void setMBillingStatus(BillingStatus billingStatus) {
        // A change made to the object returned by getMBillingStatus without calling this stays in
        // memory only.
        mBillingStatus = billingStatus;
        SharedPrefUtil.Companion.saveBillingStatus(this, billingStatus);
    }

    public SettingEntity getMSettingEntity() {
        return mSettingEntity;
    }

    public TutorialEntity getMTutorialEntity() {
        return mTutorialEntity;
    }

    public String getUserName() {
        return SharedPrefUtil.Companion.userName(this);
    }

    public String getUserIdForGa() {
        return getDeviceId_2();
    }

    /** The user's state for the analytics events: not logged in, free or premium. */
    public String getUserStatusStr() {
        // A missing ticket gives nologin whatever the billing. A ticket with a null or unpaid
        // status gives free, and only a ticket with a paid status gives premium.
        if (!getLoggedIn()) return "nologin";
        return mBillingStatus != null && mBillingStatus.isPaid() ? "premium" : "free";
    }

    public String getUserStatusFbPropertyStr() {
        return getUserStatusStr();
    }

    public boolean isShowAppReview() {
        return SharedPrefUtil.Companion.isShowAppReview(this);
    }

    public void setShowAppReview(boolean show) {
        SharedPrefUtil.Companion.setIsShowAppReview(this, show);
    }

    public LatestSaveDraft getLatestSaveDraft() {
        return SharedPrefUtil.Companion.getLatestSaveDraft(this);
    }

    public void setLatestSaveDraft(LatestSaveDraft draft) {
        SharedPrefUtil.Companion.setLatestSaveDraft(this, draft);
    }

    public String getSortFolderDate() {
        return SharedPrefUtil.Companion.getSortAtFolder(this);
    }

    public void setSortFolderDate(String date) {
        SharedPrefUtil.Companion.saveSortAtFolder(this, date);
    }

    public String getSortDocumentDate() {
        return SharedPrefUtil.Companion.getSortAtDocument(this);
    }

    public void setSortDocumentDate(String date) {
        SharedPrefUtil.Companion.saveSortAtDocument(this, date);
    }

    public int getActionBarHeight() {
        TypedValue value = new TypedValue();
        // Converts the theme's action bar size to pixels, so a 48dp value at density 2.0 gives 96.
        // An attribute the theme cannot resolve gives 0.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    public int getDeviceWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getDeviceHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
