package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.ne.gallenor.dictapp.pro.domain.Folder

/**
 * Folders match on the local id and the cloud id.
 */
class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean =
        oldItem.id == newItem.id && oldItem.idOnline == newItem.idOnline

    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean = oldItem == newItem
}
