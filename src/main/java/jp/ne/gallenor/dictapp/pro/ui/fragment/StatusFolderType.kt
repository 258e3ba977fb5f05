/*
 * States for `StatusFolderFragment`, passed by ordinal, so their order matters.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

enum class StatusFolderType {
    REGISTER_DEVICE,
    RELOAD,
    EMPTY_DATA,
    LOGIN
}
