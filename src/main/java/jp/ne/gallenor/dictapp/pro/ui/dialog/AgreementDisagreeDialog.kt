package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ne.gallenor.dictapp.pro.R

class AgreementDisagreeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            AlertDialog.Builder(it).apply {
                setMessage(R.string.term_not_agree_confirm)
                setPositiveButton(R.string.back) { _, _ ->
                    dismiss()
                }
                setNegativeButton(R.string.close) { _, _ ->
                    activity?.finish()
                }
            }.create()
        } ?: throw IllegalStateException("Activity can not be null")
    }

    fun show(manager: FragmentManager) {
        show(manager, AgreementDisagreeDialog::class.simpleName)
    }
}
