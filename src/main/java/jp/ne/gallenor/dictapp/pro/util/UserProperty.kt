/*
 * Defines the user-property keys for analytics logging as LogUserProperty constants. Each constant
 * pairs a fixed propertyKey with a propertyVal that starts empty and can be reassigned.
 * FolderSortOrder and CloudFolderSortOrder are the only constants given a detectValue lambda,
 * which calls folderSortOrderDetectValue on that same constant.
 */
package jp.ne.gallenor.dictapp.pro.util

/**
 * Enum constants are singletons, so a value written to propertyVal or detectValue is shared by
 * every caller for the life of the process.
 */
enum class UserProperty(override val propertyKey: String,
                        override var propertyVal: String=""
                        , override var detectValue: (() -> LogUserProperty)? = null
): LogUserProperty{

    /**
     * GA用のユーザーID
     */
    UserIdForGa("user_id_for_ga"),

    /**
     * gooログイン種別
     */
    GooLoginType("goo_login_type"),

    /**
     * ユーザーステータス
     */
    UserStatus("user_status2"),

    /**
     * フォルダの並び順
     */
    FolderSortOrder("folder_sort_order", detectValue = { FolderSortOrder.folderSortOrderDetectValue() }),

    /**
     * クラウドフォルダの並び順
     */
    CloudFolderSortOrder("cloud_folder_sort_order", detectValue = { CloudFolderSortOrder.folderSortOrderDetectValue() }),

    /**
     * 下書き一覧の並び順
     */
    DraftSortOrder("draft_sort_order_all"),

    /**
     * クラウド下書き一覧の並び順
     */
    CloudDraftSortOrderAll("cloud_draft_sort_all"),

    /**
     * 下書き一覧フォルダの並び順
     */
    DraftSortOrderFolder("draft_sort_order_folder"),

    /**
     * クラウド下書き一覧フォルダの並び順
     */
    CloudDraftSortOrderFolder("cloud_draft_sort_folder"),

    /**
     * バックアップが有効か無効か
     */
    BackupCreate("backup_create"),

    /**
     * バックアップ設定で「その場でバックアップ」が選択されているかどうか
     */
    BackupManualSave("backup_manual_save"),

    /**
     * バックアップ設定で「定期的にバックアップ」が選択されているかどうか
     */
    BackupRegularSave("backup_regular_save"),

    /**
     * バックアップ設定の「バックアップ間隔」
     */
    BackupRegularTime("backup_regular_time"),

    /**
     * ライティングモードデフォルト設定
     */
    WritingModeDefault("writing_mode_default");
}
