/*
 * Lists registered devices through ListAdapter, which diffs each submitted list with
 * DeviceInfoDiffCallback. Each row is data-bound to its DeviceInfo. A tap tells
 * DeviceRegisterViewModel which position was chosen and then redraws every row.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.databinding.RegisteredDeviceItemBinding
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel

class DeviceAdapter(
    val viewModel: DeviceRegisterViewModel
) : ListAdapter<DeviceInfo, DeviceAdapter.ViewHolder> (DeviceInfoDiffCallback()) {

    //ViewHolderを生成
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RegisteredDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ViewHolder(val binding: RegisteredDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceInfo, position: Int) {
            binding.device = item
            // Applies the binding now, so the row shows its new device before it is measured
            // instead of on the next frame.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so it matches the current list
                // even after rows have moved; every row is then rebound so all of them reflect the
                // new selection.
                viewModel.selectDevice(absoluteAdapterPosition)
                notifyDataSetChanged()
            }
        }
    }
}
