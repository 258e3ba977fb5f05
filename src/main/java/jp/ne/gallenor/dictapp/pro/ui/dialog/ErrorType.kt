/*
 * Maps each dialog situation to a pair of string resource ids, a title and a message, where 0
 * means none, and turns them into display text. Callers pick an entry, may store format arguments
 * on it with setTitleParams or setMessageParams, then read getTitle and getMessage with a Context.
 * Enum entries are single shared instances, so stored arguments belong to the entry itself and
 * stay until replaced; they must be set just before the text is read. Two server-error entries
 * skip resources and build an HTML message with a coloured contact link.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import jp.ne.gallenor.dictapp.pro.R

/**
 * title and message hold resource ids or 0. The param arrays are var so the setters can swap in
 * new format arguments, and they start empty so resources without placeholders need no setup.
 */
enum class ErrorType(
    @StringRes private val title: Int,
    @StringRes private val message: Int,
    private var titleParams: Array<String> = arrayOf(),
    private var messageParams: Array<String> = arrayOf()
) {
    /**
     * With both ids 0 these entries carry no text, so hasError is false and getTitle or getMessage
     * would ask for resource id 0, which is not a valid id.
     */
    NO_ERROR(0, 0),
    NO_ERROR_FORMAT_CHECK(0,0),
    NETWORK_ERROR(R.string.internet_error_title, R.string.internet_error_msg),
    /**
     * The same resource serves as both title and message here.
     */
    SAME_NAME(R.string.msg_same_name, R.string.msg_same_name),
    EMPTY_NAME(R.string.msg_empty_name, R.string.msg_empty_name),
    SERVER_ERROR(R.string.server_error_title, R.string.internet_error_msg),
    USER_CANCEL(0, 0),
    /**
     * From here on most entries set title to 0, so hasTitle and hasError are false for them even
     * though a message exists.
     */
    TRANSMISSION_ERROR(0, R.string.transmission_err_msg),
    SERVER_MAINTENANCE(0, R.string.server_maintenance_common),
    CANNOT_LOGIN(0, R.string.server_maintenance_cannot_login),
    CAN_LOGIN_BUT_CANNOT_USE(0, R.string.server_maintenance_can_login),
    CAN_LOGIN_BUT_CANNOT_USE_HOME(0, R.string.server_maintenance_can_login_home),
    /**
     * The message id is kept but getMessage never reads it for this entry; the text is built
     * inline instead.
     */
    SERVER_ERROR_OTHER(0, R.string.server_error_other),
    CANNOT_REGISTERED_DEVICE(0, R.string.server_maintenance_cannot_register_device),
    CANNOT_REMOVE_DEVICE(0, R.string.server_maintenance_cannot_remove_device),
    CANNOT_CREATE_DRAFT(0, R.string.server_maintenance_cannot_create_draft),
    DEVICE_WAS_REMOVED(0, R.string.device_was_removed),
    SORTING_OTHER(0, R.string.sort_other),
    FOLDER_SORTING_EXCLUSIVE_QUESTION(0, R.string.folder_sort_exclusive_question),
    DRAFT_SORT_EXCLUSIVE_QUESTION(0, R.string.draft_sort_exclusive_question),
    CLOUD_DRAFT_NOT_FOUND(0, R.string.cloud_draft_not_found),
    SAVE_DRAFT_DEVICE_REMOVED(0, R.string.save_draft_device_removed),
    SAVE_DRAFT_DRAFT_OVERWRITTEN(0, R.string.save_draft_draft_overwritten),
    SAVE_DRAFT_MAX_REGISTERED_FREE(0, R.string.save_draft_max_registered_free),
    SAVE_DRAFT_MAX_REGISTERED_PREMIUM(0, R.string.save_draft_max_registered_premium),
    SAVE_DRAFT_FOLDER_NOT_EXIST(0, R.string.save_draft_folder_not_exist),
    SAVE_DRAFT_SERVER_MAINTENANCE(0, R.string.save_draft_server_maintenance),
    SAVE_DRAFT_DO_NOT_SAVE_TO_LOCAL(0, R.string.save_draft_do_not_save_to_local),
    /**
     * Like SERVER_ERROR_OTHER, getMessage builds this text inline and ignores the message id.
     */
    SAVE_DRAFT_SERVER_ERROR_OTHER(0, R.string.server_error_other),
    ACCOUNT_SERVER_MAINTENANCE(0, R.string.account_server_maintenance),
    FOLDER_SERVER_MAINTENANCE(0, R.string.folder_server_maintenance),
    FOLDER_SERVER_MAINTENANCE_READONLY(0, R.string.folder_server_maintenance_readonly),
    DRAFT_FOLDER_SERVER_MAINTENANCE_READONLY(0, R.string.draft_folder_server_maintenance_readonly),
    DRAFT_SERVER_MAINTENANCE_READONLY(0, R.string.draft_server_maintenance_readonly),
    DELETE_DRAFT_FOLDER_SERVER_MAINTENANCE_READONLY(0, R.string.delete_draft_folder_server_maintenance),
    DELETE_FOLDER_SERVER_MAINTENANCE_READONLY(0, R.string.delete_folder_server_maintenance),
    ERROR_FOLDER_NOT_FOUND_CLOUD(0, R.string.error_folder_not_found_cloud),
    ERROR_FOLDER_NOT_FOUND_CLOUD_WHEN_SELECTED(0, R.string.error_folder_not_found_cloud_when_selected),
    MOVE_FOLDER_SERVER_MAINTENANCE(0, R.string.move_folder_server_maintenance),
    MOVE_DRAFT_CLOUD_TO_LOCAL_MAINTENANCE(0, R.string.move_draft_cloud_to_local_maintenance),
    MOVE_DRAFT_CLOUD_TO_LOCAL_MAINTENANCE_READONLY(0, R.string.move_draft_cloud_to_local_maintenance_readonly),
    RENAME_FOLDER_SERVER_MAINTENANCE(0, R.string.rename_folder_server_maintenance),
    DELETE_DRAFT_LOCAL_ERROR(0, R.string.delete_draft_local_error),
    CREATE_FOLDER_SERVER_MAINTENANCE(0, R.string.create_folder_server_maintenance),
    ALREADY_SUBSCRIPTION(0, R.string.already_subscription),
    PURCHASED_DIFFERENT_ACCOUNT(0, R.string.purchased_different_account),
    CODE_APP_STORE(0, R.string.code_app_store_tttt),
    BILLING_COMPLETE(0, R.string.billing_complete),
    ILLEGAL_REQUEST_DATA(0, R.string.illegal_request_data),
    LIMIT_DRAFT_USER_FREE(0,R.string.msg_limit_draft_free),
    LIMIT_DRAFT_USER_PREMIUM(0,R.string.msg_limit_draft_premium),
    MSG_OVER_REPLACE(0,R.string.msg_over_replace),
    MSG_PASTE_OVER_DRAFT_CONTENT(0,R.string.msg_paste_over_draft_content),
    MSG_OVER_WRITE(0,R.string.msg_over_write),
    MSG_OVER_REPLACE_SPELLING_VARIANTS(0,R.string.msg_over_replace_spelling_variants),
    MSG_SELECTED_AT_ONCE(0,R.string.msg_selected_at_once),
    FAILED_REFRESH_TOKEN(0,R.string.msg_failed_get_token),
    MSG_TITLE_OVER_WRITE(0,R.string.msg_title_over_write),
    MSG_ENABLE_AUTO_SAVE(0,R.string.msg_enable_auto_save),
    MSG_ENABLE_SETTING_GRAPHEME_LENGTH(0,R.string.msg_enable_setting_grapheme_length),
    BACKUP_SERVER_MAINTENANCE(0,R.string.backup_server_maintenance),
    BACKUP_SERVER_MAINTENANCE_READ_ONLY(0,R.string.backup_server_maintenance_readonly),
    BACKUP_DRAFT_NOT_EXIST(0,R.string.backup_draft_not_exist),
    BACKUP_SETTING_NOT_EXIST(0,R.string.backup_setting_not_exist),
    BACKUP_SESSION_TIMEOUT(0,R.string.backup_session_timeout),
    BACKUP_AUTHENTICATION_ERROR(0,R.string.backup_authentication_error),
    BACKUP_PERMISSION_ERROR(0,R.string.backup_permission_error),
    PERMISSION_ERROR(0,R.string.permission_error),
    BACKUP_OTHER_ERROR(0,R.string.backup_other_error),
    BACKUP_NOT_EXIST(0,R.string.backup_not_exist),
    BACKUP_FOLDER_NOT_EXIST(0,R.string.backup_folder_not_exist),
    BACKUP_DRAFT_MAX_REGISTERED(0,R.string.backup_draft_max_registered),
    MSG_DESCRIPTION_BACKUP(0,R.string.msg_description_backup),
    /**
     * Shares its title resource with MSG_LOGIN_SAVE_WRITE_MODE and differs only in the message.
     */
    MSG_LOGIN_SAVE_BACKUP(R.string.msg_title_please_login,R.string.msg_content_please_login_backup),
    MSG_LOGIN_SAVE_WRITE_MODE(R.string.msg_title_please_login,R.string.msg_content_please_login_write_mode),
    MSG_NO_BACKUP(0,R.string.no_backup),
    RESTORE_MORE_THAN_TITLE_LIMIT(0,R.string.restore_more_than_title_limit),
    RESTORE_MORE_THAN_DRAFT_LIMIT(0,R.string.restore_more_than_draft_limit),
    MSG_RESET_NOVEL(R.string.msg_title_reset,R.string.msg_content_reset_novel),
    MSG_RESET_STANDARD(R.string.msg_title_reset,R.string.msg_content_reset_standard),
    MSG_DEVICE_ERROR(0,R.string.msg_device_error),
    MSG_ABOUT_FORMAT_CHECKER(R.string.title_dialog_format_checker,R.string.content_dialog_format_checker),
    PROMO_CODE_NO_LOGIN(0,R.string.msg_no_login_promo_code),
    PROMO_CODE_PAID(0,R.string.msg_paid_promo_code),
    WITHDRAWAL(R.string.msg_title_withdrawal,R.string.msg_withdrawal),
    DASHBOARD_SETTING_COUNT_ERROR(0,R.string.dashboard_setting_count_error),
    DASHBOARD_SERVER_MAINTENANCE(0,R.string.dashboard_server_maintenance),
    DASHBOARD_SERVER_MAINTENANCE_READ_ONLY(0,R.string.dashboard_server_maintenance_readonly),
    DASHBOARD_SERVER_DEVICE_ERROR(0,R.string.dashboard_server_device_error),
    DASHBOARD_SERVER_SESSION_TIMEOUT(0,R.string.dashboard_server_session_timeout),
    DASHBOARD_SERVER_AUTHENTICATION_ERROR(0,R.string.dashboard_server_authentication_error),
    DASHBOARD_SERVER_NOT_FOUND_SETTINGS(0,R.string.dashboard_server_not_found_settings);

    /**
     * True only when both ids are nonzero. For example, NETWORK_ERROR gives true, while
     * TRANSMISSION_ERROR (0, message) gives false.
     */
    val hasError: Boolean
        get() = (this.title != 0 && this.message != 0)

    /**
     * Checks the title alone, so it is true for entries such as WITHDRAWAL and false for the many
     * title-less message entries.
     */
    val hasTitle: Boolean
        get() = (this.title != 0)

    /**
     * Replaces rather than appends: setTitleParams("a") followed by setTitleParams("b") leaves
     * only "b". The array lives on the shared entry and applies to every later getTitle call on
     * it.
     */
    fun setTitleParams(vararg params: String) {
        titleParams = arrayOf(*params)
    }

    /**
     * Same replace semantics as setTitleParams. The two inline server-error branches need at least
     * one param here for their %s placeholder.
     */
    fun setMessageParams(vararg params: String) {
        messageParams = arrayOf(*params)
    }

    /**
     * Spreads the stored params into getString's format arguments, and the formatter ignores any
     * extra ones. A title of 0 is not a valid resource id, so hasTitle should be checked first.
     */
    fun getTitle(context: Context): String {
        return context.getString(title, *titleParams)
    }

    /**
     * Returns a CharSequence instead of a String so the two inline server-error texts can carry
     * link and colour spans. Every other entry returns plain formatted resource text.
     */
    fun getMessage(context: Context): CharSequence {
        return if (this == ErrorType.SERVER_ERROR_OTHER) {
            // The first message param fills the %s after the error label. If no params are set,
            // String.format throws MissingFormatArgumentException.
            val text = String.format(
                "エラー：%s<br>しばらく経ってから再度お試しください。解消しない場合は、エラーコードを添えて<a href=https://help.example/cc/app/m/96200/>お問い合わせ</a>ください。",
                *messageParams
            )
            // The flags overload of fromHtml needs API 24 (N). Older devices use the deprecated
            // one-argument form, which still parses the tags but gets no colour span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // fromHtml turns <br> into a line break and the anchor into a URLSpan. Wrapping
                // the result in SpannableString makes it mutable so another span can be added.
                val spannedText = SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                // Colour the contact link text
                val linkStart = spannedText.indexOf("お問い合わせ")
                // The span covers exactly the six characters of the link label. indexOf searches
                // the parsed text, where tags are already stripped, so the offsets match what is
                // displayed.
                spannedText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#007AFF")), linkStart, linkStart + 6, 0
                )
                // Upcasts so that both branches of the version check yield the same Spanned type.
                spannedText as Spanned
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        } else if (this == ErrorType.SAVE_DRAFT_SERVER_ERROR_OTHER) {
            // Built the same way as SERVER_ERROR_OTHER, plus a closing sentence saying the draft
            // is kept in the device's unfiled folder. Any change to the link handling must be made
            // in both branches.
            val text = String.format(
                "エラー：%s<br>しばらく経ってから再度お試しください。解消しない場合は、エラーコードを添えて<a href=https://help.example/cc/app/m/96200/>お問い合わせ</a>ください。この下書きは、端末の未分類フォルダに保存されます。",
                *messageParams
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val spannedText = SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                // Colour the contact link text
                val linkStart = spannedText.indexOf("お問い合わせ")
                spannedText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#007AFF")), linkStart, linkStart + 6, 0
                )
                spannedText as Spanned
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        } else {
            // All remaining entries read the message resource with the stored params. An entry
            // whose message is 0, such as NO_ERROR or USER_CANCEL, cannot be resolved here.
            context.getString(message, *messageParams)
        }
    }
}
