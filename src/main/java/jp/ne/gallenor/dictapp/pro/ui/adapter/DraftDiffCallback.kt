package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.ne.gallenor.dictapp.pro.domain.Draft

/**
 * Drafts match on the local id and the cloud id.
 */
class DraftDiffCallback : DiffUtil.ItemCallback<Draft>() {
    override fun areItemsTheSame(oldItem: Draft, newItem: Draft): Boolean =
        oldItem.id == newItem.id && oldItem.idOnline == newItem.idOnline

    override fun areContentsTheSame(oldItem: Draft, newItem: Draft): Boolean = oldItem == newItem
}
