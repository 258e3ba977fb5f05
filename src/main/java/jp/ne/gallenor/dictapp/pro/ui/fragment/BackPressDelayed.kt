/*
 * Runs the host activity's back press 50 ms later on the main thread.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Handler
import android.os.Looper

class BackPressDelayed(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Nothing happens if the fragment is detached by then.
            fragment.activity?.onBackPressed()
        }, 50)
    }
}
