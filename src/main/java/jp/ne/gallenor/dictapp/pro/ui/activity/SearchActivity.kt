/*
 * Hosts the search screen: onCreate inflates activity_search through data binding, gets a
 * SearchViewModel scoped to this activity, then calls init.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySearchBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppArrayString

class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding

    private lateinit var viewModel: SearchViewModel

    /**
     * Evaluated once per activity instance, when the field is initialised at construction, before
     * onCreate runs.
     */
    private val titleOptionSearch = R.array.option_search.toAppArrayString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // ViewModelProvider(this) returns the same SearchViewModel across configuration changes
        // such as rotation, so its state outlives this activity instance.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        init()
    }

    private fun init() {

    }
}
