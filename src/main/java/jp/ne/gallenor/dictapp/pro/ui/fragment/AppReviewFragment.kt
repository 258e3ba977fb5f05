/*
 * Shows a prompt asking the user to review the app. Creating the view stores the current time as
 * the last time the prompt was shown. Cancel, close and confirm each pop this fragment off the
 * back stack. Confirm also logs a tap and starts the Play in-app review flow with the host
 * activity. The review flow first requests a `ReviewInfo` asynchronously and launches it only if
 * that request succeeds. A landscape-only spacer is shown or hidden on creation and again on every
 * configuration change this fragment receives.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import java.util.Calendar
import jp.ne.gallenor.dictapp.pro.BuildConfig
import jp.ne.gallenor.dictapp.pro.databinding.FragmentAppReviewBinding
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import timber.log.Timber

class AppReviewFragment : Fragment() {
    /**
     * Holds the view binding only between `onCreateView` and `onDestroyView`.
     */
    private var _binding: FragmentAppReviewBinding? = null
    /**
     * Throws if used outside the view's lifetime, for example from a late callback after
     * `onDestroyView`.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenLogEvent.DisplayValuationAppealScreen.log()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppReviewBinding.inflate(inflater, container, false)

        toggleLandscapeSpace()

        activity?.run {
            // Records the shown time as soon as the view is built, whichever button the user later
            // presses. The time is skipped only when the fragment has no activity.
            SharedPrefUtil.setLastShowAppReviewTime(this, Calendar.getInstance())
        }
        binding.btnCancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.btnClose.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.btnConfirm.setOnClickListener {
            TapLogEvent.TapSupportingButton.log()
            // The prompt is popped before the review starts, and the review uses the activity
            // captured here rather than this fragment.
            parentFragmentManager.popBackStack()
            activity?.run {
                startInAppReviewFlow(this)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        toggleLandscapeSpace()
    }

    private fun toggleLandscapeSpace() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.landscapeSpace.visibility = if (isLandscape) View.VISIBLE else View.GONE
    }

    /**
     * アプリ内レビューのフローを開始するメソッド.
     * 1. reviewManager.requestReviewFlow メソッドで ReviewInfo を取得
     * 2. reviewManager.launchReviewFlow メソッドで 1 で取得した ReviewInfo を使用してレビューフローを開始する。
     */
    private fun startInAppReviewFlow(activity: Activity) {
        // Staging builds use `FakeReviewManager`, which completes the flow without showing the
        // real review dialog.
        val reviewManager = if (BuildConfig.FLAVOR == "staging") {
            FakeReviewManager(activity)
        } else {
            ReviewManagerFactory.create(activity)
        }
        val request = reviewManager.requestReviewFlow()
        // The listener runs when the asynchronous request finishes. On success, `task.result` is
        // the `ReviewInfo` that `launchReviewFlow` needs.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.tag(TAG).d("Request review flow successful")
                reviewManager.launchReviewFlow(activity, task.result)
            } else {
                // A failed request is only logged, and the user sees nothing.
                Timber.tag(TAG).e( task.exception)
            }
        }
    }

    companion object {
        const val TAG = "AppReviewFragment"

        /**
         * new instance of AppReviewFragment.
         */
        fun newInstance() =
            AppReviewFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
