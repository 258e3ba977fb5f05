/*
 * Shows a non-cancelable purchase-complete notice as a fragment over the activity's content.
 * show() pushes it onto the back stack, and its OK button pops it again through the activity's
 * back handling.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFinishPurchaseBinding

class FinishPurchaseDialog : DialogFragment() {

    private lateinit var binding: DialogFinishPurchaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFinishPurchaseBinding.inflate(inflater, container, false)
        isCancelable = false
        setupBtnOK()
        return binding.root
    }

    private fun setupBtnOK() {
        binding.btnOK.setOnClickListener {
            // Back handling pops the entry added in show(), removing the fragment.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val dialog = FinishPurchaseDialog()

            activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_dialog,
                    R.anim.slide_down_dialog
                )
                .add(android.R.id.content, dialog)
                .addToBackStack(null)
                .setReorderingAllowed(true)
                .commit()
        }
    }
}
