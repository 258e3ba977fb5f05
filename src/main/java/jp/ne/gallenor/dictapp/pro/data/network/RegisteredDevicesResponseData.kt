package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 登録済み端末一覧のレスポンス内のオブジェクト
 */
data class RegisteredDevicesResponseData(
    val id: String,
    val name: String,
    val regist_date: String
)
