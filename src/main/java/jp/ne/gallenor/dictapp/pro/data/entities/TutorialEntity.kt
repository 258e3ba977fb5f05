/*
 * Holds one flag per tutorial or pull-to-refresh hint, all false by default, and each one is a var
 * so it can be set to true in place.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class TutorialEntity(

    var mHasShowSwipeFolder: Boolean = false,

    var mHasShowSwipeDraft: Boolean = false,

    var mHasShowTutorialSelect: Boolean = false,

    var mHasShowTutorialTrash: Boolean = false,

    var mHasShowPullToRefreshDraftHome: Boolean = false,

    var mHasShowPullToRefreshDraftFolder: Boolean = false,

    var mHasShowPullToRefreshFolder: Boolean = false,

    var mHasShowPullToRefreshMoveFolder: Boolean = false,
)
