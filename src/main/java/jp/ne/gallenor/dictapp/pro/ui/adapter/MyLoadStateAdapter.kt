/*
 * Draws Paging's load state as an extra list row. While loading it shows a progress bar, and
 * otherwise it shows a retry button and an error message. onCreateViewHolder inflates
 * load_state_item, and onBindViewHolder toggles visibility and wires the button to the retry
 * lambda given at construction.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.ne.gallenor.dictapp.pro.R

class MyLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<MyLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.itemView.run {
            val progress = findViewById<ProgressBar>(R.id.load_state_progress)
            val retryView = findViewById<Button>(R.id.load_state_retry)
            val errorMessage = findViewById<TextView>(R.id.load_state_errorMessage)

            // NotLoading would also show the retry button and message. By default LoadStateAdapter
            // adds a row only for Loading or Error, so that case is normally not bound.
            val isLoading = loadState is LoadState.Loading
            retryView.isVisible = isLoading.not()
            errorMessage.isVisible = isLoading.not()
            progress.isVisible = isLoading

            // The text is set only for errors, so a reused row keeps its earlier message in other
            // states.
            if (loadState is LoadState.Error) {
                errorMessage.text = loadState.error.localizedMessage
            }
            retryView.setOnClickListener { retry.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.load_state_item, parent, false)

        return LoadStateViewHolder(view)
    }

    class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
