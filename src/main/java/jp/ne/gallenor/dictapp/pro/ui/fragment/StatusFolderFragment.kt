/*
 * A child screen shown in place of a folder or draft list when there is nothing to list.
 * `newInstance` stores a `StatusFolderType` ordinal in the arguments. `initialize` reads it back
 * and `refreshLayout` then fits the text, the button and its action to that state. What the button
 * does can depend on which parent fragment holds this one: it may ask the parent to reload, or it
 * may check the server before opening device registration.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.databinding.FragmentStatusFolderBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.DeviceRegisterActivity
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

import timber.log.Timber

class StatusFolderFragment :
    BaseViewModelFragment<FragmentStatusFolderBinding, FolderFragmentViewModel>() {
    /**
     * Stays null when the arguments carry no valid index, and then the layout keeps its XML
     * defaults.
     */
    private var statusFolderType: StatusFolderType? = null

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // -1 marks a missing argument, so only a stored ordinal of 0 or more selects a state.
            val type = getInt("EXTRA_INDEX", -1)
            if (type >= 0) {
                statusFolderType = StatusFolderType.values()[type]
                refreshLayout()
            }
        }
        // When nested in the folder chooser, the screen uses a different background colour.
        if (parentFragment is ChooseFolderFragment) {
            binding.linearLayout.setBackgroundResource(R.color.white_gray)
        }
    }

    private fun refreshLayout() {
        // Hidden first so that only the `EMPTY_DATA` state shows it again.
        binding.textViewEmptyData.visibility = View.GONE
        statusFolderType?.let {
            when (it) {
                StatusFolderType.RELOAD -> {
                    // Passes no Intent, so the parent has to act on the request code alone.
                    binding.textViewButton.setOnClickListener {
                        // Ask the parent to download the drafts again
                        parentFragment?.onActivityResult(
                            Constants.REQUEST_CODE_RELOAD,
                            Activity.RESULT_OK,
                            null
                        )
                    }
                }

                StatusFolderType.REGISTER_DEVICE -> {
                    // When the parent is the home screen, a message specific to drafts is shown.
                    binding.textViewContent.setText(if (parentFragment is HomeFragment) R.string.msg_required_register_device_home_draft else R.string.msg_required_register_device)
                    binding.textViewButton.setText(R.string.register_the_terminal)
                    binding.textViewTitle.visibility = View.GONE
                    binding.textViewButton.setOnClickListener {
                        Timber.d("register device")
                        // The server status is checked before registering. During maintenance,
                        // including read-only maintenance, registration is refused with a dialog.
                        // Other errors go to the shared failure handling.
                        viewModel.checkServerStatus(
                            { error ->
                                when (error) {
                                    ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                                        requireActivity().showErrorDialog(
                                            ErrorType.CANNOT_REGISTERED_DEVICE
                                        )
                                    }

                                    else -> onFailureCommon(error)
                                }
                            },
                            {
                                val intent = Intent(it.context, DeviceRegisterActivity::class.java)
                                it.context.startActivity(intent)
                            })
                    }

                    // This log call runs while the layout is being set up, not inside the click
                    // listener. Its data label depends on whether the parent is a
                    // `FolderFragment`.
                    TapLogEvent.RegisterDevice
                        .setData((if (parentFragment is FolderFragment) "フォルダ画面" else "下書き画面"))
                        .log()
                }

                // Only the message and the empty-data text stay visible.
                StatusFolderType.EMPTY_DATA -> {
                    binding.textViewContent.setText(R.string.msg_save_cloud)
                    binding.textViewTitle.visibility = View.GONE
                    binding.textViewButton.visibility = View.GONE
                    binding.textViewEmptyData.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_status_folder
    override fun createViewModelClass(): Class<FolderFragmentViewModel> =
        FolderFragmentViewModel::class.java

    companion object {
        fun newInstance(statusFolderType: StatusFolderType): StatusFolderFragment {
            val statusFolderFragment = StatusFolderFragment()
            val bundle = Bundle()
            // The key and the ordinal have to match what `initialize` reads. Since the ordinal is
            // what gets stored, the enum order fixes which state comes back.
            bundle.putInt("EXTRA_INDEX", statusFolderType.ordinal)
            statusFolderFragment.arguments = bundle
            return statusFolderFragment
        }
    }
}
