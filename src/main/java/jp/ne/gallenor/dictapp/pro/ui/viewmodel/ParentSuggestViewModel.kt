/*
 * Exposes a LiveData for the next fragment and closes the creation activity's suggest popup.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity

class ParentSuggestViewModel : BaseViewModel() {
    var moveToScreen = MutableLiveData<Fragment>()

    /**
     * Does nothing if the fragment is detached or hosted elsewhere.
     */
    fun backToCreateDraft(fragment: Fragment) {
        (fragment.activity as? CreationActivity)?.closePopupSuggestFragment()
    }
}
