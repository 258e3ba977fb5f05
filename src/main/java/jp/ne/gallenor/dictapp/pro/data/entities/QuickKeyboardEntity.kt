/*
 * Stores quick keyboard settings as integer flags where nonzero means set; the defaults turn on
 * dash, dot, brackets_1 and brackets_2.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

class QuickKeyboardEntity(
        var isDisplay: Int = 0,
        var dash: Int = 1,
        var reader: Int = 0,
        var hashtag: Int = 0,
        var dot: Int = 1,
        var brackets_1: Int = 1,
        var brackets_2: Int = 1,
        var brackets_3: Int = 0,
        var brackets_4: Int = 0,
        var brackets_5: Int = 0,
        var brackets_6: Int = 0,
        var brackets_7: Int = 0,
        var brackets_8: Int = 0,
        var brackets_9: Int = 0,
        var brackets_10: Int = 0,
        var brackets_11: Int = 0,
        var lineBreakForTwitter : Int = 0,
        var lineBreakForInstagram : Int = 0
) {
    /**
     * Returns true when any of the seventeen flags other than isDisplay is nonzero and, if
     * includeIsDisplay is true, isDisplay is nonzero as well. With the defaults, passing true
     * gives false because isDisplay is 0, and passing false gives true because dash is 1.
     */
    fun isAllNotCheckNotIncludedIsDisplay(includeIsDisplay: Boolean): Boolean {
        // When includeIsDisplay is false this first clause is already true, so isDisplay has no
        // effect on the result.
        return (!includeIsDisplay || isDisplay != 0)
                && (dash != 0
                || reader != 0
                || hashtag != 0
                || dot != 0
                || brackets_1 != 0
                || brackets_2 != 0
                || brackets_3 != 0
                || brackets_4 != 0
                || brackets_5 != 0
                || brackets_6 != 0
                || brackets_7 != 0
                || brackets_8 != 0
                || brackets_9 != 0
                || brackets_10 != 0
                || brackets_11 != 0
                || lineBreakForTwitter != 0
                || lineBreakForInstagram != 0)
    }

}
