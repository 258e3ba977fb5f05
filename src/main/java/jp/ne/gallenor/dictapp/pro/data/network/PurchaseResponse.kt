package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 購入・解約APIのレスポンスデータ
 *
 * @property status ステータス
 * @property billing_status 契約状態
 * @property platform プラットフォーム
 */
data class PurchaseResponse(
    val status: String,
    val billing_status: Int,
    val platform: String? = null
)
