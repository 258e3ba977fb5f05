/*
 * Builds an alert dialog whose title and message come from an ErrorType, with an OK button and an
 * optional cancel button that report to an ErrorConfirmListener. Button colours are set once the
 * dialog is shown, and the caller's colours override the defaults. Instances are told apart by
 * errorType name: on resume, later copies of the same type are removed, and a button press removes
 * every copy, this one included. show(manager) tags the fragment with that name and ignores any
 * exception from showing.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

class ErrorInformDialog(
        private val errorType: ErrorType = ErrorType.NO_ERROR,
        private val errorConfirmListener: ErrorConfirmListener? = null,
        private val hasCancelButton: Boolean = false,
        @StringRes
        private val positiveText: Int = R.string.ok,
        @StringRes
        private val negativeText: Int = R.string.cancel,
        private val isSortFolder: Boolean = false,
        private val isDraft: Boolean = false,
        private val colorNegative: Int? = null,
        private val colorPositive: Int? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If there is no activity, the let block is skipped and the method ends at the throw
        // below.
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            // The title is set only for error types that have one, so other dialogs show just the
            // message.
            if (errorType.hasTitle) builder.setTitle(errorType.getTitle(activity))

            builder.setMessage(errorType.getMessage(activity))
                    .setPositiveButton(positiveText) { dialog, which ->
                        dialog.dismiss()
                        // Clears every ErrorInformDialog of this type, so one tap closes any
                        // stacked copies.
                        removeSameFragmentDialog()
                        // The listener runs after the removal, and with a null listener the press
                        // only closes the dialog.
                        errorConfirmListener?.onConfirm()
                    }

            // Without a cancel button, onCancel is never called from this dialog.
            if (hasCancelButton) builder.setNegativeButton(negativeText) { dialog, which ->
                dialog.dismiss()
                removeSameFragmentDialog()
                errorConfirmListener?.onCancel()
            }

            return builder.create().apply {
                // Outside touches do not close it, but back still cancels it because isCancelable
                // is left unchanged.
                setCanceledOnTouchOutside(false)
                // The buttons come from getButton, which returns them once the dialog is shown, so
                // the colours are set here.
                setOnShowListener {
                    if (isSortFolder || isDraft) {
                        (this.getButton(DialogInterface.BUTTON_NEGATIVE)).setTextColor(R.color.cancel.toAppColor())
                    } else {
                        (this.getButton(DialogInterface.BUTTON_NEGATIVE)).setTextColor(R.color.color_dialog_button_cancer.toAppColor())
                    }
                    (this.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(R.color.color_dialog_button_ok.toAppColor())
                    // The caller's colours are applied last, so a non-null colorNegative or
                    // colorPositive replaces the default chosen just above.
                    if (colorNegative != null) {
                        (this.getButton(DialogInterface.BUTTON_NEGATIVE)).setTextColor(colorNegative.toAppColor())
                    }
                    if (colorPositive != null) {
                        (this.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(colorPositive.toAppColor())
                    }
                }
            }
        }

        // Reached only when activity is null.
        throw IllegalStateException("Activity can not be null")
    }

    override fun onStart() {
        super.onStart()
        val textView = dialog?.findViewById<TextView>(android.R.id.message)
        // Makes links in the message text clickable.
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so duplicates added while this dialog was paused are removed too.
        removeSameFragmentDialogInBackStack()
    }

    interface ErrorConfirmListener {
        fun onConfirm()

        /**
         * The empty default means a listener only has to implement onConfirm.
         */
        fun onCancel() {

        }
    }

    fun show(manager: FragmentManager) {
        try {
            // The tag is the error type name, and any exception, such as one thrown after state is
            // saved, is swallowed, so the dialog just doesn't appear.
            show(manager, errorType.name)
        } catch (exception: Exception) {
        }
    }

    private fun removeSameFragmentDialog() {
        val fragments = (activity?.supportFragmentManager)?.fragments
        // Matches by errorType name, so this dialog removes itself along with the others.
        fragments?.filter { it is ErrorInformDialog }?.forEach {
            val valueElement = (it as ErrorInformDialog)
            if (valueElement.errorType.name == errorType.name)
                // commitAllowingStateLoss lets the removal go through even after the activity's
                // state has been saved.
                activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
        }
    }

    // Keeps the first dialog of the same error type and removes the duplicates
    private fun removeSameFragmentDialogInBackStack() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val fragments = fragmentManager.fragments.filter { it is ErrorInformDialog }
            // For example, with A1, A2 and A3 of one type in list order, A1 raises count to 1 and
            // A2 and A3 are removed. If this dialog is A2, it removes itself.
            var count = 0
            fragments.forEach {
                val valueElement = (it as ErrorInformDialog)
                if (valueElement.errorType.name == errorType.name) {
                    if (count == 0) {
                        count++
                    } else {
                        fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
