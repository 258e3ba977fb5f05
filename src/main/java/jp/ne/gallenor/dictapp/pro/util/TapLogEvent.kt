package jp.ne.gallenor.dictapp.pro.util

import java.util.HashMap

enum class TapLogEvent(override val eventName: String,
                       override val eventData: HashMap<String, Any> = HashMap(),
                       override val dataKeys: Array<String> = arrayOf()
                       ): LogEvent {

    /**
     * 新規PDF
     *
     * 新規PDFボタンを押したタイミング
     */
    CreateDraft("tapCreateDraft"),

    /**
     * 削除
     *
     * 削除ボタンを押したタイミング
     */
    RemoveDraft("tapRemoveDraft"),

    /**
     * 言い換え
     *
     * 言い換えタブを押したタイミング
     */
    Paraphrase("tapParaphrase"),

    /**
     * 言い換え検索
     *
     * 言い換え画面でワードを長押した
     */
    ParaphraseWord("tapParaphraseWord"),

    /**
     * 言い換え語句選択
     */
    SearchWordToParaphrase("tapSearchWordToParaphrase"),

    /**
     * 推敲
     *
     * 推敲タブを押したタイミング
     */
    Proofread("tapProofread"),

    /**
     * 推敲検索
     *
     * 推敲画面でワードを長押した
     */
    ProofreadWord("tapProofreadWord"),

    /**
     * 推敲語句選択
     */
    SearchWordToProofread("tapSearchWordToProofread"),

    /**
     * 共有
     *
     * 共有ボタンを押したタイミング
     */
    ShareDraft("tapShareDraft"),

    /**
     * ハンドルを長押した
     */
    Handle("tapHandle"),

    /**
     * やり直し
     */
    Redo("tapRedo"),

    /**
     * 元に戻す
     */
    Undo("tapUndo"),

    /**
     * 共有サービス
     *
     * 共有サービス押下のタイミング
     */
    ShareService("tapShareService"),

    /**
     * 保存ボタン押下のタイミング
     */
    SaveDraft("tapSave"),

    /**
     * 文字サイズ変更のタイミング
     *
     * 文字サイズ変更ボタン押下のタイミング
     */
    ChangeTextSize("tapChangeTextSize"),

    /**
     * フォルダに移動
     */
    MoveToFolder("tapMoveToFolder"),

    /**
     * フォルダに移動 移動先フォルダ選択
     */
    SelectFolderToMoveTo("tapSelectFolderToMoveTo"),

    /**
     * フォルダに移動 新規フォルダ作成
     */
    CreateNewFolder("tapCreateNewFolder"),

    /**
     * フォルダ名変更
     */
    ChangeFolderName("tapChangeFolderName"),

    /**
     * フォルダ削除
     */
    RemoveFolder("tapRemoveFolder"),

    /**
     *  編集
     */
    TapEdit("tapEdit"),

    /**
     * ログイン中 ローカルタブ押下
     *
     * ホーム画面
     */
    LocalTabHomeScreen("tapLocalTabHomeScreen", dataKeys = arrayOf("drafts_in_local_count")),

    /**
     * ログイン中 クラウドタブ押下
     *
     * ホーム画面
     */
    CloudTabHomeScreen("tapCloudTabHomeScreen",dataKeys = arrayOf("drafts_in_cloud_count")),

    /**
     * ログイン中 ローカルタブ押下
     *
     * フォルダ画面
     */
    LocalTabFolderScreen("tapLocalTabFolderScreen",dataKeys = arrayOf("folders_in_local_count")),

    /**
     * ログイン中 クラウドタブ押下
     *
     * フォルダ画面
     */
    CloudTabFolderScreen("tapCloudTabFolderScreen",dataKeys = arrayOf("folders_in_cloud_count")),

    /**
     * goo新規IDでログインボタン押下
     */
    SignUp("tapSignUp",dataKeys = arrayOf("screen_name")),

    /**
     * goo登録済みIDでログインボタン押下
     */
    Login("tapLogin",dataKeys = arrayOf("screen_name")),

    /**
     * ログアウトボタン押下
     */
    Logout("tapLogout",dataKeys = arrayOf("screen_name")),

    /**
     * 端末を登録ボタン押下
     */
    RegisterDevice("tapRegisterDevice",dataKeys = arrayOf("screen_name")),

    /**
     * 端末の登録解除ボタン押下
     */
    RemoveDevice("tapRemoveDevice"),

    /**
     * クラウドにアップロードチェックボックス押下
     */
    CheckboxUpToCloud("tapCheckboxUpToCloud"),

    /**
     * ヘッダーの検索アイコン押下
     */
    TapSearchIconInHeader("tapSearchIconInHeader"),

    /**
     * ヘッダーメニューアイコン押下
     */
    TapMenuIconInHeader("tapMenuIconInHeader"),

    /**
     * 検索項目設定ボタン押下
     */
    TapSearchOptions("tapSearchOptions"),

    /**
     * 検索ボタン押下
     */
    TapFind("tapFind"),

    /**
     * 置換ボタン押下
     */
    TapFindAndReplace("tapFindAndReplace"),

    /**
     * プレミアムを見るからの遷移ボタン押下
     */
    TapViewPremium("tapViewPremium",dataKeys = arrayOf("user_status")),

    /**
     * プレミアムに登録するボタン押下
     */
    TapRegisterForPremium("tapRegisterForPremium",dataKeys = arrayOf("user_status")),

    /**
     * 過去の購入を復元するボタン押下
     */
    TapRestorePreviousPurchase("tapRestorePreviousPurchase",dataKeys = arrayOf("user_status")),

    /**
     * アプリ版で登録するボタン押下
     */
    TapRegister("tapRegister"),

    /**
     * iOSで解約ボタン押下
     */
    TapIosUnregister("tapIosUnregister"),

    /**
     * Androidで解約ボタン押下
     */
    TapAndroidUnregister("tapAndroidUnregister"),

    /**
     * goostore PCからの登録解除ボタン押下
     */
    TapGooStorePcUnregister("tapGooStorePcUnregister"),

    /**
     * goostore購入ボタン押下
     */
    TapGooStorePayment("tapGooStorePayment"),

    /**
     * 下書き画面 ローカルタブ押下
     */
    TapLocalTabInDraft("tapLocalTabInDraft"),

    /**
     * 下書き画面 クラウドタブ押下
     */
    TapCloudTabInDraft("tapCloudTabInDraft"),

    /**
     * 下書き画面 詳細パネル表示
     */
    SearchResultsInPremiumInfoDraft("searchResultsInPremiumInfoDraft"),

    /**
     * 下書き画面 詳細パネル表示 パネル閉じるボタン押下
     */
    SearchResultsInPremiumInfoDraftClose("searchResultsInPremiumInfoDraftClose"),

    /**
     * ホーム画面 詳細パネル表示 黄色リンク押下
     */
    TapLoginForPremium("tapLoginForPremium"),

    /**
     * ホーム画面 詳細パネル表示 黄色リンク押下 ダイアログ「x」ボタン押下
     */
    TapLoginForPremiumClose("tapLoginForPremiumClose"),

    /**
     * ホーム画面 詳細パネル表示 「原文から探す」押下
     */
    TapOriginalInfo("tapOriginalInfo"),

    /**
     * ホーム画面 詳細パネル表示 「原文から探す」押下 ダイアログ閉じるボタン押下
     */
    TapOriginalInfoClose("tapOriginalInfoClose"),

    /**
     * ホーム画面 詳細パネル表示 「経過表示」押下
     */
    SearchResultsInPremiumInfo("searchResultsInPremiumInfo"),

    /**
     * ホーム画面 詳細パネル表示 「経過表示」押下 ダイアログ閉じるボタン押下
     */
    SearchResultsInPremiumInfoClose("searchResultsInPremiumInfoClose"),

    /**
     * ホーム画面 詳細パネル表示 「文書全体」押下
     */
    SearchConditionsInPremiumInfo("SearchConditionsInPremiumInfo"),

    /**
     * ホーム画面 詳細パネル表示 「文書全体」押下 ダイアログ閉じるボタン押下
     */
    SearchConditionsInPremiumInfoClose("SearchConditionsInPremiumInfoClose"),

    /**
     * 下書き画面 詳細パネル表示 「文書全体」押下
     */
    SearchConditionsInPremiumInfoDraft("SearchConditionsInPremiumInfoDraft"),

    /**
     * 下書き画面 詳細パネル表示 「文書全体」押下 ダイアログ閉じるボタン押下
     */
    SearchConditionsInPremiumInfoDraftClose("SearchConditionsInPremiumInfoDraftClose"),

    /**
     * 下書き画面 検索実行
     */
    ExecSearchInDraft("ExecSearchInDraft",dataKeys = arrayOf("word","search_conditions","kind")),

    /**
     * 検索実行
     */
    ExecSearch("ExecSearch",dataKeys = arrayOf("word","search_conditions","kind")),

    /**
     * 強制アップデート
     *
     * 強制アップデート画面でアップデートボタンを押したタイミング
     */
    TapForcedUpdate("tapForcedUpdate"),

    /**
     * フォルダ並び替え ソートメニュー押下
     */
    TapFolderSortMenu("tapFolderSortMenu"),

    /**
     * フォルダ並び替え ソートメニューダイアログ フォルダのタイトル押下
     */
    TapFolderSortOrderTitle("tapFolderSortOrderTitle"),

    /**
     * フォルダ並び替え ソートメニューダイアログ フォルダの作成日時押下
     */
    TapFolderSortOrderCreatedAt("tapFolderSortOrderCreatedAt"),

    /**
     * フォルダ並び替え ソートメニューダイアログ フォルダの更新日時押下
     */
    TapFolderSortOrderUpdatedAt("tapFolderSortOrderUpdatedAt"),

    /**
     * フォルダ並び替え ソートメニューダイアログ フォルダの手動押下
     */
    TapFolderSortOrderManual("tapFolderSortOrderManual"),

    /**
     * フォルダ並び替え ソートメニューダイアログ 閉じる
     */
    TapFolderSortOrderClose("tapFolderSortOrderClose"),

    /**
     * フォルダ並び替え ソートメニューダイアログの項目押下
     */
    TapFolderSortOrder("tapFolderSortOrder",dataKeys = arrayOf("sort_order")),

    /**
     * クラウドフォルダ並び替え ソートメニュー押下
     */
    TapCloudFolderSortMenu("tapCloudFolderSortMenu"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログ フォルダのタイトル押下
     */
    TapCloudFolderSortOrderTitle("tapCloudFolderSortOrderTitle"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログ フォルダの作成日時押下
     */
    TapCloudFolderSortOrderCreatedAt("tapCloudFolderSortOrderCreatedAt"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログ 閉じる
     */
    TapCloudFolderSortOrderClose("tapCloudFolderSortOrderClose"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログの項目押下
     */
    TapCloudFolderSortOrder("tapCloudFolderSortOrder",dataKeys = arrayOf("sort_order")),

    /**
     * フォルダ並び替え ソートメニュー手動（無料）のフォルダ押下
     */
    TapFolderSortOrderManualFree("tapFolderSortOrderManualFree"),

    /**
     * クラウドフォルダ並び替え ソートメニュー手動（無料）のフォルダ押下
     */
    TapCloudFolderSortOrderManualFree("tapCloudFolderSortOrderManualFree"),

    /**
     * フォルダ並び替え 詳しく見るボタン押下
     */
    TapViewPremiumInFolderSortOrder("tapViewPremiumInFolderSortOrder"),

    /**
     * クラウドフォルダ並び替え 詳しく見るボタン押下
     */
    TapViewPremiumInCloudFolderSortOrder("tapViewPremiumInCloudFolderSortOrder"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログ フォルダの更新日時押下
     */
    TapCloudFolderSortOrderUpdatedAt("tapCloudFolderSortOrderUpdatedAt"),

    /**
     * クラウドフォルダ並び替え ソートメニューダイアログ フォルダの手動押下
     */
    TapCloudFolderSortOrderManual("tapCloudFolderSortOrderManual"),

    /**
     * 特殊文字選択リスト見出し項目押下
     */
    TapCharacterSelectionSearch("tapCharacterSelectionSearch"),

    /**
     * メニューからのプレミアムを見るボタン押下
     */
    TapViewPremiumInMenu("tapViewPremiumInMenu"),

    /**
     * ツイッターボタン押下
     */
    TapTwitter("tapTwitter"),

    /**
     *  下書きソート表示
     */
    TapDraftSortMenu("tapDraftSortMenu"),

    /**
     *  クラウド下書きソート表示
     */
    TapCloudDraftSortMenu("tapCloudDraftSortMenu"),

    /**
     *  並び替え無料 下書き手動順
     */
    TapDraftSortOrderManualFree("tapDraftSortOrderManualFree"),

    /**
     *  並び替え無料 クラウド下書き手動順
     */
    TapCloudDraftSortOrderManualFree("tapCloudDraftSortOrderManualFree"),

    /**
     *  並び替え 下書き プレミアムを見る
     */
    TapViewPremiumInDraftSortOrder("tapViewPremiumInDraftSortOrder"),

    /**
     *  並び替え クラウド下書き プレミアムを見る
     */
    TapViewPremiumInCloudDraftSortOrder("tapViewPremiumInCloudDraftSortOrder"),

    /**
     *  並び替え 下書きタイトル順
     */
    TapDraftSortOrderTitle("tapDraftSortOrderTitle"),

    /**
     *  並び替え クラウド下書きタイトル順
     */
    TapCloudDraftSortOrderTitle("tapCloudDraftSortOrderTitle"),

    /**
     *  並び替え 下書き更新日時順
     */
    TapDraftSortOrderUpdatedAt("tapDraftSortOrderUpdatedAt"),

    /**
     *  並び替え クラウド下書き更新日時順
     */
    TapCloudDraftSortOrderUpdatedAt("tapCloudDraftSortOrderUpdatedAt"),

    /**
     *  並び替え 下書き手動順
     */
    TapDraftSortOrderManual("tapDraftSortOrderManual"),

    /**
     *  並び替え クラウド下書き手動順
     */
    TapCloudDraftSortOrderManual("tapCloudDraftSortOrderManual"),

    /**
     *  並び替え 下書きソート順
     */
    TapDraftSortOrder("tapDraftSortOrder",dataKeys = arrayOf("sort_order")),

    /**
     *  並び替え クラウド下書きソート順
     */
    TapCloudDraftSortOrder("tapCloudDraftSortOrder",dataKeys = arrayOf("sort_order")),

    /**
     *  並び替え 下書きキャンセルボタン
     */
    TapDraftSortOrderClose("tapDraftSortOrderClose"),

    /**
     *  レシート登録エラー
     */
    ErrorRegistrationReceipt("errorRegistrationReceipt",dataKeys = arrayOf("goo_id")),

    /**
     *  並び替え クラウド下書きキャンセルボタン
     */
    TapCloudDraftSortOrderClose("tapCloudDraftSortOrderClose"),

    /**
     *  バックアップ一覧画面 バックアップ復元ボタン
     */
    TapRestoreBackup("TapRestoreBackup"),

    /**
     *  バックアップ メインメニュー バックアップボタン押下
     */
    TapBackup("tapBackup"),

    /**
     * バックアップ プレミアム
     */
    TapBackupPremium("tapBackupPremium"),

    /**
     *  バックアップ設定 閉じるボタン
     */
    TapBackupScreenClose("tapBackupScreenClose"),

    /**
     * バックアップ設定 バックアップ復元ボタン押下
     */
    TapBackupRestore("tapBackupRestore"),

    /**
     *  設定画面　環境設定項目選択
     */
    TapEnvironmentalSetting("tapEnvironmentalSetting"),

    /**
     *  バックアップ設定 項目選択
     */
    TapBackupSetting("tapBackupSetting"),

    /**
     *  バックアップ設定 バックアップを作成する 項目選択
     */
    TapBackupCreate("tapBackupCreate",dataKeys = arrayOf("enabled")),

    /**
     *  バックアップ設定 その場でバックアップ 項目選択
     */
    TapBackupManualSave("tapBackupManualSave",dataKeys = arrayOf("enabled")),

    /**
     *  バックアップ設定 定期的にバックアップ 項目選択
     */
    TapBackupRegularSave("tapBackupRegularSave",dataKeys = arrayOf("enabled")),

    /**
     *  バックアップ設定 バックアップ間隔
     */
    TapBackupRegularTime("tapBackupRegularTime",dataKeys = arrayOf("span")),

    /**
     *  ライティングモード
     */
    TapWritingMode("tapWritingMode"),

    /**
     *  ライティングモード候補スタンダード
     */
    TapWritingModeStandard("tapWritingModeStandard"),

    /**
     *  ライティングモード候補小説
     */
    TapWritingModeNovel("tapWritingModeNovel"),

    /**
     *  ライティングモード候補プレミアム
     */
    TapWritingModePremium("tapWritingModePremium"),

    /**
     *  ライティングモード候補キャンセルボタン
     */
    TapWritingModeClose("tapWritingModeClose"),

    /**
     * 校正
     */
    TapChecker("tapChecker"),

    /**
     * 表記ゆれ押下
     */
    TapSpellingInconsis("tapSpellingInconsis"),


    /**
     * 表記ゆれ修正
     */
    TapUpdateSpelling("tapUpdateSpelling"),

    /**
     * 校正ヘルプ押下
     */
    TapProofreadingHelp("tapProofreadingHelp"),

    /**
     * 校正 取消
     */
    TapCheckerUndo("tapCheckerUndo"),

    /**
     * 校正 ライティングモード設定 環境設定項目選択
     */
    TapWritingModeSetting("tapWritingModeSetting"),

    /**
     * 校正 ライティングモード設定 スタンダードモード設定
     */
    TapStandardSetting("tapStandardSetting"),

    /**
     * 校正 ライティングモード設定 小説モード設定
     */
    TapNovelSetting("tapNovelSetting"),

    /**
     * 校正 ライティングモード設定 デフォルト設定
     */
    TapWritingModeDefault("tapWritingModeDefault",dataKeys = arrayOf("enabled","mode")),

    /**
     * 校正 ライティングモード設定 カスタマイズ
     */
    TapWritingModeCustom("tapWritingModeCustom",dataKeys = arrayOf("mode")),

    /**
     * 校正 ライティングモード設定 初期値に戻す
     */
    TapWritingModeReset("tapWritingModeReset",dataKeys = arrayOf("mode")),

    /**
     * 校正 ライティングモード設定 初期値に戻す確定
     */
    ExecuteWritingModeReset("executeWritingModeReset",dataKeys = arrayOf("mode")),

    /**
     *  校正 プレミアム
     */
    TapCheckerPremium("tapCheckerPremium"),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  段落冒頭の字下げ
     */
    TapCheckerIndent("tapCheckerIndent",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  カギ括弧の字下げ
     */
    TapCheckerIndentBrackets("tapCheckerIndentBrackets",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  記号の後のスペース
     */
    TapCheckerAddspaceMark("tapCheckerAddspaceMark",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  ダッシュの統一
     */
    TapCheckerEvenDash("tapCheckerEvenDash",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  3点リーダの統一
     */
    TapCheckerEven3Leader("tapCheckerEven3Leader",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  句読点の統一
     */
    TapCheckerUnifyPunctuat("tapCheckerUnifyPunctuat",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  括弧の対応
     */
    TapCheckerPerfectBrackets("tapCheckerPerfectBrackets",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  括弧内の句点
     */
    TapCheckerKutenBrackets("tapCheckerKutenBrackets",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  数字の大きさを統一
     */
    TapCheckerUnifyNumSize("tapCheckerUnifyNumSize",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  漢数字の統一
     */
    TapCheckerUnifyNumChina("tapCheckerUnifyNumChina",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  英字の大きさを統一
     */
    TapCheckerUnifyAbcSize("tapCheckerUnifyAbcSize",dataKeys = arrayOf("mode","value")),

    /**
     *  校正 ライティングモード設定 カスタマイズ 各ON/OFF項目
     *  英字の大小を統一
     */
    TapCheckerUnifyAbcCase("tapCheckerUnifyAbcCase",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード ダッシュ
     */
    TapQkbDash("tapQkbDash"),

    /**
     * クイックキーボード 3点リーダ
     */
    TapQkb3Leader("tapQkb3Leader"),

    /**
     * クイックキーボード ハッシュタグ
     */
    TapQkbHashtag("tapQkbHashtag"),

    /**
     * クイックキーボード 中黒
     */
    TapQkbMiddleBlack("tapQkbMiddleBlack"),

    /**
     * クイックキーボード ()
     */
    TapQkbParenthesis("tapQkbParenthesis"),

    /**
     * クイックキーボード 二重かぎ括弧
     */
    TapQkbDBSquareBrackets("tapQkbDBSquareBrackets"),

    /**
     * クイックキーボード 二重角括弧
     */
    TapQkbDblSquareBrackets("tapQkbDblSquareBrackets"),

    /**
     * クイックキーボード 「」
     */
    TapQkbCornerBrackets("tapQkbCornerBrackets"),

    /**
     * クイックキーボード []
     */
    TapQkbSquareBrackets("tapQkbSquareBrackets"),

    /**
     * クイックキーボード 全角の中括弧
     */
    TapQkbFullWidthBraces("tapQkbFullWidthBraces"),

    /**
     * クイックキーボード 亀甲括弧
     */
    TapQkbTortoiseshellBrackets("tapQkbTortoiseshellBrackets"),

    /**
     * クイックキーボード 山括弧
     */
    TapQkbAngleBrackets("tapQkbAngleBrackets"),

    /**
     * クイックキーボード 二重山括弧
     */
    TapQkbDblAngleBrackets("tapQkbDblAngleBrackets"),

    /**
     * ‘’	一重引用符
     */
    TapQkbSingleQuote("tapQkbSingleQuote"),

    /**
     * “”	二重引用符
     */
    TapQkbDoubleQuote("tapQkbDoubleQuote"),

    /**
     * クイックキーボード プレミアム
     */
    TapQkbPremium("tapQkbPremium"),

    /**
     * クイックキーボード表示
     */
    TapDisplayQkb("tapDisplayQkb",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定ダッシュ
     */
    TapQkbSetDash("tapQkbSetDash",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定3点リーダ
     */
    TapQkbSet3Leader("tapQkbSet3Leader",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定ハッシュタグ
     */
    TapQkbSetHashtag("tapQkbSetHashtag",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定中黒
     */
    TapQkbSetMiddleBlack("tapQkbSetMiddleBlack",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定()
     */
    TapQkbSetParenthesis("tapQkbSetParenthesis",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定二重かぎ括弧
     */
    TapQkbSetDBSquareBrackets("tapQkbSetDBSquareBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定二重角括弧
     */
    TapQkbSetDblSquareBrackets("tapQkbSetDblSquareBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定「」
     */
    TapQkbSetCornerBrackets("tapQkbSetCornerBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定[]
     */
    TapQkbSetSquareBrackets("tapQkbSetSquareBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定全角の中括弧
     */
    TapQkbSetFullWidthBraces("tapQkbSetFullWidthBraces",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定亀甲括弧
     */
    TapQkbSetTortoiseshellBrackets("tapQkbSetTortoiseshellBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定<>
     */
    TapQkbSetAngleBrackets("tapQkbSetAngleBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定<<>>
     */
    TapQkbSetDblAngleBrackets("tapQkbSetDblAngleBrackets",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定''
     */
    TapQkbSetSingleQuote("tapQkbSetSingleQuote",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボード設定""
     */
    TapQkbSetDoubleQuote("tapQkbSetDoubleQuote",dataKeys = arrayOf("mode","value")),

    /**
     * クイックキーボードカスタマイズ項目選択
     */
    TapQuickKBCustom("tapQuickKBCustom",dataKeys = arrayOf("mode")),

    /**
     * gooID削除
     */
    TapDeleteGooid("tapDeleteGooid"),

    /**
     * 語句選択	語句選択を行う
     */
    TapWordChoiceWord("tapWordChoiceWord"),

    /**
     * 語句選択選択語句への行動	選択語句への行動を選択する
     */
    TapSearchWordToWordChoice("tapSearchWordToWordChoice"),

    /**
     * ダッシュボード情報
     */
    TapDashboardInformation("tapDashboardInformation"),

    /**
     * 連続ログイン日数 共有する
     */
    TapConsecutiveShare("tapConsecutiveShare"),

    /**
     * 累積カウント数 共有する
     */
    TapCumulativeShare("tapCumulativeShare"),

    /**
     * 本日のカウント 共有する
     */
    TapTodayShare("tapTodayShare"),

    /**
     * 月間稼働割合 共有する
     */
    TapMonthShare("tapMonthShare"),

    /**
     * メニュー 連続ログイン日数設定
     */
    TapMenuSetConsecutive("tapMenuSetConsecutive",dataKeys = arrayOf("value")),

    /**
     * メニュー 累積カウント数設定
     */
    TapMenuSetCumulative("tapMenuSetCumulative",dataKeys = arrayOf("value")),

    /**
     * メニュー 本日のカウント設定
     */
    TapMenuSetToday("tapMenuSetToday",dataKeys = arrayOf("value")),

    /**
     * メニュー 月間稼働割合設定
     */
    TapMenuSetMonth("tapMenuSetMonth",dataKeys = arrayOf("value")),

    /**
     * ダッシュボード 連続ログイン日数設定
     */
    TapDbSetConsecutive("tapDbSetConsecutive",dataKeys = arrayOf("value")),

    /**
     * ダッシュボード 累積カウント数設定
     */
    TapDbSetCumulative("tapDbSetCumulative",dataKeys = arrayOf("value")),

    /**
     * ダッシュボード 本日のカウント設定
     */
    TapDbSetToday("tapDbSetToday",dataKeys = arrayOf("value")),

    /**
     * ダッシュボード 月間稼働割合設定
     */
    TapDbSetMonth("tapDbSetMonth",dataKeys = arrayOf("value")),

    /**
     * サポートボタン押下
     */
    TapSupportingButton("tapSupportingButton"),

}
