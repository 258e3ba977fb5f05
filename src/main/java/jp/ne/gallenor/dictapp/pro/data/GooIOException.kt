/*
 * Exception carrying a server status, a secondary code and the raw response text.
 */
package jp.ne.gallenor.dictapp.pro.data

import java.io.IOException

class GooIOException(
    val status: String,
    val otherCode: String,
    val response: String = ""
): IOException()
