/*
 * Holds eleven Int-coded formatting options, each defaulting to 0. Two companion factories return
 * presets, and each call builds a new instance, so changing the var fields of one result never
 * alters later presets.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class FormatCheckerEntity(
        var isIndentation: Int = 0,
        var isNotIndentationBrackets: Int = 0,
        var isInsertSpaceAfterExmark: Int = 0,
        var isEvenDash: Int = 0,
        var isEvenReader: Int = 0,
        var punctuation: Int = 0,
        var spaceWidth: Int = 0,
        var isCoupleBrackets: Int = 0,
        var isDeletePeriodBeforeCloseBrackets: Int = 0,
        var numberFormat: Int = 0,
        var alphabetFormat: Int = 0
    ) {
    companion object {
        /**
         * Sets seven flags to 1, leaving punctuation, spaceWidth, numberFormat and alphabetFormat
         * at 0.
         */
        fun getNovelDefault() = FormatCheckerEntity(
                isIndentation = 1,
                isNotIndentationBrackets = 1,
                isInsertSpaceAfterExmark = 1,
                isEvenDash = 1,
                isEvenReader = 1,
                isCoupleBrackets = 1,
                isDeletePeriodBeforeCloseBrackets = 1
            )
        /**
         * Sets only isNotIndentationBrackets and isEvenReader to 1; both are also on in the novel
         * preset.
         */
        fun getStandardDefault() = FormatCheckerEntity(
                isNotIndentationBrackets = 1,
                isEvenReader = 1
            )
    }
}
