package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import com.google.gson.Gson
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.FoldersResponse

/**
 * On MAINTENANCE_READONLY the folders in the error response are still applied;
 * every error is then passed on to [onFailure].
 */
class FoldersLoadErrorHandler internal constructor(
    private val onFailure: ((ServerResponseCode) -> Unit)?,
    private val model: FolderFragmentViewModel
) : (ServerResponseCode) -> Unit {
    override fun invoke(error: ServerResponseCode) {
        when (error) {
            ServerResponseCode.MAINTENANCE_READONLY -> {
                try {
                    // Folders from the read-only response are applied with true; any parse or
                    // apply exception is swallowed so onFailure still runs.
                    Gson()
                        .fromJson(error.response, FoldersResponse::class.java)
                        .let { with(model) { it.setFoldersOnlineData(model, true) } }
                } catch (e: Exception) {
                    // Do nothing
                }
            }
            else -> {
                // Do nothing
            }
        }
        // Runs for every code, after any read-only folders were applied; a null onFailure skips
        // it.
        onFailure?.invoke(error)
    }
}
