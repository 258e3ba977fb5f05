/*
 * Shows a confirmation dialog for deleting drafts, with cancel and save text views, and runs the
 * caller's lambda only after save is pressed. show() passes the activity's fragment manager, an
 * optional callback that adjusts the inflated binding, and the accept callback. Those callbacks
 * live only in constructor fields, so onCreate closes a restored instance.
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
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentDeleteDraftsTrashBinding

class DeleteDraftsDialog(private val mana: FragmentManager? = null, private val bindingLayout: ((DialogFragmentDeleteDraftsTrashBinding) -> Unit)? = null, private val accept: () -> Unit = {}) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: DialogFragmentDeleteDraftsTrashBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentDeleteDraftsTrashBinding.inflate(inflater, container, false)
        binding.textViewCancel.setOnClickListener {
            dismiss()
        }
        // Dismissing first means accept runs with the dialog already on its way out.
        binding.textViewSave.setOnClickListener {
            dismiss()
            accept.invoke()
        }
        // Applied last, so the caller's changes to texts or listeners win over the defaults above.
        bindingLayout?.invoke(binding)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Hides the title bar, and it must be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog;
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    companion object {
        fun show(activity: FragmentActivity, bindingLayout: ((DialogFragmentDeleteDraftsTrashBinding) -> Unit)? = null, accept: () -> Unit) {
            // The tag is the class name, so this dialog can be found by that tag in the activity's
            // fragment manager.
            DeleteDraftsDialog(activity.supportFragmentManager, bindingLayout, accept).show(activity.supportFragmentManager, "DeleteDraftsDialog")
        }
    }
}
