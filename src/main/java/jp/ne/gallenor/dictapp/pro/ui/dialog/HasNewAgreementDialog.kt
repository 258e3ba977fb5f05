/*
 * Asks the user to accept new terms in a custom alert dialog, with its listener passed through the
 * constructor. The yes button closes the dialog and then notifies the listener. The link text
 * opens the terms page in a browser and leaves the dialog open.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.startBrowserFromUrl

class HasNewAgreementDialog(private val newAgreementListener: NewAgreementListener? = null) :
    DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Callbacks for the dialog's outcome. The listener may be null, in which case a tap only
     * closes the dialog.
     */
    interface NewAgreementListener {
        fun onNewAgreementOk()
        fun onNewAgreementCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val activity = this.activity ?: throw IllegalStateException("Activity can not be null")
        val dialogView = layoutInflater.inflate(R.layout.dialog_has_new_agreement, null)

        // The safe call skips attaching the listener if the inflated layout lacks this view.
        dialogView.findViewById<Button>(R.id.button_yes)?.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener is called while
            // the dialog is already closing.
            dismiss()
            newAgreementListener?.onNewAgreementOk()
        }

        dialogView.findViewById<TextView>(R.id.text_view_link)?.setOnClickListener {

            this.activity?.let {
                it.startBrowserFromUrl("https://terms.example/info_a.html")
            }
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)

        return builder.create().apply {
            // A transparent window background lets the inflated layout's own background show
            // instead of the default frame.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, HasNewAgreementDialog::class.java.simpleName)
        // Makes the dialog ignore back presses and outside taps, so the yes button is left as its
        // way to close.
        isCancelable = false
    }
}
