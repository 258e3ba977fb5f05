/*
 * Holds a reply's status, image and comment for sharing statistics.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class ShareStatisticResponse(val status: String, val image: String, val comment: String)
