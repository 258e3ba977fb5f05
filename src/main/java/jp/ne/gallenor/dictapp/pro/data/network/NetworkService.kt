/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, so each method describes one
 * request and Retrofit generates its implementation at runtime. Callers pass plain values such as
 * device, folder and document ids, which become query parameters, path segments, form fields or
 * multipart parts. Several save, sort, move and delete calls instead take a JSON RequestBody that
 * the caller builds. Replies are decoded into the matching response classes by the converter on
 * the Retrofit instance. Four text-checking and suggestion calls return Deferred for the caller to
 * await, and the rest are suspend functions that return the decoded body directly.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NetworkService {
    /**
     * Sends the sentence as a multipart part and returns a Deferred, so the caller reads the
     * result by awaiting it. Every path here starts with a slash, so Retrofit resolves it against
     * the host of the base URL and drops any path the base URL has.
     */
    @Multipart
    @RepeatRequest(3)
    @POST("/api/v2/idiom/")
    fun proofreadingCheck(
        @Part("sentence") sentence: String
    ): Deferred<ProofreadingResponse>

    /**
     * withEmotional defaults to null, and Retrofit leaves out a null query value, so
     * with_emotional is added to the URL only when the caller passes a number.
     */
    @Multipart
    @RepeatRequest(3)
    @POST("/api/v2/thsrs/")
    fun paraphraseCheck(
        @Part("sentence") sentence: String,
        @Query("with_emotional") withEmotional: Int? = null
    ): Deferred<ParaphraseResponse>

    /**
     * Posts the text as form fields to the same linter endpoint that loadFormatChecker reaches
     * with a JSON body. Being a suspend function, it returns the decoded response or throws when
     * the call fails or the status is not successful.
     */
    @POST("/api/v2/linter/")
    @FormUrlEncoded
    @RepeatRequest(3)
    suspend fun loadFormatCheckerForm(
        @Field("device_id") device_id: String,
        @Field("write_mode") write_mode: String,
        @Field("sentence") sentence: String
    ): FormatCheckerResponse

    @Multipart
    @RepeatRequest(3)
    @POST("/api/v2/spelling_variants/")
    fun getSpellingVariants(
        @Part("sentence") sentence: String
    ): Deferred<SpellingVariantsResponse>

    /**
     * The word fills a path segment, so Retrofit URL-encodes it. The trailing 10 is fixed in the
     * path, and the suspend getDictSuggestSearch declares the same URL.
     */
    @GET("/api/v2/suggest/all/{word}/10/")
    fun getDictSearchSuggest(
        @Path("word") word: String
    ): Deferred<DictSearchSuggestResponse>


    @RepeatRequest(3)
    @POST("/api/v2/folders/add/")
    @FormUrlEncoded
    suspend fun addFolder(
        @Field("device_id") deviceId: String,
        @Field("folder_id") folderId: String,
        @Field("folder_name") folderName: String
    ): BasicResponse

    /**
     * order and asc have defaults, so a call that gives only device, offset and limit still sends
     * order=created_at and asc=true. Booleans go into the query as true or false.
     */
    @GET("/api/v2/folders/")
    suspend fun getFolders(
        @Query("device_id") deviceId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String = "created_at",
        @Query("asc") asc: Boolean = true
    ): FoldersResponse

    /**
     * Uses the same endpoint and field as removeDevice but carries no RepeatRequest annotation.
     * billingStatusSplash and loadRegisteredDeviceSplash likewise differ from billingStatus and
     * loadRegisteredDevice only by lacking it.
     */
    @POST("/api/v2/devices/delete/")
    @FormUrlEncoded
    suspend fun removeDeviceSplash(
        @Field("device_id") deviceId: String
    ): BasicResponse

    @POST("/api/v2/folders/delete/")
    @FormUrlEncoded
    suspend fun deleteFolder(
        @Field("folder_id") folder_id: String,
        @Field("device_id") deviceId: String
    ): BasicResponse

    /**
     * The fixed Content-Type header overrides whatever media type the RequestBody was built with,
     * so the server is told the body is JSON. sortDocument also decodes into SortFolderResponse.
     */
    @POST("/api/v2/folders/sort/")
    @Headers("Content-Type: application/json")
    suspend fun sortFolder(
        @Body body: RequestBody
    ): SortFolderResponse


    @POST("/api/v2/documents/add/")
    @Headers("Content-Type: application/json")
    @RepeatRequest(3)
    suspend fun addOrUpdateDetailDraft(
        @Body body: RequestBody
    ): AddDraftResponse

    /**
     * Pages through a folder's documents, with offset and limit choosing the page. filtering,
     * order and asc are always sent and fall back to false, created_at and true when the caller
     * leaves them out.
     */
    @GET("/api/v2/documents")
    @RepeatRequest(3)
    suspend fun getDrafts(
        @Query("device_id") deviceId: String,
        @Query("folder_id") folderId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filtering") filtering: Boolean = false,
        @Query("order") order: String = "created_at",
        @Query("asc") asc: Boolean = true
    ): ListDraftResponse

    @RepeatRequest(3)
    @GET("/api/v2/documents/{document_id}/")
    suspend fun getDetailDraft(
        @Path("document_id") documentId: String,
        @Query("device_id") deviceId: String
    ): DraftDetailResponse

    /**
     * The delete call here and the move call below take only a JSON body, so which documents they
     * affect is carried entirely by what the caller serializes.
     */
    @POST("/api/v2/documents/delete/")
    @Headers("Content-Type: application/json")
    suspend fun deleteDrafts(
        @Body body: RequestBody
    ): BasicResponse

    @POST("/api/v2/documents/move/")
    @Headers("Content-Type: application/json")
    suspend fun moveDrafts(
        @Body body: RequestBody
    ): BasicResponse

    @POST("/api/v2/documents/sort/")
    @Headers("Content-Type: application/json")
    suspend fun sortDocument(
        @Body body: RequestBody
    ): SortFolderResponse

    /**
     * Writes one key and value to web_settings as form fields. saveDashboardSetting posts to the
     * same path with a raw body instead.
     */
    @POST("/api/v2/web_settings/")
    @FormUrlEncoded
    @RepeatRequest(3)
    suspend fun saveSetting(
        @Field("setting_key") key: String,
        @Field("setting_value") value: String,
        @Field("device_id") deviceId: String
    ): BasicResponse

    @POST("/api/v2/folder_settings/")
    @FormUrlEncoded
    @RepeatRequest(3)
    suspend fun saveFolderSetting(
        @Field("setting_key") key: String,
        @Field("setting_value") value: String,
        @Field("folder_id") folderId: String,
        @Field("device_id") deviceId: String
    ): BasicResponse

    @GET("/api/v2/web_settings")
    @RepeatRequest(3)
    suspend fun getSetting(
        @Query("setting_key") key: String,
        @Query("device_id") device_id: String
    ): SettingResponse

    /**
     * Builds the same request as getSetting, on the same path and with the same keys. Retrofit
     * appends query parameters in parameter order, so only the order of device_id and setting_key
     * in the URL differs.
     */
    @GET("/api/v2/web_settings")
    @RepeatRequest(3)
    suspend fun getDefaultWriteMode(
        @Query("device_id") device_id: String,
        @Query("setting_key") settingKey: String
    ): SettingResponse

    @GET("/api/v2/folder_settings")
    @RepeatRequest(3)
    suspend fun getFolderSetting(
        @Query("setting_key") key: String,
        @Query("folder_id") folderId: String,
        @Query("device_id") device_id: String
    ): SettingResponse


    /**
     * Unlike the JSON posts, this has no Content-Type header, so the request takes its media type
     * from the RequestBody the caller passes.
     */
    @POST("/api/v2/web_settings/")
    @RepeatRequest(3)
    suspend fun saveDashboardSetting(
        @Body body: RequestBody
    ): BasicResponse

    /**
     * Reads a setting scoped to one document, keyed by device, document and setting key.
     * saveSettingWriteMode writes the same three values plus a value field as form fields.
     */
    @GET("/api/v2/document_settings")
    @RepeatRequest(3)
    suspend fun getSettingWriteMode(
        @Query("device_id") device_id: String,
        @Query("document_id") documentId: String,
        @Query("setting_key") settingKey: String
    ): SettingResponse

    @FormUrlEncoded
    @POST("/api/v2/document_settings/")
    @RepeatRequest(3)
    suspend fun saveSettingWriteMode(
        @Field("device_id") deviceId: String,
        @Field("document_id") documentId: String,
        @Field("setting_key") key: String,
        @Field("setting_value") value: String
    ): BasicResponse

    @GET("/api/v2/status/")
    @RepeatRequest(3)
    suspend fun getServerStatus(): BasicResponse

    /**
     * JSON counterpart of loadFormatCheckerForm. It has no RepeatRequest annotation, while the
     * form version does.
     */
    @POST("/api/v2/linter/")
    @Headers("Content-Type: application/json")
    suspend fun loadFormatChecker(@Body body: RequestBody): FormatCheckerResponse

    @GET("/api/v2/account/")
    suspend fun loadAccountName(): AccountNameResponse

    @RepeatRequest(3)
    @GET("/api/v2/dashboard/summary")
    suspend fun getDashboardSummary(
        @Query("device_id") device_id: String
    ): DashboardSummaryResponse

    @RepeatRequest(3)
    @GET("/api/v2/dashboard/word_counts")
    suspend fun getDashboardWordCounts(
        @Query("device_id") device_id: String,
        @Query("unit") unit: String
    ): DashboardDataResponse

    /**
     * count is a Long, which Retrofit writes into the query as decimal text next to the kind
     * string.
     */
    @RepeatRequest(3)
    @GET("/api/v2/dashboard/cheer")
    suspend fun getDashboardShareData(
        @Query("device_id") deviceId: String,
        @Query("kind") kind: String,
        @Query("count") count: Long
    ): ShareStatisticResponse

    /**
     * Backup reads put the document id in the path, and for a single backup the backup id too. The
     * device id goes as a query parameter.
     */
    @RepeatRequest(3)
    @GET("/api/v2/documents/{document_id}/backups")
    suspend fun loadBackups(
        @Path("document_id") documentId: String,
        @Query("device_id") device_id: String
    ): BackupResponse

    @POST("/api/v2/documents/backup_check/")
    @Headers("Content-Type: application/json")
    suspend fun checkBackup(
        @Body body: RequestBody
    ): BackUpCheckResponse

    @RepeatRequest(3)
    @GET("/api/v2/documents/{document_id}/backups/{backup_id}")
    suspend fun loadDetailBackup(
        @Path("document_id") documentId: String,
        @Path("backup_id") backup_id: String,
        @Query("device_id") device_id: String
    ): DetailBackupResponse

    /**
     * The document id goes in the path, while title, text and cursor position are sent as form
     * fields, with the Int cursor written as decimal text.
     */
    @RepeatRequest(3)
    @POST("/api/v2/documents/{document_id}/backups/add/")
    @FormUrlEncoded
    suspend fun addBackup(
        @Path("document_id") documentId: String,
        @Field("device_id") deviceId: String,
        @Field("document_title") document_title: String,
        @Field("document_text") document_text: String,
        @Field("cursor_position") cursor_position: Int
    ): BasicResponse

    /**
     * Both ids are path segments, and device_id and folder_id travel in the form body.
     */
    @RepeatRequest(3)
    @POST("/api/v2/documents/{document_id}/backups/{backup_id}/restore/")
    @FormUrlEncoded
    suspend fun restoreBackup(
        @Path("document_id") documentId: String,
        @Path("backup_id") backup_id: String,
        @Field("device_id") deviceId: String,
        @Field("folder_id") folder_id: String
    ): BasicResponse

    /**
     * getWriteModeSettings, getQuickKeyboardSetting and getWriteModePhraseSettings send an
     * identical GET to write_mode_settings. Only the setting_key value can tell them apart on the
     * wire, and each decodes the reply into a different response class.
     */
    @RepeatRequest(3)
    @GET("/api/v2/write_mode_settings/")
    suspend fun getWriteModeSettings(
        @Query("device_id") deviceId: String,
        @Query("setting_key") settingKey: String
    ): WriteModeSettingsResponse

    /**
     * Like the other two saves to this path, it posts a caller-built JSON body, so what gets
     * written is carried entirely in that body.
     */
    @RepeatRequest(3)
    @POST("/api/v2/write_mode_settings/")
    @Headers("Content-Type: application/json")
    suspend fun saveWriteModeSetting(
        @Body body: RequestBody
    ): BasicResponse

    @RepeatRequest(3)
    @GET("/api/v2/write_mode_settings/")
    suspend fun getQuickKeyboardSetting(
        @Query("device_id") deviceId: String,
        @Query("setting_key") settingKey: String
    ): QuickKeyboardSettingResponse

    @RepeatRequest(3)
    @POST("/api/v2/write_mode_settings/")
    @Headers("Content-Type: application/json")
    suspend fun saveQuickKeyboardSetting(
        @Body body: RequestBody
    ): BasicResponse

    /**
     * This is the only v1 path in the interface. The form key receipt-data keeps its hyphen
     * because the field name is given literally.
     */
    @RepeatRequest(3)
    @POST("/api/v1/googleplay/verifyReceipt")
    @FormUrlEncoded
    suspend fun verifyPurchase(
        @Field("receipt-data") receipt_data: String,
        @Field("signature") signature: String
    ): ReceiptResponse

    @GET("/api/v2/billing_status")
    @RepeatRequest(3)
    suspend fun billingStatus(): PurchaseResponse

    @GET("/api/v2/billing_status")
    suspend fun billingStatusSplash(): PurchaseResponse

    @GET("/api/v2/devices/")
    @RepeatRequest(3)
    suspend fun loadRegisteredDevice(): RegisteredDevicesResponse

    @GET("/api/v2/devices/")
    suspend fun loadRegisteredDeviceSplash(): RegisteredDevicesResponse

    /**
     * device_code has a default, so callers may omit it. Because the value is non-null, the field
     * is still included in the form.
     */
    @POST("/api/v2/devices/add/")
    @RepeatRequest(3)
    @FormUrlEncoded
    suspend fun registerDevice(
        @Field("device_id") deviceId: String,
        @Field("device_code") deviceCode: String = "",
        @Field("device_name") deviceName: String
    ): BasicResponse


    /**
     * Suspend twin of getDictSearchSuggest, using the same URL. It returns the decoded response
     * directly instead of through a Deferred.
     */
    @GET("/api/v2/suggest/all/{word}/10/")
    suspend fun getDictSuggestSearch(
        @Path("word") word: String
    ): DictSearchSuggestResponse

    @POST("/api/v2/devices/delete/")
    @RepeatRequest(3)
    @FormUrlEncoded
    suspend fun removeDevice(
        @Field("device_id") deviceId: String
    ): BasicResponse

    /**
     * writeMode is an Int here, while addPhrase and removePhrase take it as a String. Either way
     * the form carries its text.
     */
    @POST("/api/v2/write_mode_reset/")
    @RepeatRequest(3)
    @FormUrlEncoded
    suspend fun writeModeReset(
        @Field("device_id") deviceId: String,
        @Field("write_mode") writeMode: Int
    ): BasicResponse

    @POST("/api/v2/write_mode_append_phrase/")
    @RepeatRequest(3)
    @FormUrlEncoded
    suspend fun addPhrase(
        @Field("device_id") deviceId: String,
        @Field("write_mode") writeMode: String,
        @Field("phrase") phrase: String
    ): BasicResponse

    /**
     * Removes a phrase by its identifier rather than by the phrase text that addPhrase sends.
     */
    @RepeatRequest(3)
    @POST("/api/v2/write_mode_remove_phrase/")
    @FormUrlEncoded
    suspend fun removePhrase(
        @Field("device_id") deviceId: String,
        @Field("write_mode") writeMode: String,
        @Field("phrase_identifier") phraseIdentifier: String
    ): BasicResponse

    @RepeatRequest(3)
    @GET("/api/v2/write_mode_settings/")
    suspend fun getWriteModePhraseSettings(
        @Query("device_id") deviceId: String,
        @Query("setting_key") settingKey: String
    ): WriteModePhraseSettingsResponse

    /**
     * Last of the three JSON saves to write_mode_settings. The Content-Type header marks the body
     * as JSON whatever type it was created with.
     */
    @RepeatRequest(3)
    @POST("/api/v2/write_mode_settings/")
    @Headers("Content-Type: application/json")
    suspend fun saveWriteModePhraseSettings(
        @Body body: RequestBody
    ): BasicResponse

}
