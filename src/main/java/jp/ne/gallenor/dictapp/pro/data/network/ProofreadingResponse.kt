package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 校正語句API形式
 * @property status APIからのステータスコード
 * @property data 校正語句データ
 */
data class ProofreadingResponse(
    val status: String,
    val data: List<ProofreadingResponseData>
)
