/*
 * Shows a choice of destination folder for a list of drafts, as a fragment placed over the
 * activity's content, with two pages that a radio group switches between. `show` packs the drafts
 * and an optional active folder into the arguments and adds the fragment through a transaction
 * with slide animations and a back-stack entry. `onCreate` reads them back, and `onCreateView`
 * hands them to the pager and selects the first tab from the first draft. The close button and the
 * back press each run the optional callback and then dismiss. The view model is taken from the
 * activity, so it is shared with anything else that asks that activity for it.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ChooseFolderDialogBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.adapter.ChooseFolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.ChooseFolderPagerAdapter
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.setHorMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.setMargin

/**
 * The callback is optional; when given, it runs 500 ms after the view is created and again on
 * close or back.
 */
class ChooseFolderDialog(private val callback: (() -> Unit)? = null) :
        DialogFragment(), ChooseFolderAdapter.OnItemClickListener {

    private lateinit var binding: ChooseFolderDialogBinding
    /**
     * Starts empty, so when no drafts are passed the first-draft tab choice in onCreateView is
     * skipped.
     */
    private var mListDraft: List<Draft> = ArrayList()
    /**
     * Stays null unless show was given a folder.
     */
    private var mFolderActive: Folder? = null
    private lateinit var viewModel: FolderFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment is built without show; the defaults above then
        // remain.
        arguments?.getParcelableArrayList<Draft>(EXTRA_LIST_DRAFT)?.let {
            mListDraft = it
        }
        if (arguments?.containsKey(EXTRA_FOLDER) == true) {
            mFolderActive = arguments?.getParcelable(EXTRA_FOLDER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, not the dialog, so its state outlives this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(FolderFragmentViewModel::class.java)
        binding = ChooseFolderDialogBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The pager must have its adapter before check() below fires the radio listener, because
        // that listener moves the pager.
        initViewPager()
        // tab_1 maps to page 0 and any other id to page 1; the chosen label turns bold, the other
        // turns regular, and a tap event is logged.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.tab_1) {
                binding.viewPager.setCurrentItem(0, true)
                binding.tab1.setTypeface(null, Typeface.BOLD)
                binding.tab2.setTypeface(Typeface.DEFAULT)
                TapLogEvent.TapLocalTabInDraft.log()
            } else {
                binding.viewPager.setCurrentItem(1, true)
                binding.tab2.setTypeface(null, Typeface.BOLD)
                binding.tab1.setTypeface(Typeface.DEFAULT)
                TapLogEvent.TapCloudTabInDraft.log()
            }
        }
        // For example, if the first draft has isOnline true, tab_2 is checked and the listener
        // moves to page 1.
        mListDraft.firstOrNull()?.let {
            binding.radioGroup.check(if (it.isOnline) R.id.tab_2 else R.id.tab_1)
        }
        // This runs even when the user does nothing, so callers can see the callback both here and
        // on close.
        Handler(Looper.getMainLooper()).postDelayed({ callback?.invoke() }, 500L)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen anchored at the bottom, with no dimming and a transparent window
        // background.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initViewPager() {
        // Swiping is off, so the page changes only through the radio group.
        binding.viewPager.isUserInputEnabled = false
        activity?.let {
            binding.viewPager.adapter = ChooseFolderPagerAdapter(mListDraft, mFolderActive, this)
        }
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onItemClick(folderEntity: Folder, position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing EXTRA_INDEX reads as 0 and selects tab_1; any nonzero value selects tab_2.
        if (requestCode == Constants.REQUEST_CODE_SELECT_TAB && data != null) {
            binding.radioGroup.check(if (data.getIntExtra("EXTRA_INDEX", 0) == 0) R.id.tab_1 else
                R.id.tab_2)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The dimensions are read again because the resources can resolve to different values for
        // the new configuration.
        val margin = resources.getDimension(R.dimen.tab_hor_margin).toInt()
        val ver_margin = resources.getDimension(R.dimen.tab_ver_margin).toInt()
        binding.radioGroup.layoutParams?.setMargin(margin, ver_margin)
        val paddingHor = resources.getDimension(R.dimen.side_margin).toInt()
        binding.viewPager.layoutParams.setHorMargin(paddingHor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so back presses go to it only while
        // the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            callback?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_LIST_DRAFT = "EXTRA_LIST_DRAFT"
        private const val EXTRA_FOLDER = "EXTRA_FOLDER"

        fun show(
            listDraft: List<Draft>, activity: FragmentActivity, folder: Folder? = null,
            callback: (() -> Unit)? = null
        ) {
            val dialog = ChooseFolderDialog(callback).apply {
                val bundle = Bundle()
                // The drafts are wrapped in a new ArrayList because putParcelableArrayList takes
                // only an ArrayList.
                bundle.putParcelableArrayList(EXTRA_LIST_DRAFT, ArrayList(listDraft))
                // The key is written only for a non-null folder, which matches the containsKey
                // check in onCreate.
                folder?.let {
                    bundle.putParcelable(EXTRA_FOLDER, folder)
                }
                arguments = bundle
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            // Placed in the activity's content view and added to the back stack.
            transaction.add(android.R.id.content, dialog).addToBackStack(null)
                .setReorderingAllowed(true).commit()
            ScreenLogEvent.SelectDestinationFolder.log()
        }
    }
}
