package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentAddPhraseBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.isOnlyEscapeCharacters
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

/**
 * フレーズ追加ダイアログ
 */
class AddPhraseDialog(val callback: () -> Unit = {}) : BaseDialog() {

    companion object {

        /**
         * フレーズ最大文字数の上限
         */
        private const val PHRASE_MAX_LENGTH = 100

        fun show(fragmentManager: FragmentManager, callback: () -> Unit) {
            AddPhraseDialog(callback).show(fragmentManager, "AddPhraseDialog")
        }
    }

    private lateinit var binding: DialogFragmentAddPhraseBinding
    lateinit var viewModelSelf: SettingPhraseViewModel
    lateinit var viewModelParent: SettingWritingModeViewModel

    /**
     * エラーメッセージセット
     */
    private fun setRedMessage(msg: String) {
        binding.textViewError.text = msg
        binding.textViewError.visibility = View.VISIBLE
    }

    private val onFailureCommon: (ServerResponseCode) -> Unit = { error ->
        activity?.let { activity ->
            when (error) {
                ServerResponseCode.NO_RESPONSE -> {
                    setRedMessage(ErrorType.TRANSMISSION_ERROR.getMessage(requireContext()).toString())
                }
                ServerResponseCode.DEVICE_ERROR -> {
                    setRedMessage(ErrorType.DEVICE_WAS_REMOVED.getMessage(requireContext()).toString())
                    viewModelSelf.handleException(activity, error)
                }
                ServerResponseCode.DRAFT_NOT_EXIST -> {
                    setRedMessage(ErrorType.BACKUP_SETTING_NOT_EXIST.getMessage(requireContext()).toString())
                }
                ServerResponseCode.PERMISSION_ERROR -> {
                    setRedMessage(ErrorType.PERMISSION_ERROR.getMessage(requireContext()).toString())
                }
                ServerResponseCode.PHRASE_NAME_DUPLICATE -> {
                    setRedMessage(R.string.msg_same_content_phrase.toAppString())
                }
                ServerResponseCode.MAINTENANCE_READONLY,
                ServerResponseCode.MAINTENANCE -> {
                    setRedMessage(ErrorType.SERVER_MAINTENANCE.getMessage(requireContext()).toString())
                }
                else -> {
                    viewModelSelf.handleException(activity, error)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val owner = requireActivity()

        viewModelSelf = ViewModelProvider(owner)[SettingPhraseViewModel::class.java]
        viewModelParent = ViewModelProvider(owner)[SettingWritingModeViewModel::class.java]
        binding = DialogFragmentAddPhraseBinding.inflate(inflater, container, false)
        binding.textViewCancel.setOnClickListener {
            dismiss()
        }

        /* 保存ボタン押下時 */
        binding.textViewSave.setOnClickListener {

            val inputStr = binding.editText.text.toString()
            if (inputStr.isBlank() || inputStr.isOnlyEscapeCharacters(requireContext())) {
                /* 入力なしのエラー */
                setRedMessage(R.string.msg_same_empty_phrase.toAppString())
            } else if (inputStr.length > PHRASE_MAX_LENGTH) {
                /* 文字数制限オーバーのエラー */
                setRedMessage(R.string.msg_phrase_over_length.toAppString(PHRASE_MAX_LENGTH))
            } else {
                viewModelSelf.createPhrase(
                    viewModelParent.writeMode,
                    inputStr,
                    {
                        dismissDialog(it)
                        Timber.d("add $inputStr phrase success")
                        callback()
                    },
                    onFailureCommon
                )
            }
        }

        dismissDialog = { if (it) dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        binding.editText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setDialogWidth()
    }
}
