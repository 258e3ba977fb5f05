/*
 * Data-binding adapters that copy view-model values into the views of the folder, document,
 * device, search and draft screens. List adapters pass non-null lists to the RecyclerView's
 * existing adapter, so that adapter must already be of the expected type or the cast throws. The
 * sort adapters choose between the sort kept in the local settings and a cloud sort passed in,
 * then map the sort kind and direction to a drawable. The check adapters show a mark only on the
 * row whose sort kind matches the active sort. The remaining adapters set fonts, sizes, tints,
 * margins and checkbox state directly.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity
import jp.ne.gallenor.dictapp.pro.data.entities.getSortDocument
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.DeviceAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.FolderAdapter
import jp.ne.gallenor.dictapp.pro.ui.adapter.SearchSuggestAdapter
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

import timber.log.Timber

/**
 * A null list is ignored, so the list keeps showing what it last received.
 */
@BindingAdapter("app:folderItems")
fun setFolderItems(listView: RecyclerView, items: List<Folder>?) {
    items?.let {
        (listView.adapter as FolderAdapter).submitList(it)
    }
}

@BindingAdapter("app:chooseFolderItems")
fun setChooseFolderItems(listView: RecyclerView, items: List<Folder>?) {
    items?.let {
        // Copies the list so the bound list is left unchanged, then inserts a folder with id 0 at
        // the head; for an offline folder, setImageFolder maps id 0 to the add icon.
        val mItem = items.toMutableList()
        mItem.add(0, Folder(0, R.string.create_new_folder.toAppString(), "", "", false, "", false))
        (listView.adapter as FolderAdapter).submitList(mItem)
    }
}

/**
 * When active, the icon depends only on whether the folder is online, and a null folder counts as
 * not online. When inactive, it falls back to setImageFolder, which leaves the image as it is for
 * a null folder.
 */
@BindingAdapter("app:imageSelectFolder", "app:isActive")
fun setImageSelectFolder(imageView: ImageView, folder: Folder?, isActive: Boolean) {
    if (isActive){
        if(folder != null && folder.isOnline){
            imageView.setImageResource(R.drawable.ic_unclassified)
        } else {
            imageView.setImageResource(R.drawable.ic_folder_ungroup)
        }
    } else {
        setImageFolder(imageView, folder)
    }
}

@BindingAdapter("app:drawableEndCloud")
fun setDrawableEndCloud(textView: TextView, isCloud: Boolean = false) {
    // A false value does nothing, so any compound drawables already on the view stay in place.
    if (isCloud) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(textView.context, R.drawable.ic_cloud_folder), null)
    }
}

@BindingAdapter("app:imageFolder")
fun setImageFolder(imageView: ImageView, folder: Folder?) {
    // Offline folders get the add icon for id 0, the ungroup icon for the common local id and the
    // plain folder icon for any other id. Online folders get the unclassified icon for the common
    // cloud id and the folder-plus icon for any other id. A null folder leaves the image
    // untouched.
    folder?.let {
        if (it.isOffline) {
            when (it.id) {
                0L -> {
                    imageView.setImageResource(R.drawable.ic_folder_add)
                }
                Constants.FOLDER_ID_COMMON_LOCAL -> {
                    imageView.setImageResource(R.drawable.ic_folder_ungroup)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_folder)
                }
            }
        } else {
            when (it.id) {
                Constants.FOLDER_ID_COMMON_CLOUD -> {
                    imageView.setImageResource(R.drawable.ic_unclassified)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_folder_plus)
                }
            }
        }
    }
}

/**
 * status is read only by the log line, but because it is a bound attribute, a change to it makes
 * data binding call this adapter again.
 */
@BindingAdapter("app:isRefreshDocument", "app:isOnlineDocument", "app:sortCloudDocument", "app:folderDocument", requireAll = true)
fun updateImageSortDocument(imageView: ImageView, status: StatusSortDocumentEntity, isOnline: Boolean, sortCloud: SortEntity, folder: Folder?) {
    Timber.d("updateImageSortDocument: ${status.isOffline} isOnline $isOnline")
    // Offline, the sort comes from the settings stored for this folder. Online, the cloud sort
    // passed in is used.
    val sort = if (!isOnline) imageView.settingApp.getSortDocument(folder) else sortCloud
    // For title, created and updated sorts, desc picks the "under" drawable and ascending picks
    // the "over" one. Manual shows the done icon while sorting is true and the manual icon
    // otherwise. Any other value leaves the image unchanged.
    when (sort.sort) {
        SortEntity.Sort.TITLE -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_tittle_under)
            else
                imageView.setImageResource(R.drawable.img_tittle_over)
        }
        SortEntity.Sort.CREATE_AT -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_under)
            else
                imageView.setImageResource(R.drawable.img_over)
        }
        SortEntity.Sort.UPDATE_AT -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_ud_under)
            else
                imageView.setImageResource(R.drawable.img_ud_over)
        }
        SortEntity.Sort.MANUAL -> {
           if (sort.sorting)
               imageView.setImageResource(R.drawable.img_done)
           else
               imageView.setImageResource(R.drawable.img_manual)
        }
        else -> {}
    }
}

@BindingAdapter("app:isRefresh", "app:isOnline", "app:sortCloud", requireAll = true)
fun updateImageSortFolder(imageView: ImageView, status: Boolean, isOnline: Boolean, sortCloud: SortEntity) {
    Timber.d("updateImageSortFolder: $status isOnline $isOnline")
    // Uses the same mapping as updateImageSortDocument, but offline it reads the single folder
    // sort from settings rather than a per-folder one.
    val sort = if (!isOnline) imageView.settingApp.mSortFolder else sortCloud
    when (sort.sort) {
        SortEntity.Sort.TITLE -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_tittle_under)
            else
                imageView.setImageResource(R.drawable.img_tittle_over)
        }
        SortEntity.Sort.CREATE_AT -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_under)
            else
                imageView.setImageResource(R.drawable.img_over)
        }
        SortEntity.Sort.UPDATE_AT -> {
            if (sort.desc)
                imageView.setImageResource(R.drawable.img_ud_under)
            else
                imageView.setImageResource(R.drawable.img_ud_over)
        }
        SortEntity.Sort.MANUAL -> {
            if (sort.sorting)
                imageView.setImageResource(R.drawable.img_done)
            else
                imageView.setImageResource(R.drawable.img_manual)
        }
        else -> {}
    }
}

/**
 * sortImageView is the sort kind that this icon's row stands for. Example: if the active sort is
 * UPDATE_AT desc, the UPDATE_AT row shows the down arrow and every other row turns INVISIBLE while
 * keeping its space. MANUAL shows the check icon whatever desc is.
 */
@BindingAdapter("app:isRefresh", "app:isOnline", "app:sortCloud", "app:checkSortFolder", requireAll = true)
fun checkSortFolder(imageView: ImageView, status: Boolean, isOnline: Boolean, sortCloud: SortEntity, sortImageView: SortEntity.Sort) {
    Timber.d("checkSortFolder")
    val sort = if (!isOnline) imageView.settingApp.mSortFolder else sortCloud
    if(sort.sort == sortImageView) {
        if (sort.desc) {
            if (sort.sort == SortEntity.Sort.MANUAL)
                imageView.setImageResource(R.drawable.ic_check_folder)
            else
                imageView.setImageResource(R.drawable.ic_arrow_under)
        } else {
            if (sort.sort == SortEntity.Sort.MANUAL)
                imageView.setImageResource(R.drawable.ic_check_folder)
            else
                imageView.setImageResource(R.drawable.ic_arrow_over)
        }
        imageView.visibility = View.VISIBLE
    } else {
        imageView.visibility = View.INVISIBLE
    }
}

@BindingAdapter("app:isRefresh", "app:isOnline", "app:sortCloud", "app:checkSortDocument", "app:folderDocumentCheckSort", requireAll = true)
fun checkSortDocument(imageView: ImageView, status: StatusSortDocumentEntity, isOnline: Boolean, sortCloud: SortEntity, sortImageView: SortEntity.Sort, folder: Folder?) {
    Timber.d("checkSortDocument")
    // This is the document counterpart of checkSortFolder, so offline it reads the sort stored for
    // the given folder.
    val sort = if (!isOnline) imageView.settingApp.getSortDocument(folder) else sortCloud
    if(sort.sort == sortImageView) {
        if (sort.desc) {
            if (sort.sort == SortEntity.Sort.MANUAL)
                imageView.setImageResource(R.drawable.ic_check_folder)
            else
                imageView.setImageResource(R.drawable.ic_arrow_under)
        } else {
            if (sort.sort == SortEntity.Sort.MANUAL)
                imageView.setImageResource(R.drawable.ic_check_folder)
            else
            imageView.setImageResource(R.drawable.ic_arrow_over)
        }
        imageView.visibility = View.VISIBLE
    } else {
        imageView.visibility = View.INVISIBLE
    }
}

@BindingAdapter("app:constraintGuideBegin")
fun setConstraintGuideBegin(guideline: Guideline, value: Int) {
    Timber.d("dict123: setConstraintGuideBegin: %s", value)
    // The post defers the guideline move to a later pass of the main message loop instead of
    // applying it during the current binding pass.
    Handler(Looper.getMainLooper()).post {
        guideline.setGuidelineBegin(value)
    }
}

@BindingAdapter("app:layoutMarginTop")
fun layoutMarginTop(imageView: ImageView, value: Int) {
    // The cast requires the ImageView's layout params to be RelativeLayout params; a view in any
    // other parent throws. Assigning the params back makes the view lay itself out again with the
    // new pixel margin.
    val params = imageView.layoutParams as RelativeLayout.LayoutParams
    Timber.d("topMargin: $value")
    params.topMargin = value
    imageView.layoutParams = params
}

@BindingAdapter("app:deviceItems")
fun setDeviceItems(listView: RecyclerView, items: List<DeviceInfo>?) {
    items?.let {
        (listView.adapter as DeviceAdapter).submitList(it)
    }
}

@BindingAdapter("app:changColorDarkMode")
fun changColorDarkModeSearch(linearLayout: LinearLayout, value: Int) {

    // value is never read. The background depends only on whether the view's context is
    // HomeActivity, and that context must itself be an Activity or the cast throws.
    val activity = linearLayout.context as Activity
    if (activity is HomeActivity) {
        linearLayout.setBackgroundResource(R.color.white)
    } else {
        linearLayout.setBackgroundResource(R.color.white_gray)
    }
}

@BindingAdapter("app:draftTextSize")
fun draftTextSize(textView: TextView, textSize: Float) {
    // TextView.textSize takes the value in scaled pixels (sp).
    textView.textSize = textSize
}

@BindingAdapter("app:draftTypeface")
fun draftTypeface(view: EditText, styleFontFamily: StyleFontFamily) {
    try {
        // TYPE_1 selects Noto Sans and every other style selects Sawarabi Mincho. A null result
        // leaves the current typeface, and a missing resource falls back to Typeface.DEFAULT.
        val font =
            if (styleFontFamily == StyleFontFamily.TYPE_1) ResourcesCompat.getFont(view.context, R.font.noto_sans) else ResourcesCompat.getFont(view.context, R.font.sawarabi_mincho_regular)
        font?.let {
            view.typeface = font
        }
    } catch (e: Resources.NotFoundException) {
        view.typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("app:draftTextTypeface")
fun draftTextTypeface(view: TextView, styleFontFamily: StyleFontFamily) {
    try {
        // Uses the same font choice and fallback as draftTypeface, here applied to a plain
        // TextView.
        val font =
            if (styleFontFamily == StyleFontFamily.TYPE_1) ResourcesCompat.getFont(view.context, R.font.noto_sans) else ResourcesCompat.getFont(view.context, R.font.sawarabi_mincho_regular)
        font?.let {
            view.typeface = font
        }
    } catch (e: Resources.NotFoundException) {
        view.typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("app:items")
fun setSuggestSearchItems(recyclerView: RecyclerView, items: List<String>?) {
    items?.let {
        (recyclerView.adapter as SearchSuggestAdapter).submitList(it)
    }
}

@BindingAdapter("app:draftTint")
fun draftTint(imageView: ImageView, color: Int) {
    // A plain color filter uses SRC_ATOP, so every opaque pixel of the image takes this color.
    imageView.setColorFilter(color)
}

@BindingAdapter("app:index", "app:indexActivated", requireAll = true)
fun gooDictChecked(checkBox: CheckBox, index: Int, indexActivated: Int) {
    // Checks the box only when its row index equals the active one, so if the indexes are
    // distinct, at most one box is checked.
    checkBox.isChecked = index == indexActivated
    checkBox.requestLayout()
}
