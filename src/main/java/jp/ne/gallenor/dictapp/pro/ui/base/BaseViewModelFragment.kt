/*
 * Extends BaseFragment by fetching a ViewModel, scoped to the host activity by default, and
 * setting it as the layout's viewModel variable. stateLiveData drives a progress dialog, shown on
 * true and dismissed on false. In onViewCreated the view model is fetched, bound and observed
 * before initialize runs, so subclasses can use viewModel and binding there. onceClick throttles
 * repeated taps.
 */
package jp.ne.gallenor.dictapp.pro.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import jp.ne.gallenor.dictapp.pro.BR
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.createProgressDialog

abstract class BaseViewModelFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {
    private var dialogLoading: Dialog? = null
    /**
     * Time of the last block accepted by onceClick, in milliseconds.
     */
    var mTimeCurrent: Long = 0
    lateinit var viewModel: VM
    lateinit var viewModelFactory: ViewModelProvider.Factory


    protected abstract fun createViewModelClass(): Class<VM>

    protected abstract fun initialize(view: View, savedInstanceState: Bundle?)

    override val screenName: String?
        get() = null

    /**
     * Activity scope lets fragments of the same activity that ask for the same class share one
     * instance; override it for a narrower scope.
     */
    protected open fun getViewModelStoreOwner(): ViewModelStoreOwner{
        return requireActivity()
    }

    /**
     * Sends the error to viewModel.handleException only while attached; when activity is null the
     * error is dropped.
     */
    var onFailureCommon : (ServerResponseCode) ->Unit ={ error ->
        activity?.let { viewModel.handleException(it, error) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(getViewModelStoreOwner()).get(createViewModelClass())
        binding.setVariable(BR.viewModel, viewModel)

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { show ->
            activity?.let { ac ->
                if (show) {
                    // The dialog is created lazily once and then reused for later loads.
                    if (dialogLoading == null)
                        dialogLoading = ac.createProgressDialog()
                    dialogLoading?.show()
                } else {
                    if (dialogLoading?.isShowing == true) {
                        dialogLoading?.dismiss()
                    }
                }
            }
        })

        // Runs last, after viewModel is assigned and bound.
        initialize(view, savedInstanceState)
    }


    /**
     * Always activity-scoped, whatever getViewModelStoreOwner returns.
     */
    fun <T : ViewModel> getViewModelFromClass(param: Class<T>): T {
        return ViewModelProvider(requireActivity()).get(param)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun onceClick(block: () -> Unit) {
        // Strictly more than 2000 ms must pass: with the last accepted tap at 10000, a tap at
        // 11500 is dropped and one at 12001 runs.
        if (System.currentTimeMillis() - mTimeCurrent > 2000) {
            mTimeCurrent = System.currentTimeMillis()
            block()
        }
    }
}
