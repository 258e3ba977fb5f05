package jp.ne.gallenor.dictapp.pro.data.network

/**
 * 校正APIレスポンスのデータクラス
 * @property target 入力された文字列
 * @property correct 校正結果ごとの文字列
 * @property url 該当語句のURL
 */
data class ProofreadingResponseData(
    val target: String,
    val correct: String,
    val url: String = "")
