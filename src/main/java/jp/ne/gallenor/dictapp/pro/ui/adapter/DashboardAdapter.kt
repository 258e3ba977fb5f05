/*
 * Renders dashboard statistic tiles in a two-column grid, choosing each tile's title, fire icon
 * and trailing text by its DashboardType and showing an empty frame for other types. Tapping a
 * tile asks the view model for share data, guarded by onceClick. On success it opens
 * ShareStatisticDialog; on failure it passes the error code to handleException. Strings and the
 * dialog use the context captured in onCreateViewHolder, so bind relies on a holder having been
 * created first.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardType
import jp.ne.gallenor.dictapp.pro.databinding.ItemDashboardBinding
import jp.ne.gallenor.dictapp.pro.ui.dialog.ShareStatisticDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel

class DashboardAdapter(
    var dashboardShareList: List<DashboardItem>, var viewModel: BaseViewModel
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {

    /**
     * Taken from the RecyclerView parent; every bound holder uses it for strings, the dialog and
     * the FragmentActivity cast.
     */
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemDashboardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem) {
            var cntText: String
            // Visibility is reset on every bind because holders are recycled; otherwise a tile
            // once bound to an unknown type would keep its empty frame.
            binding.dashboardEmptyFrame.visibility = View.GONE
            binding.dashboardFrame.visibility = View.VISIBLE
            when (item.shareItemType) {
                DashboardType.CONSECUTIVE_DAYS -> {
                    binding.title.text =
                        context.getString(R.string.progress_management_title_consecutive_days)
                    // Only the consecutive-days tile shows the trailing text and the fire image;
                    // the three count tiles hide both.
                    binding.afterText.visibility = View.VISIBLE
                    binding.image.visibility = View.VISIBLE
                    binding.image.setImageResource(R.drawable.ic_fire)
                }
                DashboardType.TOTAL_CHARACTER_COUNT -> {
                    binding.title.text =
                        context.getString(R.string.progress_management_title_total_character_count)
                    binding.afterText.visibility = View.GONE
                    binding.image.visibility = View.GONE
                }
                DashboardType.MONTH_CHARACTER_COUNT -> {
                    binding.title.text =
                        context.getString(R.string.progress_management_title_month_character_count)
                    binding.afterText.visibility = View.GONE
                    binding.image.visibility = View.GONE
                }
                DashboardType.TODAY_CHARACTER_COUNT -> {
                    binding.title.text =
                        context.getString(R.string.progress_management_title_today_character_count)
                    binding.afterText.visibility = View.GONE
                    binding.image.visibility = View.GONE
                }
                else -> {
                    binding.dashboardEmptyFrame.visibility = View.VISIBLE
                    binding.dashboardFrame.visibility = View.INVISIBLE
                    // Returning here skips setting the count text and the click listener.
                    return
                }
            }
            // A null count shows the hyphen string; otherwise the count is passed to String.format
            // with the int_comma_separated resource as the pattern.
            cntText = item.cnt?.let {
                context.getString(R.string.int_comma_separated).format(it)
            } ?: kotlin.run {
                context.getString(R.string.hyphen)
            }
            binding.cntText.text = cntText
            itemView.setOnClickListener {
                viewModel.onceClick {
                    viewModel.getDashboardShareData(item, onFailure = { errorCode ->
                        (context as? FragmentActivity)?.let {
                            viewModel.handleException(it, errorCode)
                        }
                    } , onSuccess = { resData ->
                        ShareStatisticDialog.show(context, item, resData.image, resData.comment)
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    private fun getItem(position: Int) = dashboardShareList[position]

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = dashboardShareList.size

    companion object {
        /**
         * Two spans, vertical, not reversed, so tiles fill rows left to right, two per row.
         */
        fun setGridLayout(context: Context): GridLayoutManager {
            return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        }
    }
}
