/*
 * Shows a confirmation dialog with cancel and save text views, and runs the caller's lambda only
 * after save is pressed. show() builds it with the activity's fragment manager, the required
 * accept callback and an optional callback that can adjust the inflated binding before it appears.
 * The callbacks are held only in constructor fields, so onCreate closes a restored instance.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentConfirmBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel

class CustomConfirmFolderDialog(private val mana: FragmentManager? = null, private val bindingLayout: ((DialogFragmentConfirmBinding) -> Unit)? = null, private val accept: () -> Unit = {}) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: DialogFragmentConfirmBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Gets the FolderFragmentViewModel scoped to the hosting activity, so every fragment of
        // that activity that asks the same provider shares this instance.
        viewModel = ViewModelProvider(requireActivity()).get(FolderFragmentViewModel::class.java)
        binding = DialogFragmentConfirmBinding.inflate(inflater, container, false)
        binding.textViewCancel.setOnClickListener {
            dismiss()
        }
        // Dismiss runs before accept, so the callback runs while the dialog is already closing.
        binding.textViewSave.setOnClickListener {
            dismiss()
            accept.invoke()
        }
        // Runs after the default listeners are set, so the caller can change texts or replace
        // those listeners.
        bindingLayout?.invoke(binding)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog gets its content, so this happens
        // here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog;
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    companion object {
        fun show(activity: FragmentActivity, bindingLayout: ((DialogFragmentConfirmBinding) -> Unit)? = null, accept: () -> Unit) {
            // Here accept has no default, so every caller passes one, while bindingLayout stays
            // optional.
            CustomConfirmFolderDialog(activity.supportFragmentManager, bindingLayout, accept).show(activity.supportFragmentManager, "ds")
        }
    }
}
