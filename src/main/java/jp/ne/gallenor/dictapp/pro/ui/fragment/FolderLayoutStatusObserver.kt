/*
 * Observer that only logs each value it receives at debug level and changes nothing.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.lifecycle.Observer
import timber.log.Timber

internal class FolderLayoutStatusObserver<T> : Observer<T> {
    override fun onChanged(it: T) {
        Timber.d("showLayoutStatus Folder: %s", it.toString())
    }

}
