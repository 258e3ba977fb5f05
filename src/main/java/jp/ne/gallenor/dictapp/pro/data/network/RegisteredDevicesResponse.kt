package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 登録済み端末一覧のレスポンス
 */
data class RegisteredDevicesResponse(
    val status: String,
    val devices: List<RegisteredDevicesResponseData>
)
