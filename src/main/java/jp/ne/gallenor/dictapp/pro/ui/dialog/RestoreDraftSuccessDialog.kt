/*
 * Shows a title-less dialog that confirms a draft was restored and has a single button leading to
 * the draft list. The companion show builds it with an optional callback that can change the
 * inflated binding, plus the action for that button. The button first dismisses the dialog and
 * then runs the action. The inherited setDialogWidth sizes the window whenever the dialog starts.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRestoreDraftSuccessBinding

class RestoreDraftSuccessDialog(
    private val bindingLayout: ((DialogFragmentRestoreDraftSuccessBinding) -> Unit)? = null,
    private val accept: () -> Unit = {}
) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            bindingLayout: ((DialogFragmentRestoreDraftSuccessBinding) -> Unit)? = null,
            accept: () -> Unit
        ) {
            RestoreDraftSuccessDialog(
                bindingLayout,
                accept
            )
                .show(activity.supportFragmentManager, "ds")
        }
    }

    private lateinit var binding: DialogFragmentRestoreDraftSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentRestoreDraftSuccessBinding.inflate(inflater, container, false)

        binding.moveToDraftList.setOnClickListener {
            dismiss()
            accept()
        }

        // This is called last so the callback can override the text, visibility or click handling
        // set above.
        bindingLayout?.invoke(binding)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }
}
