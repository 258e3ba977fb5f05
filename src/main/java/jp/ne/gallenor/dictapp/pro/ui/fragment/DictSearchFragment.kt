/*
 * Hosts the layout from DictSearchFragmentBinding and holds no other logic: the binding is
 * inflated in onCreateView and its root returned as the fragment's view, with newInstance as the
 * no-argument factory.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.ne.gallenor.dictapp.pro.databinding.DictSearchFragmentBinding

class DictSearchFragment : Fragment() {

    private lateinit var binding: DictSearchFragmentBinding

    companion object {
        fun newInstance() = DictSearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DictSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
