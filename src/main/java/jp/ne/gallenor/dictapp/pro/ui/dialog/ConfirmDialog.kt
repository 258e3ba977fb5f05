/*
 * Shows a two-button confirmation whose message, button labels and listener come only through the
 * constructor. `onCreateDialog` builds a platform AlertDialog from them. Each button dismisses the
 * fragment first and then calls the matching listener method. Button text styles are applied once
 * the dialog is shown.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ne.gallenor.dictapp.pro.R

class ConfirmDialog(
    private val message: String = "",
    private val posButtonStr: String = "",
    private val negButtonStr: String = "",
    private val confirmListener: ConfirmListener? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Throws IllegalStateException when the fragment has no activity to build the dialog with.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(message)
                .setPositiveButton(posButtonStr, { dialog,
                                                   id ->
                    this.dismiss()
                    confirmListener?.onPositive()
                })
                .setNegativeButton(negButtonStr, { dialog,
                                                   id ->
                    this.dismiss()
                    confirmListener?.onNegative()
                })

            builder.create().also {
                // The styles are set in the show listener because the dialog's buttons are only
                // reachable once it is shown.
                it.setOnShowListener { _ ->
                    it.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextAppearance(R.style.DialogPositiveBtn)
                    it.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextAppearance(R.style.DialogNegativeBtn)
                }
            }
        }
        return dialog ?: throw IllegalStateException("Activity can not be null")
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    /**
     * onPositive runs after the positive button and onNegative after the negative one, each after
     * dismiss.
     */
    interface ConfirmListener {
        fun onNegative()
        fun onPositive()
    }


}
