package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 *　Store check words config of one check execution.
 */
class DraftCheckData(
    draftTitle: String,
    draftContent: String,
    titleStartSelectionIndex: Int,
    titleEndSelectionIndex: Int,
    contentStartSelectionIndex: Int,
    contentEndSelectionIndex: Int,
    isFormatCheck: Boolean = false,
    isSpellingVariants: Boolean = false
) {
    var isFullCheck = false
    var isPartialCheckInTitle = false
    var checkContent = ""
    var contentStartPos = 0 // contentStartPos represents the start position of the content in check, after the draft title.
    var partialCheckStartIndex = 0
    var partialCheckEndIndex = 0

    /**
     * A -1/-1 pair on title or content means the selection lies wholly in the other field. That
     * case fills every field itself, so init must stop here.
     */
    init { run {
        if (hasActionMenuSelected(
                titleStartSelectionIndex,
                titleEndSelectionIndex,
                contentStartSelectionIndex,
                contentEndSelectionIndex,
                draftContent,
                draftTitle
            )
        ) {
            return@run
        }

        // Common Check case
        if (isFormatCheck || isSpellingVariants){
            // format check or spelling variants check
            isFullCheck = contentStartSelectionIndex == contentEndSelectionIndex
            if (!isFullCheck){
                partialCheckStartIndex = contentStartSelectionIndex
                partialCheckEndIndex = contentEndSelectionIndex
                // substring throws if start exceeds end or end exceeds the content length.
                checkContent = draftContent.substring(contentStartSelectionIndex, contentEndSelectionIndex)
            } else {
                checkContent = draftContent
            }
            return@run
        }
        // If selection index of both title and content are same, means full check
        isFullCheck =
            (titleStartSelectionIndex == titleEndSelectionIndex) && (contentStartSelectionIndex == contentEndSelectionIndex)

        // A title partial check needs a non-empty forward range starting at 0 or later; otherwise
        // the content range is used.
        isPartialCheckInTitle = !isFullCheck && (titleStartSelectionIndex >= 0)
                && (titleStartSelectionIndex < titleEndSelectionIndex)

        // If is partial check, should set partial check start and end index.
        if (!isFullCheck) {
            if (isPartialCheckInTitle) {
                partialCheckStartIndex = titleStartSelectionIndex
                partialCheckEndIndex = titleEndSelectionIndex
            } else {
                partialCheckStartIndex = contentStartSelectionIndex
                partialCheckEndIndex = contentEndSelectionIndex
            }
        }

        if (isFullCheck) { // full check for all content in title and content.
            // With title "abc", checkContent is "abc\n..." and content starts at offset 4, because
            // the +1 counts the joining line feed.
            if (draftTitle.isNotEmpty()) {
                checkContent = "$draftTitle\n$draftContent"
                // content start pos present the start position of content in check, but not  the content start position of draft.
                // check content = "title\ncontent"
                contentStartPos = draftTitle.length + 1
            } else {
                checkContent = draftContent
            }
        } else if (isPartialCheckInTitle) { // partial check in title
            checkContent = draftTitle.substring(partialCheckStartIndex, partialCheckEndIndex)
            // content start pos present the start position of content in check, but not  the content start position of draft.
            // check content = "title\ncontent"
            contentStartPos = draftTitle.length + 1
        } else {// partial check in content

            checkContent = draftContent.substring(partialCheckStartIndex, partialCheckEndIndex)
            // content start pos present the start position of content in check, but not  the content start position of draft.
            // check content = "title\ncontent"
            contentStartPos =
                if (draftTitle.isNotEmpty()) {
                    draftTitle.length + 1
                } else {
                    0
                }

        }
    } }

    private fun hasActionMenuSelected(
        titleStartSelectionIndex: Int,
        titleEndSelectionIndex: Int,
        contentStartSelectionIndex: Int,
        contentEndSelectionIndex: Int,
        draftContent: String,
        draftTitle: String
    ): Boolean {
        // An empty content selection, such as 5/5, still yields an empty checkContent here.
        if (titleStartSelectionIndex == -1 && titleEndSelectionIndex == -1) {
            isFullCheck = false
            isPartialCheckInTitle = false
            partialCheckStartIndex = contentStartSelectionIndex
            partialCheckEndIndex = contentEndSelectionIndex
            checkContent = draftContent.substring(contentStartSelectionIndex, contentEndSelectionIndex)
            return true
        }

        if (contentStartSelectionIndex == -1 && contentEndSelectionIndex == -1) {
            isFullCheck = false
            isPartialCheckInTitle = true
            partialCheckStartIndex = titleStartSelectionIndex
            partialCheckEndIndex = titleEndSelectionIndex
            checkContent = draftTitle.substring(titleStartSelectionIndex, titleEndSelectionIndex)
            return true
        }

        return false
    }

    /**
     * A full check gives "". Otherwise, 150 characters with a line feed at index 40 give the first
     * 40 characters, trimmed.
     */
    fun getDictSearchText(): String {
        return if (isFullCheck) {
            ""
        } else {
            // Take the text from the beginning of the check content until a line-feed code or 100 characters.
            val count = 100
            var text = checkContent
            // Cutting to 100 first means a line feed beyond that point is never searched for.
            if (text.length > count) {
                text = text.substring(0, count)
            }
            val i = text.indexOf("\n")
            if (i >= 0) {
                text = text.substring(0, i)
            }
            text.trim()
        }
    }
}
