/*
 * Blocks the app with a non-cancelable dialog that sends the user to the store listing to update.
 * The button first tries the store app's URI scheme and, when no app handles it, falls back to the
 * web listing. While the dialog is built, a Firestore document is fetched. Any of its three text
 * fields that are present replace the layout's default title, message and button text, and absent
 * fields or a failed fetch leave those defaults.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.FirebaseFirestore
import jp.ne.gallenor.dictapp.pro.databinding.DialogForceUpdateBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SplashViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

class ForceUpdateDialog : DialogFragment() {

    private lateinit var binding: DialogForceUpdateBinding
    private lateinit var viewModel: SplashViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogForceUpdateBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Back presses and outside taps do not close the dialog, and the update button only starts
        // another activity, so the dialog stays up.
        isCancelable = false

        binding.btnUpdate.setOnClickListener {
            // Logged on every tap, before either launch is attempted.
            TapLogEvent.TapForcedUpdate.log()
            try {
                // Try playstore app first
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=jp.ne.gallenor.dictapp.pro")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // If there is no playstore app, go to the playstore website
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=jp.ne.gallenor.dictapp.pro")
                    )
                )
            }
        }

        return binding.root
    }

    private fun setupTextFirebase() {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("configuration").document("force_update")
        // The callback runs asynchronously and writes into binding, so it relies on onCreateView
        // having inflated the binding by then. No failure listener is attached.
        docRef.get().addOnSuccessListener { document ->
            document.getString("message_button_text")?.let {
                binding.btnUpdate.text = it
            }
            document.getString("message_text")?.let {
                binding.messageContent.text = it
            }
            document.getString("message_title")?.let {
                binding.messageTitle.text = it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fetch starts here, when the dialog window is built, so it runs again each time the
        // dialog is recreated.
        setupTextFirebase()
        return dialog
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val dialog = ForceUpdateDialog()
            // Shown as its own dialog window through the fragment manager, not added into a
            // content container.
            dialog.show(activity.supportFragmentManager, "ForceUpdateDialog")
        }
    }
}
