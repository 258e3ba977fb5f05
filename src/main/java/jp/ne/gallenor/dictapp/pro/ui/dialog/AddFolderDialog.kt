/*
 * Shows a dialog where the user types a folder name and creates that folder either locally or in
 * the cloud, through a FolderFragmentViewModel shared with the activity. onCreateView wires the
 * buttons and defines dismissDialog. onSaveClicked validates the name, chooses the cloud or local
 * path and maps server error codes to inline red messages or error dialogs. A successful create
 * closes the dialog and reports back to the enclosing fragments through onActivityResult.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentAddFolderBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.isOnlyEscapeCharacters
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

/**
 * checkCloud presets the cloud checkbox, and after a cloud create it also asks the direct parent
 * fragment to reload.
 */
class AddFolderDialog(
    private val mana: FragmentManager? = null,
    private val checkCloud: Boolean = false
) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost what its constructor was given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Filled in onCreateView, and read later by the listeners, onSaveClicked and onStart.
     */
    private lateinit var binding: DialogFragmentAddFolderBinding

    /**
     * Nothing in this class hides the error view again, so it stays visible until it is
     * overwritten by the next message.
     */
    private fun setRedMessage(msg: String) {
        binding.textViewError.text = msg
        binding.textViewError.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The ViewModel is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(FolderFragmentViewModel::class.java)

        binding = DialogFragmentAddFolderBinding.inflate(inflater, container, false)
        binding.textViewCancel.setOnClickListener { dismiss() }
        binding.checkboxCreateOnCloud.isChecked = checkCloud

        binding.textViewSave.setOnClickListener { onSaveClicked() }

        binding.checkboxCreateOnCloud.setOnCheckedChangeListener { _, _ ->
            TapLogEvent.CheckboxUpToCloud.log()
        }

        // A true result closes the dialog and hands the grandparent fragment the tab to select: 1
        // if the cloud box is checked, 0 otherwise. A false result keeps the dialog open and shows
        // the same-name message.
        dismissDialog = { isSuccess ->
            when {
                isSuccess -> {
                    dismiss()
                    // If either the parent or the grandparent is missing, the result is silently
                    // dropped.
                    val parentFragment = (parentFragment?.parentFragment)
                    parentFragment?.onActivityResult(Constants.REQUEST_CODE_SELECT_TAB, RESULT_OK, Intent().apply {
                        putExtra("EXTRA_INDEX", if (binding.checkboxCreateOnCloud.isChecked) 1 else 0)
                    })
                }
                else -> setRedMessage(R.string.msg_same_name.toAppString())
            }
        }

        // Cloud creation is offered only when the user is logged in and the device is registered.
        if (!DraftApplication.instance.loggedIn || !DraftApplication.instance.deviceRegistered) {
            binding.checkboxCreateOnCloud.visibility = View.GONE
        }

        return binding.root
    }

    private fun onSaveClicked() {
        val name = binding.editText.text.toString()
        // The name is not trimmed, so leading or trailing spaces are saved as typed. Empty names
        // and names made only of escape characters fall through to the empty-name message.
        if (name.isNotEmpty() && !name.isOnlyEscapeCharacters(requireContext())) {
            when {
                binding.checkboxCreateOnCloud.isChecked -> {

                    // The error is handled only while the fragment is still attached to an
                    // activity; otherwise it is ignored.
                    val onFailure: (ServerResponseCode) -> Unit = { error ->
                        activity?.let { act ->

                            when (error) {
                                ServerResponseCode.NO_RESPONSE -> {
                                    setRedMessage(ErrorType.TRANSMISSION_ERROR.getMessage(requireContext()).toString())
                                }

                                // The device-removed message is shown, and the error is also
                                // passed on to the ViewModel's general handler.
                                ServerResponseCode.DEVICE_ERROR -> {
                                    setRedMessage(
                                        ErrorType.DEVICE_WAS_REMOVED.getMessage(requireContext()).toString()
                                    )
                                    viewModel.handleException(act, error)
                                }

                                // Both maintenance codes show a dialog rather than the inline
                                // message.
                                ServerResponseCode.MAINTENANCE,
                                ServerResponseCode.MAINTENANCE_READONLY -> {
                                    act.showErrorDialog(ErrorType.CREATE_FOLDER_SERVER_MAINTENANCE)
                                }

                                ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                                    // A missing billing status counts as free, so it gets the
                                    // free-tier limit text.
                                    if (DraftApplication.instance.mBillingStatus?.isPaid != true) {
                                        setRedMessage(R.string.limit_create_cloud_folder_free.toAppString())
                                    } else {
                                        setRedMessage(
                                            R.string.limit_create_cloud_folder_premium.toAppString()
                                        )
                                    }
                                }

                                ServerResponseCode.FOLDER_NAME_DUPLICATE -> {
                                    setRedMessage(R.string.has_this_folder_in_cloud.toAppString())
                                }

                                else -> {
                                    // Any code not listed above goes only to the ViewModel's
                                    // handler, with no inline message.
                                    viewModel.handleException(act, error)
                                }
                            }
                        }
                    }

                    // The reload request to the direct parent is sent whatever Boolean comes back,
                    // even when dismissDialog showed the same-name message instead of closing.
                    viewModel.createFolderCloud(name, {
                        dismissDialog(it)
                        Timber.d("add $name cloud success")
                        if (checkCloud) {
                            val parentFragment = (parentFragment)
                            parentFragment?.onActivityResult(Constants.REQUEST_CODE_RELOAD, RESULT_OK, null)
                        }
                    }, onFailure)
                }
                else -> {
                    // The local path has no failure callback; only its Boolean result decides
                    // between closing and the same-name message.
                    viewModel.createFolder(name, {
                        dismissDialog(it)
                    })
                }
            }
        } else {
            setRedMessage(R.string.msg_empty_name.toAppString())
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The edit field gets focus and the keyboard is forced open each time the dialog starts.
        binding.editText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setDialogWidth()
    }

    companion object {
        /**
         * Creates the dialog with the given arguments and shows it under the fixed tag
         * "AddFolderDialog".
         */
        fun show(fragmentManager: FragmentManager, checkCloud: Boolean = false) {
            AddFolderDialog(fragmentManager, checkCloud).show(fragmentManager, "AddFolderDialog")
        }
    }
}
