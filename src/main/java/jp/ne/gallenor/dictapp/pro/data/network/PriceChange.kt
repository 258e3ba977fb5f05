package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 料金変更のデータクラス
 * @property newPrice 新料金
 * @property state Priceの変更状態
 */
data class PriceChange(
    val newPrice: String? = null,
    val state: String? = null
)
