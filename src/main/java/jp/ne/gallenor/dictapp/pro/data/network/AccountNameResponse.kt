/*
 * Holds the response status and account name from the server.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class AccountNameResponse(
    val status: String,
    val account_name: String
)
