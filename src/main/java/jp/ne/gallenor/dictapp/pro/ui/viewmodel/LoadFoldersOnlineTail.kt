package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Empty coroutine block run by the online folder loading.
 */
suspend fun CoroutineScope.loadFoldersOnlineTail() {
}
