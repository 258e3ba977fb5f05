/*
 * Starts the app from the launcher and follows each first screen it can lead to: the terms on a
 * first launch, the tutorial and then login after agreeing, Home without a login, a forced-update
 * screen when the configuration document enables it, and closing when the terms are declined.
 * Agreement and tutorial state are read back from SharedPrefUtil to show what was kept. The
 * Firestore documents are reset after each test so a changed configuration does not carry over.
 */
package jp.ne.gallenor.dictapp.pro

import com.google.firebase.firestore.FirebaseFirestore
import jp.ne.gallenor.dictapp.pro.ui.activity.AgreementActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ForceUpdateActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.LoginActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TutorialActivity
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.Button

/** The start, the terms, a forced update and the tutorial, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Resets the configuration documents after every test; without this, the forced update set by
     * one test would stop the start in later tests.
     */
    @After
    fun resetRemoteConfig() = FirebaseFirestore.resetDocuments()

    @Test
    fun firstLaunchGoesToTheTerms() {
        val agreement = AppRoute.next(AppRoute.start())!!
        assertEquals(AgreementActivity::class.java, agreement.javaClass)
        // The agreement screen must be opened with the latest agreement date, and that date must
        // not be empty.
        assertTrue(agreement.intent.getStringExtra(AgreementActivity.EXTRA_LATEST_AGREEMENT_DATE)!!.isNotEmpty())
    }

    @Test
    fun acceptingTheTermsIsKeptAndLeadsToTheTutorialThenLogin() {
        val agreement = AppRoute.next(AppRoute.start())!!
        val terms = agreement.findViewById<WebView>(R.id.term_content_wv)
        // Fires the page-finished callback on the terms WebView by hand before agree is pressed,
        // since page loads are not run on their own in this test.
        shadowOf(terms).webViewClient.onPageFinished(terms, terms.url)
        agreement.findViewById<Button>(R.id.agree_btn).performClick()
        assertFalse(SharedPrefUtil.isFirstLaunch(agreement))
        assertTrue(SharedPrefUtil.getAgreementDate(agreement).isNotEmpty())

        val tutorial = AppRoute.next(agreement)!!
        assertEquals(TutorialActivity::class.java, tutorial.javaClass)
        tutorial.findViewById<Button>(R.id.start_btn).performClick()
        assertTrue(SharedPrefUtil.alreadyFinishedTutorial(tutorial))
        // Only the intent that was started is checked; the login screen itself is not launched
        // here.
        assertEquals(LoginActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)

        // On the next start the terms stay accepted: no agreement screen.
        val again = AppRoute.next(AppRoute.start())!!
        assertEquals(LoginActivity::class.java, again.javaClass)
    }

    @Test
    fun withoutLoggingInTheHomeScreenOpens() {
        assertEquals(HomeActivity::class.java, AppRoute.toHome().javaClass)
    }

    @Test
    fun aForcedUpdateStopsTheStart() {
        // Turning on "enabled" in configuration/force_update is enough to send the start to the
        // update screen.
        FirebaseFirestore.documents["configuration/force_update"]!!["enabled"] = true
        val update = AppRoute.next(AppRoute.start())!!
        assertEquals(ForceUpdateActivity::class.java, update.javaClass)
        assertTrue(AppRoute.visibleTexts(update).isNotEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
        // The update button opens the store's market URI for this package.
        assertEquals("market://details?id=jp.ne.gallenor.dictapp.pro", shadowOf(update).nextStartedActivity.dataString)
    }

    @Test
    fun decliningTheTermsClosesTheApp() {
        val agreement = AppRoute.next(AppRoute.start())!!
        agreement.findViewById<Button>(R.id.disagree_btn).performClick()
        AppRoute.settle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRoute.settle(1)
        assertTrue(agreement.isFinishing)
        // Declining records nothing, so the next start is again treated as a first launch.
        assertTrue(SharedPrefUtil.isFirstLaunch(agreement))
    }
}
