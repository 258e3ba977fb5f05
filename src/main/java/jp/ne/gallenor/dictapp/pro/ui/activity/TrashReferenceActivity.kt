/*
 * Shows one Draft received through the launching Intent and lets the user read and copy its text.
 * The passed Draft is bound at once, then a coroutine reloads the draft by id from DraftRepository
 * and binds the result in its place. Text size comes from SharedPrefUtil, and the title and
 * content views share one selection callback that keeps only copy and select all. Back and the
 * toolbar's up arrow both go through onBackPressed, which plays a slide animation.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTrashReferenceBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import kotlinx.coroutines.launch

class TrashReferenceActivity : BaseActivity() {

    companion object {
        /**
         * Key for the Parcelable Draft the caller must supply; if it is absent, nothing is bound
         * and no reload starts.
         */
        const val EXTRA_DRAFT = "draft"
    }

    private lateinit var binding: ActivityTrashReferenceBinding
    /**
     * Ids kept in the text-selection menu; onPrepareActionMode removes every other item.
     */
    private val textActionMenuItems: Array<Int> = arrayOf(
        android.R.id.copy, android.R.id.selectAll
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trash_reference)
        setupToolbar()
        setupFontSize()
        setupTextSelectionAction()

        // Binding the extra first fills the screen while the database read is still pending.
        val extraDraft = intent.getParcelableExtra<Draft>(EXTRA_DRAFT)
        binding.draft = extraDraft
        extraDraft?.let { draft ->
            if (draft.isOnline) {
                binding.referenceTitle.text = ""
            }

            // Reload the draft from the repository and show the stored version
            lifecycleScope.launch {
                // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before getDraftById returns.
                with(GooDictDatabase.getInstance(applicationContext)) {
                    val repository =
                        DraftRepository(draftDao, GooApi.retrofitService)
                    val targetBinding = binding
                    targetBinding.draft = repository.getDraftById(draft.id)
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // SRC_ATOP keeps the icon's shape but paints it in the black color.
        binding.toolbar.navigationIcon?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(getColor(R.color.black), BlendModeCompat.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener {
            // Calls the overridden onBackPressed so the up arrow plays the same exit animation as
            // the back key.
            onBackPressed()
        }
    }

    /**
     * Set font size.
     */
    private fun setupFontSize() {
        // One stored size is applied to all four text views.
        val fontSize: Float = SharedPrefUtil.getFontSize(this)
        binding.draftTitleTv.textSize = fontSize
        binding.draftNoTitleTv.textSize = fontSize
        binding.draftContentTv.textSize = fontSize
        binding.draftNoContentTv.textSize = fontSize
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called right after super so that the finish uses these enter and exit animations.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Setup text selection action menu
     */
    private fun setupTextSelectionAction() {
        // A single callback instance serves both views because it holds no per-view state.
        val callback = getTextActionCallback()
        with(binding) {
            draftTitleTv.customSelectionActionModeCallback = callback
            draftContentTv.customSelectionActionModeCallback = callback
        }
    }

    /**
     * Get text action mode callback
     * @return actionModeCallback
     */
    private fun getTextActionCallback(): ActionMode.Callback {
        return object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                // Returning false leaves the click to the system's default handling of copy and
                // select all.
                return false
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Keep only the allowed items (copy, select all)
                val removeItems = mutableListOf<Int>()

                // Find items to remove
                menu?.let {
                    // Ids are gathered first and removed afterwards, because removing during this
                    // indexed loop would shift later items and skip some. Example: cut, copy,
                    // paste and selectAll yield removals of cut and paste.
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        if (!textActionMenuItems.contains(item.itemId)) {
                            removeItems.add(item.itemId)
                        }
                    }
                }

                // Remove menu items
                for (removeItem in removeItems) {
                    menu?.removeItem(removeItem)
                }
                // Returning true tells the framework the menu was changed.
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                return
            }
        }
    }
}
