/*
 * Wraps a list of ResourceResponse entries under the resource property.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class ExtendedResponse(
    val resource: List<ResourceResponse>,
)
