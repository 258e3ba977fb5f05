package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp

/**
 * 言い換えAPIのレスポンスデータクラス
 *
 * @property target 入力文字列
 * @property list 言い換え候補グループ
 * @property emotional_list 感情分類の言い換え候補グループ
 * @property jp_emotional_list 日本的表現の言い換え候補グループ
 * @property jokei_list 常敬表現の言い換え候補グループ
 * @property list_additional 追加の言い換え候補
 * @property url target文字列を言い換え検索した場合のURL
 * @property emotional_url target文字列を言い換え検索(感情分類)した場合のURL
 * @property jp_emotional_url target文字列を言い換え検索(日本的表現)した場合のURL
 * @property jokei_url target文字列を言い換え検索(常敬表現)した場合のURL
 * @property index インデックス
 * @property emotional_count 件数
 */
data class ParaphraseResponseData(
    val target: String,
    val list: List<String>,
    val emotional_list: List<String>,
    val jp_emotional_list: List<String>,
    val jokei_list: List<String>,
    val list_additional: String,
    val url: String,
    val emotional_url: String,
    val jp_emotional_url: String,
    val jokei_url: String,
    val index: Int,
    val emotional_count: Int)
{
    /**
     * 追加の言い換え候補をわかりやすい形式に変換
     * @return [EmotionalFixedData]
     */
    fun splitListAdditional(): EmotionalFixedData {
        // list_additional is a single string, so it becomes one item, not a list.
        return EmotionalFixedData.from(list_additional)
    }

    /**
     * 感情分類の言い換え候補をわかりやすい形式に変換
     * @return 変換した[EmotionalFixedData]の一覧
     */
    fun splitEmotionalList(): List<EmotionalFixedData> {
        // Each entry is converted independently, keeping the API order.
        return emotional_list.map {
            EmotionalFixedData.from(it)
        }
    }

    /**
     * 日本的表現の言い換え候補をわかりやすい形式に変換
     * @return 変換した[EmotionalFixedData]の一覧
     */
    fun splitJpEmotionalList(): List<EmotionalFixedData> {
        return jp_emotional_list.map {
            EmotionalFixedData.from(it)
        }
    }

    /**
     * 常敬表現の言い換え候補をわかりやすい形式に変換
     * @return 変換した[EmotionalFixedData]の一覧
     */
    fun splitJokeiList(): List<EmotionalFixedData> {
        return jokei_list.map {
            EmotionalFixedData.from(it)
        }
    }

    /**
     * 上記API結果をわかりやすい形式に変換するクラス
     * @property emotional 表示用文字列
     * @property annotation 付加説明
     */
    data class EmotionalFixedData(
        val emotional: String,
        val annotation: String?)
    {
        companion object {
            private const val EMOTIONAL_SEPARATOR = "/"

            /**
             * [EmotionalFixedData]をAPI結果から生成する
             * @param emotional API結果の文字列
             * @return 生成した[EmotionalFixedData]
             */
            fun from(emotional: String): EmotionalFixedData {
                // Only the first two segments are used, so "a/b/c" gives emotional "a" and
                // annotation from "b", and "c" is dropped; input without "/" yields one segment.
                // split always returns at least one element, so split[0] exists even for an empty
                // string.
                val split = emotional.split(EMOTIONAL_SEPARATOR)
                val annotationSrc = if (split.size >= 2) split[1] else null
                // Read from the application context on every call; the resource must take one
                // string argument for String.format.
                val annotation = draftApp.baseContext.getString(R.string.paraphrase_dictionary_list_item_annotation)

                // annotation stays null when there is no separator, so no annotation text is
                // built.
                return EmotionalFixedData(
                    emotional = split[0],
                    annotation = annotationSrc?.let { String.format(annotation, annotationSrc) }
                )
            }
        }
    }
}
