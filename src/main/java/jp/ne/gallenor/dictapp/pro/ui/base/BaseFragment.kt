/*
 * Base fragment that inflates a data-binding layout chosen by the subclass through layoutResource
 * and exposes it as binding once onCreateView has run. The binding follows the view's lifecycle.
 * On configuration changes the app bar is resized to the app-wide action bar height.
 */
package jp.ne.gallenor.dictapp.pro.ui.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.getDraftApp

abstract class BaseFragment<B : ViewDataBinding>: Fragment() {

    @get:LayoutRes
    abstract val layoutResource: Int

    protected abstract val screenName: String?

    lateinit var binding: B

    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResource,
            container,
            false
        )
        // Ties LiveData in the layout to the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Default is false; subclasses override it to report that they handled back.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Does nothing if there is no view or the layout has no app_bar_container.
        view?.findViewById<View>(R.id.app_bar_container)?.layoutParams?.height = requireContext().getDraftApp().actionBarHeight
    }

    protected val fragmentArguments: Bundle?
        get() = arguments
}
