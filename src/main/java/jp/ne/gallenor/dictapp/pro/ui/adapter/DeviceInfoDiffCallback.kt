/*
 * Lets DiffUtil keep a row when its deviceId is unchanged, and skip rebinding that row only when
 * the old and new objects are equal.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo

/**
 * Devices match on their device id.
 */
class DeviceInfoDiffCallback : DiffUtil.ItemCallback<DeviceInfo>() {
    override fun areItemsTheSame(oldItem: DeviceInfo, newItem: DeviceInfo): Boolean =
        oldItem.deviceId == newItem.deviceId

    override fun areContentsTheSame(oldItem: DeviceInfo, newItem: DeviceInfo): Boolean = oldItem == newItem
}
