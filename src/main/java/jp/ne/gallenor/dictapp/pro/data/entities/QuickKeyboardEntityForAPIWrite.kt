/*
 * Carries the same quick keyboard flags as QuickKeyboardEntity, but every field is nullable and
 * starts as null. A caller can therefore set only some flags and leave the others null, whereas
 * QuickKeyboardEntity always holds an integer default.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

class QuickKeyboardEntityForAPIWrite(
        var isDisplay: Int? = null,
        var dash: Int? = null,
        var reader: Int? = null,
        var hashtag: Int? = null,
        var dot: Int? = null,
        var brackets_1: Int? = null,
        var brackets_2: Int? = null,
        var brackets_3: Int? = null,
        var brackets_4: Int? = null,
        var brackets_5: Int? = null,
        var brackets_6: Int? = null,
        var brackets_7: Int? = null,
        var brackets_8: Int? = null,
        var brackets_9: Int? = null,
        var brackets_10: Int? = null,
        var brackets_11: Int? = null,
        var lineBreakForTwitter: Int? = null,
        var lineBreakForInstagram: Int? = null
)
