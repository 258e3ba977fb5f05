/*
 * Offers three proofreading actions as buttons and reports the chosen one to a listener registered
 * under this class's request key, through the Fragment Result API. Each click sends a bundle
 * holding one integer action code, and the listener decides what to do with it. A help icon opens
 * a dialog that only its OK button closes.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentProofreadingBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

class ProofreadingFragment : BaseViewModelFragment<FragmentProofreadingBinding, CreationViewModel>() {

    companion object {
        /**
         * Private, so senders and listeners share this one string through getRESULT_REQUEST_KEY.
         */
        private val RESULT_REQUEST_KEY = "result_request_key_" + "ProofreadingFragment"
        fun getRESULT_REQUEST_KEY() = RESULT_REQUEST_KEY
        const val RESULT_KEY_SELECTED_ANY_ACTION = "result_key_selected_any_action"


        fun newInstance(): ProofreadingFragment {
            return ProofreadingFragment()
        }

        /**
         * Codes stored as an Int under RESULT_KEY_SELECTED_ANY_ACTION; a listener compares the
         * received value against these three.
         */
        const val RESULT_ACTION_CALIBRATE = 0
        const val RESULT_ACTION_CHECK = 1
        const val RESULT_ACTION_SPELLING_VARIANTS = 2
    }

    override val layoutResource: Int get() = R.layout.fragment_proofreading

    override fun createViewModelClass() = CreationViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        binding.linearLayout.requestFocus()

        binding.btnCalibrate.setOnClickListener {
            // A result set again before the listener receives it replaces the earlier one, so two
            // quick taps deliver only the last action.
            setFragmentResult(
                requestKey = RESULT_REQUEST_KEY,
                result = bundleOf(RESULT_KEY_SELECTED_ANY_ACTION to RESULT_ACTION_CALIBRATE)
            )
        }

        binding.btnSpellingVariants.setOnClickListener {
            // Of the three action buttons, only spelling variants logs a tap event.
            TapLogEvent.TapSpellingInconsis.log()
            setFragmentResult(
                requestKey = RESULT_REQUEST_KEY,
                result = bundleOf(RESULT_KEY_SELECTED_ANY_ACTION to RESULT_ACTION_SPELLING_VARIANTS)
            )
        }

        binding.btnCheck.setOnClickListener {
            setFragmentResult(
                requestKey = RESULT_REQUEST_KEY,
                result = bundleOf(RESULT_KEY_SELECTED_ANY_ACTION to RESULT_ACTION_CHECK)
            )
        }

        binding.question.setOnClickListener {
            TapLogEvent.TapProofreadingHelp.log()
            showHelpDialog()
        }

        // Clears every observer tied to this view's lifecycle on the shared view model's state, so
        // state changes do not reach this fragment's view.
        viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun showHelpDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_format_checker_help)
        // Back presses and outside taps are ignored, leaving the OK button below as the only way
        // to close it.
        dialog.setCancelable(false)

        // The !! calls throw if the inflated layout lacks these ids.
        val textViewTitle = dialog.findViewById<TextView>(R.id.text_view_title)!!
        val textViewContent = dialog.findViewById<TextView>(R.id.text_view_content)!!

        textViewTitle.text = R.string.title_dialog_format_checker.toAppString()
        textViewContent.text = R.string.content_dialog_format_checker.toAppString()

        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)!!
        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
