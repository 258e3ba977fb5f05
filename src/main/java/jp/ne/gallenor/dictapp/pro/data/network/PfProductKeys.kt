package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 商品キーのデータクラス
 * @property product_id 商品ID
 * @property package_name パッケージ名
 */
data class PfProductKeys(
    val product_id: String,
    val package_name: String
)
