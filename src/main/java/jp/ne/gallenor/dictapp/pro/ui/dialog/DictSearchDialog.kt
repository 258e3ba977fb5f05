/*
 * Shows the dictionary search screen as a fragment added over the activity's content view, with
 * slide animations and a back stack entry. The close button goes through the activity's back
 * handling, which pops that entry. When the host is HomeActivity, it hides the app bar and
 * divider, paints a white background and sets the window to resize with the keyboard visible.
 * onDestroy puts the window back to pan.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogDictSearchBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent

class DictSearchDialog : DialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogDictSearchBinding.inflate(inflater, container, false)
        // Turns off cancelling by back press or outside touch for any dialog window, so closing
        // goes through the close button.
        isCancelable = false
        setupToolbar()
        // Logged each time the view is created, so recreating the view logs the event again.
        ScreenLogEvent.SearchInDraft.log()

        // Only HomeActivity gets this layout and input mode, so other hosts keep their toolbar and
        // window settings.
        if (activity is HomeActivity) {
            // The flags are combined with or: the window resizes above the keyboard, and the
            // keyboard is shown when the screen opens.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.appBarLayout.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.root.setBackgroundResource(R.color.white)
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog;
    }

    private lateinit var binding: DialogDictSearchBinding

    /**
     * Undoes the resize mode set in onCreateView, for the same HomeActivity host only.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is HomeActivity)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setupToolbar() {
        binding.close.setOnClickListener {
            // Routing through back press pops the back stack entry added in show() instead of
            // removing the fragment directly.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val dialogDictSearch = DictSearchDialog()
            val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // With only two arguments there are enter and exit animations but no pop animations,
            // so closing with back gets no custom slide.
            fragmentTransaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            // Adding into android.R.id.content places it over the whole activity content, and the
            // named back stack entry lets back remove it.
            fragmentTransaction.add(android.R.id.content, dialogDictSearch, "DictSearchDialog")
                    .addToBackStack("DictSearchDialog")
                    .setReorderingAllowed(true)
                    .commit()
        }
    }
}
