package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.getDeviceHeight
import jp.ne.gallenor.dictapp.pro.util.extensions.getDeviceWidth

/**
 *  Baseダイアログ
 */
abstract class BaseDialog : DialogFragment() {

    protected lateinit var viewModel: FolderFragmentViewModel

    var dismissDialog: (success: Boolean) -> Unit = {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogWidth()
    }

    /*
    * Dialog幅指定
    * */
    protected fun setDialogWidth() {
        val deviceSize =  if(getDeviceWidth() > getDeviceHeight()) getDeviceHeight() else getDeviceWidth()
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout((deviceSize * 95 / 100) , height)
    }
}
