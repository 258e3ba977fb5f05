/*
 * Dialog that lets the user rename one folder, either locally or in the cloud. show() stores the
 * folder in the fragment arguments, and onCreate reads it back. onCreateView fills the text field,
 * validates the name on Save and routes the change to the activity-scoped FolderFragmentViewModel.
 * Results come back through dismissDialog, which closes the dialog on success or shows the
 * duplicate-name message. Cloud errors come back through onFailureCommon, which maps each server
 * response code to an inline red message, an error dialog or the view model's generic handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.app.Dialog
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
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRenameFolderBinding
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.isOnlyEscapeCharacters
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

/**
 * フォルダ名の変更ダイアログ
 */
class RenameFolderDialog : BaseDialog() {

    private lateinit var binding: DialogFragmentRenameFolderBinding

    /**
     * Null when no folder argument was given. In that case the field starts empty and Save does
     * nothing beyond validation.
     */
    private var folder: Folder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reading the folder from arguments rather than from a constructor parameter keeps it
            // across fragment recreation.
            folder = it.getParcelable(EXTRA_FOLDER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to the activity, so the rename runs on the same view model instance that other
        // fragments of that activity share.
        viewModel = ViewModelProvider(requireActivity())[FolderFragmentViewModel::class.java]

        binding = DialogFragmentRenameFolderBinding.inflate(inflater, container, false)
        binding.editText.setText(folder?.name ?: "")
        // Selecting all on focus lets typing replace the old name at once.
        binding.editText.setSelectAllOnFocus(true)

        binding.textViewCancel.setOnClickListener {
            dismiss()
        }

        binding.textViewSave.setOnClickListener {
            val folderName = binding.editText.text.toString()
            // 名前が空または制御文字だけの場合エラー表示
            if (folderName.isEmpty() || folderName.isOnlyEscapeCharacters(requireContext())) {
                setRedMessage(R.string.msg_empty_name.toAppString())
                return@setOnClickListener
            }
            // 変更なしの場合
            if (folderName == (folder?.name ?: "")) {
                // For example, a folder named Work with the input Work closes without sending any
                // request.
                dismiss()
                return@setOnClickListener
            }
            // 変更あり
            folder?.let {
                // Offline folders are renamed by id and report straight to dismissDialog. Cloud
                // folders pass the whole folder, a success callback and the shared failure
                // handler.
                if (it.isOffline) {
                    // オフライン
                    viewModel.renameFolder(it.id, folderName, dismissDialog)
                } else {
                    // クラウド
                    viewModel.renameFolderCloud(it, folderName, { success ->
                        // 結果に応じて閉じるかメッセージをセットする
                        dismissDialog(success)
                        // The parent fragment is asked to reload after every cloud reply that
                        // reaches this callback, whether or not the rename succeeded.
                        parentFragment?.onActivityResult(Constants.REQUEST_CODE_RELOAD, Activity.RESULT_OK, null)
                    }, onFailureCommon)
                }
            }
        }
        // Assigned after the Save listener is set, but it is read only inside that listener on a
        // tap, by which time it is set. A false result means the name already exists.
        dismissDialog = { success ->
            if (success) {
                dismiss()
            } else {
                // 同じフォルダ名が存在している場合
                setRedMessage(R.string.msg_same_name.toAppString())
            }
        }
        return binding.root
    }


    /**
     * Runs only while attached to an activity. Inside apply, this@apply is that activity, and it
     * is passed to the view model for the codes the view model handles itself.
     */
    private val onFailureCommon: (ServerResponseCode) -> Unit = { it ->
        activity?.apply {
            when (it) {
                ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                    showErrorDialog(ErrorType.RENAME_FOLDER_SERVER_MAINTENANCE)
                }
                ServerResponseCode.NO_RESPONSE -> {
                    setRedMessage(ErrorType.TRANSMISSION_ERROR.getMessage(requireContext()).toString())
                }
                ServerResponseCode.DEVICE_ERROR -> {
                    setRedMessage(ErrorType.DEVICE_WAS_REMOVED.getMessage(requireContext()).toString())
                    // Device errors both show the inline message and go to the view model's
                    // handler.
                    viewModel.handleException(this@apply, it)
                }
                ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                    when {
                        // A missing billing status counts as unpaid, because only isPaid == true
                        // selects the premium message.
                        DraftApplication.instance.mBillingStatus?.isPaid != true -> {
                            // 無料会員ユーザーのエラー
                            setRedMessage(R.string.limit_create_cloud_folder_free.toAppString())
                        }
                        else -> {
                            // 有料会員ユーザーのエラー
                            setRedMessage(R.string.limit_create_cloud_folder_premium.toAppString())
                        }
                    }
                }
                // 【クラウドフォルダ名重複 エラー】
                ServerResponseCode.FOLDER_NAME_DUPLICATE -> {
                    setRedMessage(R.string.has_this_folder_in_cloud.toAppString())
                }
                else -> {
                    // All other codes show no inline message and are left to the view model's
                    // handler.
                    viewModel.handleException(this@apply, it)
                }
            }
        }
    }

    /**
     * エラーメッセージを表示
     * @param msg 表示させるエラーメッセージ
     */
    private fun setRedMessage(msg: String) {
        // The message stays visible until it is replaced, because nothing here hides it again.
        binding.textViewError.text = msg
        binding.textViewError.visibility = View.VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Focusing the field and forcing the soft keyboard visible opens the dialog ready for
        // typing, with the old name already highlighted.
        binding.editText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setDialogWidth()
    }

    companion object {

        private const val EXTRA_FOLDER = "EXTRA_FOLDER"

        fun show(folder: Folder, fragmentManager: FragmentManager) {
            val dialog = RenameFolderDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(EXTRA_FOLDER, folder)
            }
            // The simple class name serves as the fragment tag.
            dialog.show(fragmentManager, RenameFolderDialog::class.java.simpleName)
        }
    }
}
