/*
 * Turns server check results (paraphrase, proofreading, format and spelling-variant checks) into
 * SuggestData lists whose positions point into the draft's title or content, and also maps device,
 * backup and sort-setting responses. For a full check, a hit at or after draftContentStartPos is
 * moved into content coordinates; otherwise it stays in title coordinates. For a partial check,
 * partialCheckStartIndex is added and isPartialCheckInTitle picks title or content. The selection
 * and free-plan helpers change the SuggestItem and SuggestData objects in place, so the UI must
 * not rely on the old values.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.util.extensions.countCharacterNotConsideringSurrogatePairs

fun List<SuggestItem>.allNonSelection() {
    this.forEach {
        it.selected = false
    }
}

/**
 * Both flags are computed from the unfiltered data before the free-plan branch changes it. toList
 * copies only the list, so the free-plan map edits the caller's SuggestData objects: additional
 * items are removed and subSuggestData is cleared. Entries left with no suggests are then dropped.
 */
fun List<SuggestData>.filterEmotionalItems(isPremium: Boolean?): Triple<List<SuggestData>, Boolean, Boolean> {
    return if (isPremium == true) {
        // 有料版の場合は、単語候補も絵文字も全て表示する
        val isSuggestExist = this.isSuggestExist()
        val isOnlyEmotionalExist = isOnlyEmotionalExist()
        Triple(this.toList(), isSuggestExist, isOnlyEmotionalExist)

    } else {
        // 無料版の場合は単語候補のみを表示して、絵文字の部分は非表示にする
        val isSuggestExist = this.isSuggestExist()
        val isOnlyEmotionalExist = isOnlyEmotionalExist()
        Triple(this
            .toList()
            .map {
                it.suggests = it.suggests.filter { suggest ->
                    !suggest.isAdditional
                }
                it.subSuggestData = null
                it
            }
            .filter {
            it.suggests.isNotEmpty()
        }, isSuggestExist, isOnlyEmotionalExist)
    }
}

/**
 * Returns on the first entry that has at least one non-additional suggest.
 */
fun List<SuggestData>.isSuggestExist() : Boolean {
    this.forEach {
        val filtered = it.suggests.filter { !it.isAdditional }
        if (filtered.isNotEmpty())
            return true
    }
    return false
}

/**
 * Looks only at the first suggest of each entry, so an additional item placed later in a list is
 * not counted.
 */
fun List<SuggestData>.isOnlyEmotionalExist() : Boolean {
    this.forEach {
        if (it.suggests.isNotEmpty()) {
            if (it.suggests.first().isAdditional)
                return true
        }
    }
    return false

}

/**
 * With null every entry is cleared; otherwise the entry at notCoveredPos keeps its selection.
 */
fun List<SuggestData>.allSuggestDataNonSelection(notCoveredPos: Int? = null) {
    this.forEachIndexed { index, suggestData ->
        if (notCoveredPos == null || index != notCoveredPos) {
            suggestData.suggests.allNonSelection()
        }
    }
}

fun List<ParaphraseResponseData>.paraphraseToSuggestData(checkContent: String,
                                                         draftContentStartPos: Int,
                                                         isFullCheck: Boolean,
                                                         isPartialCheckInTitle: Boolean,
                                                         partialCheckStartIndex: Int) = this.map {
    // it.index is used as a 1-based occurrence number: index 1 gives n = 0, which is the first
    // occurrence, and index 2 gives the second. A target that is not found gives -1.
    val idx = checkContent.findNOccur(it.target, it.index - 1)
    // 全文チェックの場合、idx と、draftContentStartPos を比べ
    // idx が draftContentStartPos 以上の場合は、idx - draftContentStartPos
    val isInContent: Boolean
    val selectionIdx: Int
    // Example: with draftContentStartPos 10, a hit at 14 becomes content position 4, and a hit at
    // 3 stays at title position 3.
    if (isFullCheck) {
        isInContent = idx >= draftContentStartPos
        selectionIdx = if (isInContent) idx - draftContentStartPos else idx
    } else {
        isInContent = !isPartialCheckInTitle
        selectionIdx = idx + partialCheckStartIndex
    }
    val list = it.list.map { SuggestItem(it, false) }.toMutableList()
    // The combined additional candidate goes after the regular candidates and is marked both
    // additional and emotional.
    if (it.list_additional.isNotEmpty()) {
        // list_additional がある場合は、状況の単語候補があるので追加する
        val splited = it.splitListAdditional()
        list.add(SuggestItem(splited.emotional, false, true, splited.annotation, isEmotional = true))
    }
    val emotionalSuggestData = SuggestData(
        it.target,
        setUpEmotionalList(it.emotional_list, it.splitEmotionalList()),
        url = it.emotional_url,
        isContent = isInContent,
        posInContent = selectionIdx,
        dictionaryType = DictionaryType.NORMAL_EMOTIONAL)
    val jpEmotionalSuggestData = SuggestData(
        it.target,
        setUpEmotionalList(it.jp_emotional_list, it.splitJpEmotionalList()),
        url = it.jp_emotional_url,
        isContent = isInContent,
        posInContent = selectionIdx,
        dictionaryType = DictionaryType.JAPANESE_EMOTIONAL)
    val jokeiSuggestData = SuggestData(
        it.target,
        setUpEmotionalList(it.jokei_list, it.splitJokeiList()),
        url = it.jokei_url,
        isContent = isInContent,
        posInContent = selectionIdx,
        dictionaryType = DictionaryType.SCENE_EMOTIONAL)
    // Only emotional groups that produced items are kept, so subSuggestData can be an empty list
    // but is never null here.
    val subList = mutableListOf<SuggestData>()
    if (emotionalSuggestData.suggests.isNotEmpty())
        subList.add(emotionalSuggestData)
    if (jpEmotionalSuggestData.suggests.isNotEmpty())
        subList.add(jpEmotionalSuggestData)
    if (jokeiSuggestData.suggests.isNotEmpty())
        subList.add(jokeiSuggestData)

    SuggestData(
        it.target,
        list,
        url = it.url,
        isContent = isInContent,
        posInContent = selectionIdx,
        subSuggestData = subList,
        subSuggestsCount = it.emotional_count)


}.apply {
    // Only the first entry with a positive emotional count is flagged, so at most one entry has
    // firstEmotional set.
    this.firstOrNull {
        (it.subSuggestsCount ?: 0) > 0
    }?.firstEmotional = true
}

/**
 * suggestList only decides whether anything is shown; the items themselves come from the split
 * emotionalList.
 */
fun setUpEmotionalList(suggestList: List<String>, emotionalList: List<ParaphraseResponseData.EmotionalFixedData>): List<SuggestItem> {
    return if (suggestList.isNotEmpty()) {
        emotionalList.map {
            SuggestItem(it.emotional, false, false, it.annotation, isEmotional = true)
        }
    } else {
        mutableListOf()
    }
}

fun List<ProofreadingResponseData>.proofReadingToSuggestData(checkContent: String,
                                                             draftContentStartPos: Int,
                                                             isFullCheck: Boolean,
                                                             isPartialCheckInTitle: Boolean,
                                                             partialCheckStartIndex: Int) :List<SuggestData> {
    // Each search starts after the previous match, so repeated targets map to successive
    // occurrences, provided the responses come in text order.
    var index = 0
    return this.map {
        val idx = checkContent.indexOf(it.target, index)
        index = idx + it.target.length
        // 全文チェックの場合、idx と、draftContentStartPos を比べ
        // idx が draftContentStartPos 以上の場合は、idx - draftContentStartPos
        var isInContent = true
        var selectionIdx: Int
        if (isFullCheck) {
            isInContent = idx >= draftContentStartPos
            selectionIdx = if (isInContent) idx - draftContentStartPos else idx
        } else {
            isInContent = !isPartialCheckInTitle
            selectionIdx = idx + partialCheckStartIndex
        }
        val list = listOf(SuggestItem(it.correct, false))
        SuggestData(
            it.target,
            list,
            url = it.url,
            isContent = isInContent,
            posInContent = selectionIdx)
    }
}

/**
 * The server supplies the position directly, so no text search is needed.
 */
fun List<FormatCheckerResponseData>.formatCheckerToSuggestData(draftContentStartPos: Int,
                                                                isFullCheck: Boolean,
                                                                isPartialCheckInTitle: Boolean,
                                                                partialCheckStartIndex: Int) :List<SuggestData> {
    return this.map {
        // 全文チェックの場合、position と、draftContentStartPos を比べ
        // position が draftContentStartPos 以上の場合は、position - draftContentStartPos
        val selectionIdx: Int
        val isInContent: Boolean
        if (isFullCheck) {
            isInContent = it.position >= draftContentStartPos
            selectionIdx = if (isInContent) it.position - draftContentStartPos else it.position
        } else {
            isInContent = !isPartialCheckInTitle
            selectionIdx = it.position + partialCheckStartIndex
        }
        SuggestData(
            target = it.target,
            suggests = listOf(SuggestItem(it.suggest, false)),
            replace = it.getReplaceChecker(),
            posInContent = selectionIdx,
            isContent = isInContent,
            url = ""
        ) }
}

fun List<SpellingVariantsResponseData>.spellingVariantsToSuggestData(isFullCheck: Boolean,
                                                                     partialCheckStartIndex: Int,
                                                                     content: String
)  : Pair<List<SuggestData>, List<SpellingVariantsResponseData>> {
    val outputSuggestDataList = mutableListOf<SuggestData>()
    val outputSpellingVariantsResponseDataList = mutableListOf<SpellingVariantsResponseData>()
    // kihonListIndex counts groups, while targetListIndex keeps counting across all groups without
    // resetting. For groups of 2 and 1 targets this gives (0,0), (0,1), (1,2).
    var kihonListIndex = 0
    var targetListIndex = 0
    val convertedResponseData = this.map { spellingVariantsResponseData ->
        val targetListModifiedList = spellingVariantsResponseData.target_list.map { it ->
            val suggestItems = it.replaces?.map { SuggestItem(it, false) } ?: mutableListOf()
            val spellingVariantsItem = SpellingVariantsItem(kihonListIndex, targetListIndex)
            // Unlike the other converters, there is no draftContentStartPos rebasing here, and
            // isInContent is always true.
            var position = content.countCharacterNotConsideringSurrogatePairs( it.position )
            if (!isFullCheck) { position += partialCheckStartIndex }
            val suggestData = SuggestData(
                target = it.target,
                suggests = suggestItems,
                url = "",
                posInContent = position,
                isContent = true,
                spellingVariantsItem = spellingVariantsItem
            )
            outputSuggestDataList.add(suggestData)
            // The rebuilt target record stores the converted position, so the returned response
            // list and the SuggestData list agree.
            val spellingVariantsResponseTargetData = SpellingVariantsResponseTargetList(it.target, position, it.replaces)
            targetListIndex ++
            spellingVariantsResponseTargetData
        }
        kihonListIndex ++
        SpellingVariantsResponseData(spellingVariantsResponseData.kihon_list, targetListModifiedList)
    }
    outputSpellingVariantsResponseDataList.addAll(convertedResponseData)
    return Pair(outputSuggestDataList, outputSpellingVariantsResponseDataList)
}

/**
 * The first 8 characters are read as 4+2+2 digits joined by dots, so "12345678" becomes
 * "1234.56.78". A shorter string yields "".
 */
fun List<RegisteredDevicesResponseData>.toDeviceInfoData(): List<DeviceInfo> {
    return this.map {
        DeviceInfo(
            deviceId = it.id,
            deviceName = it.name,
            registeredDate = it.regist_date.let { dateString ->
                if (dateString.length >= 8) {
                    String.format("%s.%s.%s",
                        dateString.substring(0, 4),
                        dateString.substring(4, 6),
                        dateString.substring(6, 8))
                } else {
                    ""
                }
            }
        )
    }
}

/**
 * n = 0 returns the first occurrence and each extra unit moves on one more. For "abab" with "ab"
 * and n = 1, idx goes 0 then 2. The result is -1 once a search fails.
 */
fun String.findNOccur(subStr: String, n: Int): Int {
    var idx = this.indexOf(subStr)
    var count = n - 1
    while (count >= 0 && idx != -1) {
        idx = this.indexOf(subStr, idx + 1)
        count--
    }
    return idx
}

// ---- Backup Log ----
fun DetailBackupResponse.toDetailBackupData (draft: Draft) : DetailBackupData {
    // Puts the server backup and the draft currently being edited side by side, so both versions
    // are available together.
    return DetailBackupData(
        title_backup = this.title,
        text_backup = this.text,
        last_update_backup = this.last_update,
        cursor_position_backup = this.cursor_position,
        title_being_create = draft.title,
        text_being_create = draft.content,
        cursor_position_being_create = draft.cursorPosition
    )
}

// first -> sort type, second -> order ("desc" for descending)
fun String.convertTypeSort() = if (this.contains(",")) this.split(",").run { SortEntity(SortEntity.Sort[this[0]], this[1] == "desc") } else SortEntity.default()
/**
 * Same parsing as convertTypeSort, but input without a comma falls back to defaultUpdateAt. Only
 * the first two comma-separated parts are read, and any order other than "desc" means ascending.
 */
fun String.convertTypeSortDraft() = if (this.contains(",")) this.split(",").run { SortEntity(SortEntity.Sort[this[0]], this[1] == "desc") } else SortEntity.defaultUpdateAt()
