/*
 * Holds one suggestion target with its candidate items, optional nested suggestion groups and
 * display state, and makes it parcelable. writeToParcel and the Parcel constructor walk the fields
 * in one fixed order, so both must change together. Lists travel as a count followed by inline
 * items, and nullable fields sit behind a 0/1 flag. Nested groups are themselves SuggestData, so
 * parceling recurses through the same CREATOR.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType

data class SuggestData(
    val target: String,
    var suggests: List<SuggestItem>,
    val url: String,
    val isContent: Boolean,
    var posInContent: Int,
    val replace: String = "",
    var subSuggestData: List<SuggestData>? = null,
    val subSuggestsCount: Int? = null,
    var dictionaryType: DictionaryType = DictionaryType.NORMAL,
    var paraphraseDictionaryButtonVisible: Boolean = true,
    var paraphraseDictionaryButtonSelected: Boolean = false,
    var spellingVariantsItem: SpellingVariantsItem? = null,
    var firstEmotional: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<SuggestItem>(size).apply {
                for (i in 0 until size) {
                    add(SuggestItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { size ->
                ArrayList<SuggestData>(size).apply {
                    for (i in 0 until size) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        DictionaryType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) SpellingVariantsItem.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        parcel.writeInt(suggests.size)
        suggests.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(url)
        parcel.writeInt(if (isContent) 1 else 0)
        parcel.writeInt(posInContent)
        parcel.writeString(replace)

        // Nullable values are preceded by a 0/1 flag telling whether the value follows
        parcel.writeInt(if (subSuggestData == null) 0 else 1)
        subSuggestData?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (subSuggestsCount == null) 0 else 1)
        subSuggestsCount?.let {
            parcel.writeInt(it)
        }

        parcel.writeString(dictionaryType.name)
        parcel.writeInt(if (paraphraseDictionaryButtonVisible) 1 else 0)
        parcel.writeInt(if (paraphraseDictionaryButtonSelected) 1 else 0)
        parcel.writeInt(if (spellingVariantsItem == null) 0 else 1)
        spellingVariantsItem?.writeToParcel(parcel, flags)
        parcel.writeInt(if (firstEmotional) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestData> {
            override fun createFromParcel(parcel: Parcel): SuggestData {
                return SuggestData(parcel)
            }

            override fun newArray(size: Int): Array<SuggestData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The result starts as target and is replaced by the first selected, non-empty top-level
     * suggestion. Nested groups can then override it: break only leaves the inner loop, so each
     * group's first such item replaces the result and the last such group wins. Example: target
     * "run", selected "ran", groups [selected "runs"], [selected "running"] gives "running".
     */
    fun getSelectingWord(): String {
        var selectingWord: String = target
        for (suggest in suggests) {
            if (suggest.selected && suggest.suggest.isNotEmpty()) {
                selectingWord = suggest.suggest
                break
            }
        }
        subSuggestData?.forEach { suggestData ->
            for (subSuggest in suggestData.suggests) {
                if (subSuggest.selected && subSuggest.suggest.isNotEmpty()) {
                    selectingWord = subSuggest.suggest
                    break
                }
            }
        }
        return selectingWord
    }

    fun dictUrl(): String {
        // The url is passed as the format argument rather than the pattern, so any percent signs
        // in it are copied unchanged after the fixed site origin.
        return String.format("https://dictionary.gallenor.ne.jp%s", url)
    }
}
