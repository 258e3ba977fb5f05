/*
 * Lists dictionary kinds, each with an isParaphrase flag that is true for the three emotional
 * kinds.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

enum class DictionaryType(var isParaphrase: Boolean) {


    NORMAL(false),
    NORMAL_EMOTIONAL(true),
    JAPANESE_EMOTIONAL(true),
    SCENE_EMOTIONAL(true),
    SPELLING_VARIANTS(false);
}
