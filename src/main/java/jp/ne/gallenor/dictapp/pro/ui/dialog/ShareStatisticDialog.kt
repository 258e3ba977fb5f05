/*
 * Shows one dashboard statistic as a share card and lets the user send its image to another app.
 * The companion's show adds the fragment over the activity's content view and puts it on the back
 * stack. It then stores the data in the static shareItem and logs a screen event. Because commit
 * only schedules the transaction, shareItem is already set when onCreateView reads it to decode
 * the Base64 image and fill in the texts. The share button writes the bitmap to a PNG file and
 * offers it through a chooser, and every close path pops the whole back stack.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardType
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentShareStatisticBinding
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.onceClick

class ShareStatisticDialog : DialogFragment() {
    private lateinit var binding: DialogFragmentShareStatisticBinding
    /**
     * Assigned only in onCreateView once shareItem exists; shareImage reads it, so sharing depends
     * on that earlier decode.
     */
    private lateinit var shareStatImg: Bitmap

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentShareStatisticBinding.inflate(inflater, container, false)
        // Restored after the process was restarted, the static shareItem is unset, so it closes.
        if (!isShareItemSet()) {
            closeDialog()
            return binding.root
        }

        // The image arrives as a Base64 string in shareItem and is turned back into bytes, then
        // into a Bitmap.
        val decodedString = Base64.decode(shareItem.itemImage, Base64.DEFAULT)
        shareStatImg = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        binding.shareStatImg.setImageBitmap(shareStatImg)
        // As an expression with no else branch, this when must cover every DashboardType value, so
        // a new type will not compile until it gets a body string here.
        val progressManagementBody = when (shareItem.type) {
            DashboardType.CONSECUTIVE_DAYS -> R.string.progress_management_body_consecutive_days
            DashboardType.TOTAL_CHARACTER_COUNT -> R.string.progress_management_body_total_character_count
            DashboardType.MONTH_CHARACTER_COUNT -> R.string.progress_management_body_month_character_count
            DashboardType.TODAY_CHARACTER_COUNT -> R.string.progress_management_body_today_character_count
        }
        binding.textEncouragement.text = shareItem.comment
        // Groups thousands using the default locale, e.g. 12345 becomes "12,345" where the locale
        // uses commas.
        val formatStatCount = String.format("%,d", shareItem.count)
        val formatStringBody = getString(progressManagementBody, formatStatCount)
        val spannableStringBody = setDigitsScaled(formatStringBody)
        binding.textBody.text = spannableStringBody

        binding.btnShare.setOnClickListener {
            it.onceClick(1000) {
                when(shareItem.type){
                    DashboardType.CONSECUTIVE_DAYS -> TapLogEvent.TapConsecutiveShare.log()
                    DashboardType.TOTAL_CHARACTER_COUNT -> TapLogEvent.TapCumulativeShare.log()
                    DashboardType.MONTH_CHARACTER_COUNT -> TapLogEvent.TapMonthShare.log()
                    DashboardType.TODAY_CHARACTER_COUNT -> TapLogEvent.TapTodayShare.log()
                }
                shareImage()
            }
        }

        // A tap on the surrounding layout closes the dialog just like the close button.
        binding.modalLayout.setOnClickListener {
            closeDialog()
        }

        binding.btnClose.setOnClickListener {
            closeDialog()
        }

        return binding.root
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun shareImage() {
        // Every share overwrites the same file in the app's external files directory.
        val cachePath = File(requireActivity().getExternalFilesDir(null), FILE_NAME)
        val fos = FileOutputStream(cachePath)
        shareStatImg.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()

        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        val cPath = FileProvider.getUriForFile(
            requireContext(),
            "jp.ne.gallenor.dictapp.pro.provider",
            cachePath
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, cPath)
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.progress_management_shara_extra_subject)
        )
        shareIntent.data = cPath
        // Assigning flags replaces any earlier ones; read permission lets the receiving app open
        // the content URI.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val chooser = Intent.createChooser(shareIntent, null)
        startActivity(chooser)
    }

    private fun closeDialog() {
        // With a null name and INCLUSIVE, every back-stack entry is popped, not only this
        // dialog's.
        requireActivity().supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The class matches digits, plus signs, commas and question marks, and only the first run
     * found is enlarged. For "Total 12,345 chars" the span covers "12,345". With no match the text
     * is returned unstyled.
     */
    private fun setDigitsScaled(raw: String): SpannableString {
        val spannableString = SpannableString(raw)
        val pattern = Pattern.compile("[\\d+,?]+")
        val matcher = pattern.matcher(raw)
        val likelyNumberFound: Boolean = matcher.find()
        if (likelyNumberFound) {
            val start = matcher.start()
            val end = matcher.end()
            val scaleRatio = 1.125f
            val changeSize = RelativeSizeSpan(scaleRatio)
            spannableString.setSpan(changeSize, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    companion object {
        /**
         * Static, so it lives only as long as the process; show sets it, and a dialog restored
         * after a restart finds it unset.
         */
        lateinit var shareItem: ShareItem
        fun isShareItemSet() = ::shareItem.isInitialized
        const val FILE_NAME = "share_image.png"

        fun show(
            context: Context,
            dashBoardItem: DashboardItem,
            itemImage: String,
            comment: String
        ) {
            val shareStatisticDialog = ShareStatisticDialog()
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                    add(android.R.id.content, shareStatisticDialog)
                    addToBackStack(null)
                    setReorderingAllowed(true)
                }.commit()
            // cnt and shareItemType must be non-null here; otherwise !! throws after the
            // transaction has already been committed.
            shareItem = ShareItem(
                itemImage,
                comment,
                dashBoardItem.cnt!!,
                dashBoardItem.shareItemType!!
            )

            showDialogTrackingFirebase(shareItem.type)
        }

        /**
         * Maps each dashboard type to its own screen-display log event, mirroring the tap events
         * sent by the share button.
         */
        private fun showDialogTrackingFirebase(dashboardType: DashboardType) {
            when(dashboardType){
                DashboardType.CONSECUTIVE_DAYS -> ScreenLogEvent.DisplayConsecutiveScreen.log()
                DashboardType.TOTAL_CHARACTER_COUNT -> ScreenLogEvent.DisplayCumulativeScreen.log()
                DashboardType.MONTH_CHARACTER_COUNT -> ScreenLogEvent.DisplayMonthScreen.log()
                DashboardType.TODAY_CHARACTER_COUNT -> ScreenLogEvent.DisplayTodayScreen.log()
            }
        }
    }

    /**
     * Holds the Base64 image, the encouragement text, the raw count and the type that selects the
     * body string and log events.
     */
    data class ShareItem(
        val itemImage: String,
        val comment: String,
        val count: Long,
        val type: DashboardType
    )
}
