/*
 * Shows a title-less dialog that asks whether to restore a draft, with a cancel button and a
 * restore button. Callers use the companion show, which passes an optional callback that receives
 * the inflated binding and a lambda that runs when restore is tapped. onCreateView wires both
 * buttons and then hands the binding to that callback. The inherited setDialogWidth sizes the
 * window on each start.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRestoreDraftBinding

class RestoreDraftDialog(
    private val bindingLayout: ((DialogFragmentRestoreDraftBinding) -> Unit)? = null,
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
            bindingLayout: ((DialogFragmentRestoreDraftBinding) -> Unit)? = null,
            accept: () -> Unit
        ) {
            RestoreDraftDialog(
                bindingLayout,
                accept
            )
                .show(activity.supportFragmentManager, "ds")
        }
    }

    private lateinit var binding: DialogFragmentRestoreDraftBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentRestoreDraftBinding.inflate(inflater, container, false)

        binding.textViewCancel.setOnClickListener {
            dismiss()
        }

        binding.textViewRestore.setOnClickListener {
            dismiss()
            accept()
        }

        // This runs after the listeners are set, so a callback that sets its own click listener
        // replaces the default dismiss or accept behaviour.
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
