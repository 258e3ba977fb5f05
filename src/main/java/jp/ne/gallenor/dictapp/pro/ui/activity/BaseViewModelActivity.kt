/*
 * Adds a view model to BaseActivity and shows or hides one shared progress dialog as the view
 * model's state LiveData changes. Subclasses must assign viewModel inside createViewModel, which
 * onCreate calls before it starts observing.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.app.Dialog
import android.os.Bundle
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.createProgressDialog

abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseActivity(){

    private var dialogLoading: Dialog? = null

    lateinit var viewModel: VM

    abstract fun createViewModel()

    /**
     * The lambda reads viewModel only when invoked, so building it before createViewModel runs is
     * fine.
     */
    val onFailureCommon: (ServerResponseCode) -> Unit = { error ->
        viewModel.handleException(this, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        // True shows the dialog, created on first need and then reused; false dismisses it only
        // while it is showing.
        viewModel.stateLiveData.observe(this) { show ->
            if (show) {
                if (dialogLoading == null) dialogLoading = createProgressDialog()
                dialogLoading?.show()
            } else {
                dialogLoading?.apply {
                    if (this.isShowing) this.dismiss()
                }
            }
        }
    }
}
