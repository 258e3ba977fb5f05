/*
 * Maps Android layout resource ids and root-view tags to the binding objects that wrap inflated
 * views, and translates binding-variable ids and tags to names and ids. A layout id is first
 * turned into a compact internal number from 1 to 111 through a static sparse table. getDataBinder
 * then splits that number into blocks of fifty and passes it to one of three switch methods, which
 * check the root view's tag before constructing the matching binding. getLayoutId runs the reverse
 * path, from a tag string to a resource id, and convertBrIdToString reads a fixed table of
 * variable names. All tables are filled in static initializers and only read afterward.
 */
package jp.ne.gallenor.dictapp.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSectionHeaderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSpellingVariantsCaseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.AccordionItemSpellingVariantsCollapseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityAccountInformationBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityAgreementBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityBackupBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityCreationBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityDetailBackupBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityDetailBackupBindingLandImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityDeviceRegisterBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityForceUpdateBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityForcedLogoutBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityHomeBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityLoginBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityMenuViewBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityProgressManagementBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySearchBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingBackupBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingBackupDetailBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingWritingModeBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTrashBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTrashReferenceBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ActivityTutorialBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.BackupItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ButtonAccordionCollapseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ChooseFolderDialogBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ChooseFolderItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogDictSearchBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogDictSearchResultBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFeedbackBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFinishPurchaseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogForceUpdateBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFormatCheckerHelpBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentAddFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentAddPhraseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentCharacterSettingBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentConfirmBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentDeleteDraftsTrashBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentParentSettingCreationBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentParentSuggestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRenameFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRestoreDraftBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentRestoreDraftSuccessBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSearchReplaceBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingCreationBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingSearchBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSettingWriteModeBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentShareStatisticBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSortDocumentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSortFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogPremiumSubscriptionConfirmBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DialogPremiumSubscriptionRequestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DictSearchContentFragmentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DictSearchFragmentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DictSearchSuggestItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DocumentSortItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.DraftItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FolderFragmentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FolderItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FolderSortItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FormatCheckerItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentAccountInformationBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentAppReviewBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentChangeSpellingVariantsBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentCheckSpellingVariantsBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentChooseFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentFormatCheckerBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentLoginBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerItemProgressChartBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentParaphraseDictionaryBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentParentFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentProgressCalendarBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentProgressChartBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentProofreadingBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSearchBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSearchSuggestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingDashboardBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingFormatCheckerBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingFormatCheckerDetailBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingPhraseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingQuickKeyboardBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingWritingModeBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingWritingModeDetailBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentStatusFolderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentStereotypedBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSuggestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.HomeFragmentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemCalendarDayTitleBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemDashboardBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemFormatCheckerBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemFormatHasParenthesisBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemHeaderSuggestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemProgressCalendarDayBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemProgressCalendarFooterBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemProgressCalendarHeaderBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemSearchSuggestBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemSettingPhraseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemSpellingVariantsBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemStrereotypePhraseBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ItemTabSearchBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.LoadStateItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.MenuFragmentBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ParaphraseItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.RegisteredDeviceItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ScrollViewParaphraseDictionaryBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.SelectDraftItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.SuggestItemBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ToolbarBindingImpl;
import jp.ne.gallenor.dictapp.pro.databinding.ViewSpellingVariantsTextBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts. The public methods
 * answer for layouts listed in the tables below and return null or 0 for anything else instead of
 * throwing, so an unknown id is not an error here. A known layout id with a missing or wrong tag
 * does throw, and that is the main failure a maintainer will meet when a layout file and its
 * binding class drift apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 111 with no gaps and follow the alphabetical order of the
   * layout names. Nothing uses 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not ours". If a value here changes, its case must move into
   * whichever switch method covers the new value's block of fifty, or dispatch will reach a method
   * with no matching case and return null.
   */
  private static final int LAYOUT_ACCORDIONITEMSECTIONHEADER = 1;

  private static final int LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCASE = 2;

  private static final int LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCOLLAPSE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYBACKUP = 6;

  private static final int LAYOUT_ACTIVITYCREATION = 7;

  /**
   * One internal number, 8, serves both the default and the landscape form of
   * activity_detail_backup. The form is chosen later from the view's tag, not from a separate
   * number, so this layout has two binding classes but only one constant.
   */
  private static final int LAYOUT_ACTIVITYDETAILBACKUP = 8;

  private static final int LAYOUT_ACTIVITYDEVICEREGISTER = 9;

  /**
   * Declared before LAYOUT_ACTIVITYFORCEUPDATE but numbered after it. The values follow the sorted
   * layout names, and activity_force_update sorts before activity_forced_logout because the
   * underscore comes before the letter d. Reading the fields top to bottom therefore does not
   * always give the numbering; the static table and the switch cases are the order to trust.
   */
  private static final int LAYOUT_ACTIVITYFORCEDLOGOUT = 11;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 10;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMENUVIEW = 14;

  private static final int LAYOUT_ACTIVITYPROGRESSMANAGEMENT = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSETTINGBACKUP = 17;

  private static final int LAYOUT_ACTIVITYSETTINGBACKUPDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSETTINGWRITINGMODE = 19;

  private static final int LAYOUT_ACTIVITYTRASH = 20;

  private static final int LAYOUT_ACTIVITYTRASHREFERENCE = 21;

  /**
   * Number 22, so (22 - 1) / 50 is 0 and getDataBinder hands this layout to
   * internalGetViewDataBinding0, like every number up to 50.
   */
  private static final int LAYOUT_ACTIVITYTUTORIAL = 22;

  private static final int LAYOUT_BACKUPITEM = 23;

  private static final int LAYOUT_BUTTONACCORDIONCOLLAPSE = 24;

  private static final int LAYOUT_CHOOSEFOLDERDIALOG = 25;

  private static final int LAYOUT_CHOOSEFOLDERITEM = 26;

  private static final int LAYOUT_DIALOGDICTSEARCH = 27;

  private static final int LAYOUT_DIALOGDICTSEARCHRESULT = 28;

  private static final int LAYOUT_DIALOGFEEDBACK = 29;

  private static final int LAYOUT_DIALOGFINISHPURCHASE = 30;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 31;

  private static final int LAYOUT_DIALOGFORMATCHECKERHELP = 32;

  private static final int LAYOUT_DIALOGFRAGMENTADDFOLDER = 33;

  private static final int LAYOUT_DIALOGFRAGMENTADDPHRASE = 34;

  private static final int LAYOUT_DIALOGFRAGMENTCHARACTERSETTING = 35;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRM = 36;

  private static final int LAYOUT_DIALOGFRAGMENTDELETEDRAFTSTRASH = 37;

  private static final int LAYOUT_DIALOGFRAGMENTPARENTSETTINGCREATION = 38;

  private static final int LAYOUT_DIALOGFRAGMENTPARENTSUGGEST = 39;

  private static final int LAYOUT_DIALOGFRAGMENTRENAMEFOLDER = 40;

  private static final int LAYOUT_DIALOGFRAGMENTRESTOREDRAFT = 41;

  private static final int LAYOUT_DIALOGFRAGMENTRESTOREDRAFTSUCCESS = 42;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHREPLACE = 43;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGCREATION = 44;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGSEARCH = 45;

  private static final int LAYOUT_DIALOGFRAGMENTSETTINGWRITEMODE = 46;

  private static final int LAYOUT_DIALOGFRAGMENTSHARESTATISTIC = 47;

  private static final int LAYOUT_DIALOGFRAGMENTSORTDOCUMENT = 48;

  private static final int LAYOUT_DIALOGFRAGMENTSORTFOLDER = 49;

  /**
   * Value 50 is the last number in the first block. (50 - 1) / 50 is 0, so getDataBinder routes it
   * to internalGetViewDataBinding0, where its case sits as the final entry of that switch.
   */
  private static final int LAYOUT_DIALOGPREMIUMSUBSCRIPTIONCONFIRM = 50;

  /**
   * Value 51 opens the second block. (51 - 1) / 50 is 1, so its case lives in
   * internalGetViewDataBinding1 rather than in the first switch method, even though the field sits
   * in the same alphabetical run as the dialog layouts before it.
   */
  private static final int LAYOUT_DIALOGPREMIUMSUBSCRIPTIONREQUEST = 51;

  private static final int LAYOUT_DICTSEARCHCONTENTFRAGMENT = 52;

  private static final int LAYOUT_DICTSEARCHFRAGMENT = 53;

  private static final int LAYOUT_DICTSEARCHSUGGESTITEM = 54;

  private static final int LAYOUT_DOCUMENTSORTITEM = 55;

  private static final int LAYOUT_DRAFTITEM = 56;

  private static final int LAYOUT_FOLDERFRAGMENT = 57;

  private static final int LAYOUT_FOLDERITEM = 58;

  private static final int LAYOUT_FOLDERSORTITEM = 59;

  private static final int LAYOUT_FORMATCHECKERITEM = 60;

  private static final int LAYOUT_FRAGMENTACCOUNTINFORMATION = 61;

  private static final int LAYOUT_FRAGMENTAPPREVIEW = 62;

  private static final int LAYOUT_FRAGMENTCHANGESPELLINGVARIANTS = 63;

  private static final int LAYOUT_FRAGMENTCHECKSPELLINGVARIANTS = 64;

  private static final int LAYOUT_FRAGMENTCHOOSEFOLDER = 65;

  private static final int LAYOUT_FRAGMENTFORMATCHECKER = 66;

  private static final int LAYOUT_FRAGMENTLOGIN = 67;

  private static final int LAYOUT_FRAGMENTPAGERDRAFT = 68;

  private static final int LAYOUT_FRAGMENTPAGERFOLDER = 69;

  private static final int LAYOUT_FRAGMENTPAGERITEMPROGRESSCHART = 70;

  private static final int LAYOUT_FRAGMENTPARAPHRASEDICTIONARY = 71;

  private static final int LAYOUT_FRAGMENTPARENTFOLDER = 72;

  private static final int LAYOUT_FRAGMENTPROGRESSCALENDAR = 73;

  private static final int LAYOUT_FRAGMENTPROGRESSCHART = 74;

  private static final int LAYOUT_FRAGMENTPROOFREADING = 75;

  private static final int LAYOUT_FRAGMENTSEARCH = 76;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGEST = 77;

  private static final int LAYOUT_FRAGMENTSETTINGDASHBOARD = 78;

  private static final int LAYOUT_FRAGMENTSETTINGFORMATCHECKER = 79;

  private static final int LAYOUT_FRAGMENTSETTINGFORMATCHECKERDETAIL = 80;

  private static final int LAYOUT_FRAGMENTSETTINGPHRASE = 81;

  private static final int LAYOUT_FRAGMENTSETTINGQUICKKEYBOARD = 82;

  private static final int LAYOUT_FRAGMENTSETTINGWRITINGMODE = 83;

  private static final int LAYOUT_FRAGMENTSETTINGWRITINGMODEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTSTATUSFOLDER = 85;

  private static final int LAYOUT_FRAGMENTSTEREOTYPED = 86;

  private static final int LAYOUT_FRAGMENTSUGGEST = 87;

  /**
   * Number 88 falls in the second block. (88 - 1) / 50 = 87 / 50 = 1 in integer division, so a
   * home_fragment id is dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 88;

  private static final int LAYOUT_ITEMCALENDARDAYTITLE = 89;

  private static final int LAYOUT_ITEMDASHBOARD = 90;

  private static final int LAYOUT_ITEMFORMATCHECKER = 91;

  private static final int LAYOUT_ITEMFORMATHASPARENTHESIS = 92;

  private static final int LAYOUT_ITEMHEADERSUGGEST = 93;

  private static final int LAYOUT_ITEMPROGRESSCALENDARDAY = 94;

  private static final int LAYOUT_ITEMPROGRESSCALENDARFOOTER = 95;

  private static final int LAYOUT_ITEMPROGRESSCALENDARHEADER = 96;

  private static final int LAYOUT_ITEMSEARCHSUGGEST = 97;

  private static final int LAYOUT_ITEMSETTINGPHRASE = 98;

  /**
   * Number 99 is still in the second block: (99 - 1) / 50 = 98 / 50 = 1.
   */
  private static final int LAYOUT_ITEMSPELLINGVARIANTS = 99;

  /**
   * Value 100 closes the second block. (100 - 1) / 50 = 99 / 50 = 1, so it is handled by
   * internalGetViewDataBinding1 and not by the third method.
   */
  private static final int LAYOUT_ITEMSTREREOTYPEPHRASE = 100;

  /**
   * Value 101 opens the third and last block. (101 - 1) / 50 = 2, so this layout and the ten after
   * it are handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSWITCHLAYOUT = 101;

  private static final int LAYOUT_ITEMTABSEARCH = 102;

  private static final int LAYOUT_LOADSTATEITEM = 103;

  private static final int LAYOUT_MENUFRAGMENT = 104;

  private static final int LAYOUT_PARAPHRASEITEM = 105;

  private static final int LAYOUT_REGISTEREDDEVICEITEM = 106;

  private static final int LAYOUT_SCROLLVIEWPARAPHRASEDICTIONARY = 107;

  private static final int LAYOUT_SELECTDRAFTITEM = 108;

  private static final int LAYOUT_SUGGESTITEM = 109;

  /**
   * Toolbar is the one layout whose binding class is constructed from an array of views. Both
   * getDataBinder overloads carry a case for it: the single-view path wraps its view in a
   * one-element array, and the array path passes its array through unchanged.
   */
  private static final int LAYOUT_TOOLBAR = 110;

  /**
   * The highest internal number. The third block handled by internalGetViewDataBinding2 covers
   * only 101 through 111, and INTERNAL_LAYOUT_ID_LOOKUP is created with room for this count of 111
   * entries.
   */
  private static final int LAYOUT_VIEWSPELLINGVARIANTSTEXT = 111;

  /**
   * Keyed by the R.layout resource id and valued by the internal numbers above. It is read by both
   * getDataBinder overloads before any tag is examined. A resource id absent from the table reads
   * back as 0, which no constant uses, so absence and presence can never be confused.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put binds one resource id to its internal number. It must stay in step with the
    // constants and the case labels in the switch methods, because a layout missing here makes
    // getDataBinder return null for it even when its binding class exists. Only one entry per
    // layout is needed, even for activity_detail_backup, whose default and landscape forms share a
    // resource id and are told apart by tag later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_section_header, LAYOUT_ACCORDIONITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_spelling_variants_case, LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_spelling_variants_collapse, LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_account_information, LAYOUT_ACTIVITYACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_creation, LAYOUT_ACTIVITYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_detail_backup, LAYOUT_ACTIVITYDETAILBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_device_register, LAYOUT_ACTIVITYDEVICEREGISTER);
    // The two force entries are put here in internal-number order, 10 then 11, which differs from
    // the field declarations above. The order of the puts does not affect lookups, since each key
    // maps to exactly one value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_forced_logout, LAYOUT_ACTIVITYFORCEDLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_menu_view, LAYOUT_ACTIVITYMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_progress_management, LAYOUT_ACTIVITYPROGRESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup, LAYOUT_ACTIVITYSETTINGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup_detail, LAYOUT_ACTIVITYSETTINGBACKUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_writing_mode, LAYOUT_ACTIVITYSETTINGWRITINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_trash_reference, LAYOUT_ACTIVITYTRASHREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.backup_item, LAYOUT_BACKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.button_accordion_collapse, LAYOUT_BUTTONACCORDIONCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.choose_folder_dialog, LAYOUT_CHOOSEFOLDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.choose_folder_item, LAYOUT_CHOOSEFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_dict_search, LAYOUT_DIALOGDICTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_dict_search_result, LAYOUT_DIALOGDICTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_finish_purchase, LAYOUT_DIALOGFINISHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_format_checker_help, LAYOUT_DIALOGFORMATCHECKERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_add_folder, LAYOUT_DIALOGFRAGMENTADDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_add_phrase, LAYOUT_DIALOGFRAGMENTADDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_character_setting, LAYOUT_DIALOGFRAGMENTCHARACTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_confirm, LAYOUT_DIALOGFRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_delete_drafts_trash, LAYOUT_DIALOGFRAGMENTDELETEDRAFTSTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_parent_setting_creation, LAYOUT_DIALOGFRAGMENTPARENTSETTINGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_parent_suggest, LAYOUT_DIALOGFRAGMENTPARENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_rename_folder, LAYOUT_DIALOGFRAGMENTRENAMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_restore_draft, LAYOUT_DIALOGFRAGMENTRESTOREDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_restore_draft_success, LAYOUT_DIALOGFRAGMENTRESTOREDRAFTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_search_replace, LAYOUT_DIALOGFRAGMENTSEARCHREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_creation, LAYOUT_DIALOGFRAGMENTSETTINGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_search, LAYOUT_DIALOGFRAGMENTSETTINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_write_mode, LAYOUT_DIALOGFRAGMENTSETTINGWRITEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_share_statistic, LAYOUT_DIALOGFRAGMENTSHARESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_sort_document, LAYOUT_DIALOGFRAGMENTSORTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_sort_folder, LAYOUT_DIALOGFRAGMENTSORTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_premium_subscription_confirm, LAYOUT_DIALOGPREMIUMSUBSCRIPTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dialog_premium_subscription_request, LAYOUT_DIALOGPREMIUMSUBSCRIPTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dict_search_content_fragment, LAYOUT_DICTSEARCHCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dict_search_fragment, LAYOUT_DICTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.dict_search_suggest_item, LAYOUT_DICTSEARCHSUGGESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.document_sort_item, LAYOUT_DOCUMENTSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.draft_item, LAYOUT_DRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.folder_fragment, LAYOUT_FOLDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.folder_item, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.folder_sort_item, LAYOUT_FOLDERSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.format_checker_item, LAYOUT_FORMATCHECKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_account_information, LAYOUT_FRAGMENTACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_app_review, LAYOUT_FRAGMENTAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_change_spelling_variants, LAYOUT_FRAGMENTCHANGESPELLINGVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_check_spelling_variants, LAYOUT_FRAGMENTCHECKSPELLINGVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_choose_folder, LAYOUT_FRAGMENTCHOOSEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_format_checker, LAYOUT_FRAGMENTFORMATCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_draft, LAYOUT_FRAGMENTPAGERDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_folder, LAYOUT_FRAGMENTPAGERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_item_progress_chart, LAYOUT_FRAGMENTPAGERITEMPROGRESSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_paraphrase_dictionary, LAYOUT_FRAGMENTPARAPHRASEDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_parent_folder, LAYOUT_FRAGMENTPARENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_progress_calendar, LAYOUT_FRAGMENTPROGRESSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_progress_chart, LAYOUT_FRAGMENTPROGRESSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_proofreading, LAYOUT_FRAGMENTPROOFREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_search_suggest, LAYOUT_FRAGMENTSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_dashboard, LAYOUT_FRAGMENTSETTINGDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker, LAYOUT_FRAGMENTSETTINGFORMATCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker_detail, LAYOUT_FRAGMENTSETTINGFORMATCHECKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_phrase, LAYOUT_FRAGMENTSETTINGPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_quick_keyboard, LAYOUT_FRAGMENTSETTINGQUICKKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_writing_mode, LAYOUT_FRAGMENTSETTINGWRITINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_writing_mode_detail, LAYOUT_FRAGMENTSETTINGWRITINGMODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_status_folder, LAYOUT_FRAGMENTSTATUSFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_stereotyped, LAYOUT_FRAGMENTSTEREOTYPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_calendar_day_title, LAYOUT_ITEMCALENDARDAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_format_checker, LAYOUT_ITEMFORMATCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_format_has_parenthesis, LAYOUT_ITEMFORMATHASPARENTHESIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_header_suggest, LAYOUT_ITEMHEADERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_day, LAYOUT_ITEMPROGRESSCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_footer, LAYOUT_ITEMPROGRESSCALENDARFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_header, LAYOUT_ITEMPROGRESSCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_search_suggest, LAYOUT_ITEMSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_setting_phrase, LAYOUT_ITEMSETTINGPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_spelling_variants, LAYOUT_ITEMSPELLINGVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_strereotype_phrase, LAYOUT_ITEMSTREREOTYPEPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout, LAYOUT_ITEMSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.item_tab_search, LAYOUT_ITEMTABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.load_state_item, LAYOUT_LOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.paraphrase_item, LAYOUT_PARAPHRASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.registered_device_item, LAYOUT_REGISTEREDDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.scroll_view_paraphrase_dictionary, LAYOUT_SCROLLVIEWPARAPHRASEDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.select_draft_item, LAYOUT_SELECTDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.suggest_item, LAYOUT_SUGGESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last entry, number 111. After this block the table holds 111 keys, matching the capacity it
    // was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.ne.gallenor.dictapp.pro.R.layout.view_spelling_variants_text, LAYOUT_VIEWSPELLINGVARIANTSTEXT);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the one tag
   * string expected for its layout, or two for activity_detail_backup, and constructs that
   * layout's binding from the component and the view. If the tag matches none of them, the case
   * throws IllegalArgumentException naming the layout and the received tag. getDataBinder sends
   * only numbers from this block, and each of them has a case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACCORDIONITEMSECTIONHEADER: {
        // The string literal is on the left, so a tag of any type simply fails the comparison and
        // never needs a cast. A null tag never reaches this point, because getDataBinder rejects
        // it first. The "_0" suffix must match exactly, and a view tagged with another suffix
        // falls through to the throw below.
        if ("layout/accordion_item_section_header_0".equals(tag)) {
          return new AccordionItemSectionHeaderBindingImpl(component, view);
        }
        // Reaching this line means the id matched but the view carried another layout's tag. For
        // example, a view tagged "layout/activity_backup_0" passed with the id for
        // accordion_item_section_header ends here. String concatenation calls the tag's toString,
        // so the message shows the received tag as it is.
        throw new IllegalArgumentException("The tag for accordion_item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCASE: {
        if ("layout/accordion_item_spelling_variants_case_0".equals(tag)) {
          return new AccordionItemSpellingVariantsCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accordion_item_spelling_variants_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCORDIONITEMSPELLINGVARIANTSCOLLAPSE: {
        if ("layout/accordion_item_spelling_variants_collapse_0".equals(tag)) {
          return new AccordionItemSpellingVariantsCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accordion_item_spelling_variants_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTINFORMATION: {
        if ("layout/activity_account_information_0".equals(tag)) {
          return new ActivityAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATION: {
        if ("layout/activity_creation_0".equals(tag)) {
          return new ActivityCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
      }
      // activity_detail_backup is the only case in this method with two accepted tags, because it
      // exists in two configurations that share resource id and internal number 8. The tag
      // recorded on the inflated root decides which binding class is built.
      case  LAYOUT_ACTIVITYDETAILBACKUP: {
        if ("layout/activity_detail_backup_0".equals(tag)) {
          // A tag under the plain "layout/" directory yields the default binding class. The check
          // order against the landscape tag below does not matter, since no tag can equal both
          // strings.
          return new ActivityDetailBackupBindingImpl(component, view);
        }
        // The "layout-land/" prefix is the tag of the landscape resource variant and selects the
        // separate ActivityDetailBackupBindingLandImpl. Both classes take the same component and
        // view arguments, so callers receive a ViewDataBinding either way and need not know which
        // form was inflated.
        if ("layout-land/activity_detail_backup_0".equals(tag)) {
          return new ActivityDetailBackupBindingLandImpl(component, view);
        }
        // This throws only when neither the default nor the landscape tag matches. If another
        // qualified form of this layout is added, it needs its own comparison above this line,
        // plus a matching key in InnerLayoutIdLookup.
        throw new IllegalArgumentException("The tag for activity_detail_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEREGISTER: {
        if ("layout/activity_device_register_0".equals(tag)) {
          return new ActivityDeviceRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEDLOGOUT: {
        if ("layout/activity_forced_logout_0".equals(tag)) {
          return new ActivityForcedLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forced_logout is invalid. Received: " + tag);
      }
      // Example trace: the activity_home resource id reads back as 12 from the lookup table, (12 -
      // 1) / 50 is 0, so dispatch reaches this case. Then a root tag of "layout/activity_home_0"
      // produces an ActivityHomeBindingImpl, and any other tag throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUVIEW: {
        if ("layout/activity_menu_view_0".equals(tag)) {
          return new ActivityMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSMANAGEMENT: {
        if ("layout/activity_progress_management_0".equals(tag)) {
          return new ActivityProgressManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBACKUP: {
        if ("layout/activity_setting_backup_0".equals(tag)) {
          return new ActivitySettingBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBACKUPDETAIL: {
        if ("layout/activity_setting_backup_detail_0".equals(tag)) {
          return new ActivitySettingBackupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_backup_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGWRITINGMODE: {
        if ("layout/activity_setting_writing_mode_0".equals(tag)) {
          return new ActivitySettingWritingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_writing_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRASH: {
        if ("layout/activity_trash_0".equals(tag)) {
          return new ActivityTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRASHREFERENCE: {
        if ("layout/activity_trash_reference_0".equals(tag)) {
          return new ActivityTrashReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trash_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // backup_item is number 23. It is reached the same way as the activity layouts above,
      // because every number from 1 to 50 shares this method regardless of what kind of screen or
      // list item the layout is.
      case  LAYOUT_BACKUPITEM: {
        if ("layout/backup_item_0".equals(tag)) {
          return new BackupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONACCORDIONCOLLAPSE: {
        if ("layout/button_accordion_collapse_0".equals(tag)) {
          return new ButtonAccordionCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_accordion_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEFOLDERDIALOG: {
        if ("layout/choose_folder_dialog_0".equals(tag)) {
          return new ChooseFolderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_folder_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEFOLDERITEM: {
        if ("layout/choose_folder_item_0".equals(tag)) {
          return new ChooseFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDICTSEARCH: {
        if ("layout/dialog_dict_search_0".equals(tag)) {
          return new DialogDictSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dict_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDICTSEARCHRESULT: {
        if ("layout/dialog_dict_search_result_0".equals(tag)) {
          return new DialogDictSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dict_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new DialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINISHPURCHASE: {
        if ("layout/dialog_finish_purchase_0".equals(tag)) {
          return new DialogFinishPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORMATCHECKERHELP: {
        if ("layout/dialog_format_checker_help_0".equals(tag)) {
          return new DialogFormatCheckerHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_format_checker_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTADDFOLDER: {
        if ("layout/dialog_fragment_add_folder_0".equals(tag)) {
          return new DialogFragmentAddFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTADDPHRASE: {
        if ("layout/dialog_fragment_add_phrase_0".equals(tag)) {
          return new DialogFragmentAddPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHARACTERSETTING: {
        if ("layout/dialog_fragment_character_setting_0".equals(tag)) {
          return new DialogFragmentCharacterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_character_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRM: {
        if ("layout/dialog_fragment_confirm_0".equals(tag)) {
          return new DialogFragmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDELETEDRAFTSTRASH: {
        if ("layout/dialog_fragment_delete_drafts_trash_0".equals(tag)) {
          return new DialogFragmentDeleteDraftsTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_delete_drafts_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPARENTSETTINGCREATION: {
        if ("layout/dialog_fragment_parent_setting_creation_0".equals(tag)) {
          return new DialogFragmentParentSettingCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_parent_setting_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPARENTSUGGEST: {
        if ("layout/dialog_fragment_parent_suggest_0".equals(tag)) {
          return new DialogFragmentParentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_parent_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRENAMEFOLDER: {
        if ("layout/dialog_fragment_rename_folder_0".equals(tag)) {
          return new DialogFragmentRenameFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_rename_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESTOREDRAFT: {
        if ("layout/dialog_fragment_restore_draft_0".equals(tag)) {
          return new DialogFragmentRestoreDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_restore_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESTOREDRAFTSUCCESS: {
        if ("layout/dialog_fragment_restore_draft_success_0".equals(tag)) {
          return new DialogFragmentRestoreDraftSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_restore_draft_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSEARCHREPLACE: {
        if ("layout/dialog_fragment_search_replace_0".equals(tag)) {
          return new DialogFragmentSearchReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_search_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGCREATION: {
        if ("layout/dialog_fragment_setting_creation_0".equals(tag)) {
          return new DialogFragmentSettingCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGSEARCH: {
        if ("layout/dialog_fragment_setting_search_0".equals(tag)) {
          return new DialogFragmentSettingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSETTINGWRITEMODE: {
        if ("layout/dialog_fragment_setting_write_mode_0".equals(tag)) {
          return new DialogFragmentSettingWriteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_setting_write_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHARESTATISTIC: {
        if ("layout/dialog_fragment_share_statistic_0".equals(tag)) {
          return new DialogFragmentShareStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSORTDOCUMENT: {
        if ("layout/dialog_fragment_sort_document_0".equals(tag)) {
          return new DialogFragmentSortDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sort_document is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSORTFOLDER: {
        if ("layout/dialog_fragment_sort_folder_0".equals(tag)) {
          return new DialogFragmentSortFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sort_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREMIUMSUBSCRIPTIONCONFIRM: {
        if ("layout/dialog_premium_subscription_confirm_0".equals(tag)) {
          return new DialogPremiumSubscriptionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium_subscription_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder routes 1 to 50 here and
    // all of them have cases, so this return serves as the switch's fallthrough result and keeps
    // the method's contract of null for an unhandled number.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same check-tag-then-construct pattern as the first
   * block. The cases are spread over three methods of at most fifty cases each, and the (n - 1) /
   * 50 arithmetic in getDataBinder is what ties a number to one of them, so the block boundaries
   * here and there must agree.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block. Its number, 51, is the smallest n for which (n - 1) / 50
      // becomes 1.
      case  LAYOUT_DIALOGPREMIUMSUBSCRIPTIONREQUEST: {
        if ("layout/dialog_premium_subscription_request_0".equals(tag)) {
          return new DialogPremiumSubscriptionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium_subscription_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTSEARCHCONTENTFRAGMENT: {
        if ("layout/dict_search_content_fragment_0".equals(tag)) {
          return new DictSearchContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dict_search_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTSEARCHFRAGMENT: {
        if ("layout/dict_search_fragment_0".equals(tag)) {
          return new DictSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dict_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTSEARCHSUGGESTITEM: {
        if ("layout/dict_search_suggest_item_0".equals(tag)) {
          return new DictSearchSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dict_search_suggest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTSORTITEM: {
        if ("layout/document_sort_item_0".equals(tag)) {
          return new DocumentSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_sort_item is invalid. Received: " + tag);
      }
      // draft_item is number 56, giving (56 - 1) / 50 = 1. A view inflated from this layout but
      // carrying no tag fails in getDataBinder before reaching this case, so the only error this
      // case can raise is the invalid-tag exception.
      case  LAYOUT_DRAFTITEM: {
        if ("layout/draft_item_0".equals(tag)) {
          return new DraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLDERFRAGMENT: {
        if ("layout/folder_fragment_0".equals(tag)) {
          return new FolderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLDERITEM: {
        if ("layout/folder_item_0".equals(tag)) {
          return new FolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLDERSORTITEM: {
        if ("layout/folder_sort_item_0".equals(tag)) {
          return new FolderSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMATCHECKERITEM: {
        if ("layout/format_checker_item_0".equals(tag)) {
          return new FormatCheckerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for format_checker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFORMATION: {
        if ("layout/fragment_account_information_0".equals(tag)) {
          return new FragmentAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPREVIEW: {
        if ("layout/fragment_app_review_0".equals(tag)) {
          return new FragmentAppReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGESPELLINGVARIANTS: {
        if ("layout/fragment_change_spelling_variants_0".equals(tag)) {
          return new FragmentChangeSpellingVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_spelling_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKSPELLINGVARIANTS: {
        if ("layout/fragment_check_spelling_variants_0".equals(tag)) {
          return new FragmentCheckSpellingVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_spelling_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEFOLDER: {
        if ("layout/fragment_choose_folder_0".equals(tag)) {
          return new FragmentChooseFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMATCHECKER: {
        if ("layout/fragment_format_checker_0".equals(tag)) {
          return new FragmentFormatCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_format_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERDRAFT: {
        if ("layout/fragment_pager_draft_0".equals(tag)) {
          return new FragmentPagerDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERFOLDER: {
        if ("layout/fragment_pager_folder_0".equals(tag)) {
          return new FragmentPagerFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERITEMPROGRESSCHART: {
        if ("layout/fragment_pager_item_progress_chart_0".equals(tag)) {
          return new FragmentPagerItemProgressChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item_progress_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARAPHRASEDICTIONARY: {
        if ("layout/fragment_paraphrase_dictionary_0".equals(tag)) {
          return new FragmentParaphraseDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paraphrase_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTFOLDER: {
        if ("layout/fragment_parent_folder_0".equals(tag)) {
          return new FragmentParentFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSCALENDAR: {
        if ("layout/fragment_progress_calendar_0".equals(tag)) {
          return new FragmentProgressCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSCHART: {
        if ("layout/fragment_progress_chart_0".equals(tag)) {
          return new FragmentProgressChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROOFREADING: {
        if ("layout/fragment_proofreading_0".equals(tag)) {
          return new FragmentProofreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proofreading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUGGEST: {
        if ("layout/fragment_search_suggest_0".equals(tag)) {
          return new FragmentSearchSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGDASHBOARD: {
        if ("layout/fragment_setting_dashboard_0".equals(tag)) {
          return new FragmentSettingDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFORMATCHECKER: {
        if ("layout/fragment_setting_format_checker_0".equals(tag)) {
          return new FragmentSettingFormatCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_format_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFORMATCHECKERDETAIL: {
        if ("layout/fragment_setting_format_checker_detail_0".equals(tag)) {
          return new FragmentSettingFormatCheckerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_format_checker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPHRASE: {
        if ("layout/fragment_setting_phrase_0".equals(tag)) {
          return new FragmentSettingPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGQUICKKEYBOARD: {
        if ("layout/fragment_setting_quick_keyboard_0".equals(tag)) {
          return new FragmentSettingQuickKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_quick_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGWRITINGMODE: {
        if ("layout/fragment_setting_writing_mode_0".equals(tag)) {
          return new FragmentSettingWritingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_writing_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGWRITINGMODEDETAIL: {
        if ("layout/fragment_setting_writing_mode_detail_0".equals(tag)) {
          return new FragmentSettingWritingModeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_writing_mode_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUSFOLDER: {
        if ("layout/fragment_status_folder_0".equals(tag)) {
          return new FragmentStatusFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEREOTYPED: {
        if ("layout/fragment_stereotyped_0".equals(tag)) {
          return new FragmentStereotypedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stereotyped is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if ("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      // Example trace: a home_fragment id maps to 88, (88 - 1) / 50 = 1, and the call lands here.
      // With the tag "layout/home_fragment_0" it returns a HomeFragmentBindingImpl.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARDAYTITLE: {
        if ("layout/item_calendar_day_title_0".equals(tag)) {
          return new ItemCalendarDayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARD: {
        if ("layout/item_dashboard_0".equals(tag)) {
          return new ItemDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMATCHECKER: {
        if ("layout/item_format_checker_0".equals(tag)) {
          return new ItemFormatCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_format_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMATHASPARENTHESIS: {
        if ("layout/item_format_has_parenthesis_0".equals(tag)) {
          return new ItemFormatHasParenthesisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_format_has_parenthesis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERSUGGEST: {
        if ("layout/item_header_suggest_0".equals(tag)) {
          return new ItemHeaderSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSCALENDARDAY: {
        if ("layout/item_progress_calendar_day_0".equals(tag)) {
          return new ItemProgressCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSCALENDARFOOTER: {
        if ("layout/item_progress_calendar_footer_0".equals(tag)) {
          return new ItemProgressCalendarFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_calendar_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSCALENDARHEADER: {
        if ("layout/item_progress_calendar_header_0".equals(tag)) {
          return new ItemProgressCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGEST: {
        if ("layout/item_search_suggest_0".equals(tag)) {
          return new ItemSearchSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGPHRASE: {
        if ("layout/item_setting_phrase_0".equals(tag)) {
          return new ItemSettingPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPELLINGVARIANTS: {
        if ("layout/item_spelling_variants_0".equals(tag)) {
          return new ItemSpellingVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spelling_variants is invalid. Received: " + tag);
      }
      // Number 100, the last in this block. (100 - 1) / 50 is 1, so it lands here and not in the
      // third method.
      case  LAYOUT_ITEMSTREREOTYPEPHRASE: {
        if ("layout/item_strereotype_phrase_0".equals(tag)) {
          return new ItemStrereotypePhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strereotype_phrase is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers outside 51 to 100, the same fallthrough behavior as the first
    // method. getDataBinder never sends such numbers here, so in normal dispatch this line is not
    // reached.
    return null;
  }

  /**
   * Handles the last block, internal numbers 101 to 111. It holds only eleven cases because the
   * numbering stops at 111, and a new layout sorted after the current last one would get number
   * 112 and belong here as well.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSWITCHLAYOUT: {
        if ("layout/item_switch_layout_0".equals(tag)) {
          return new ItemSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABSEARCH: {
        if ("layout/item_tab_search_0".equals(tag)) {
          return new ItemTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_search is invalid. Received: " + tag);
      }
      // load_state_item is number 103, and (103 - 1) / 50 = 2 sends it to this method. It is
      // checked and built like every other single-view layout.
      case  LAYOUT_LOADSTATEITEM: {
        if ("layout/load_state_item_0".equals(tag)) {
          return new LoadStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARAPHRASEITEM: {
        if ("layout/paraphrase_item_0".equals(tag)) {
          return new ParaphraseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paraphrase_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTEREDDEVICEITEM: {
        if ("layout/registered_device_item_0".equals(tag)) {
          return new RegisteredDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registered_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCROLLVIEWPARAPHRASEDICTIONARY: {
        if ("layout/scroll_view_paraphrase_dictionary_0".equals(tag)) {
          return new ScrollViewParaphraseDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scroll_view_paraphrase_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDRAFTITEM: {
        if ("layout/select_draft_item_0".equals(tag)) {
          return new SelectDraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_draft_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTITEM: {
        if ("layout/suggest_item_0".equals(tag)) {
          return new SuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_item is invalid. Received: " + tag);
      }
      // The toolbar binding is constructed from a View array, so the single root view is wrapped
      // in a one-element array here. The View[] overload of getDataBinder builds the same class
      // directly from the array it receives, and both paths check the same tag string.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Number 111, the final case. Anything added after it must also be added to both lookup
      // tables, or it will never be reached.
      case  LAYOUT_VIEWSPELLINGVARIANTSTEXT: {
        if ("layout/view_spelling_variants_text_0".equals(tag)) {
          return new ViewSpellingVariantsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spelling_variants_text is invalid. Received: " + tag);
      }
    }
    // Fallthrough null for numbers outside 101 to 111. Because the largest assigned number is 111,
    // getDataBinder's routing never sends a number here without a case.
    return null;
  }

  /**
   * Turns a layout resource id into its binding for a single root view. The id is first translated
   * to an internal number, and 0 means the layout is not in this mapper's table, so the method
   * returns null. Otherwise the root view's tag must be non-null. The internal number then picks
   * one of three switch methods by block of fifty, and that method matches the tag and constructs
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown id, such as a layout
    // from elsewhere or one with no binding, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is why the constants start at 1. A valid layout can never produce the
    // missing-key default, and a negative value cannot occur because every stored value is between
    // 1 and 111.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against this same
      // object rather than re-reading the view.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException. A non-null but wrong tag is
      // reported later by the switch method as IllegalArgumentException. The two failures
      // therefore surface as different exception types, which matters to any code that catches
      // only one of them.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 1-based numbers into blocks: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 111 give 2. For example, LAYOUT_ITEMSWITCHLAYOUT is 101, so (101 - 1) / 50 = 2
      // and the third method is called. Subtracting 1 first keeps 50 and 100 in the blocks they
      // end rather than pushing them into the next one.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 holds numbers 1 to 50, covering accordion items, activities and most dialogs.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds numbers 101 to 111. No case exists for a block above 2, and none is needed
        // while the largest number is 111.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. A known id always returns from one of the switch methods
    // or throws, so null here means only that the id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for bindings built from several root views. Only toolbar is handled. Any other layout,
   * known or not, returns null, as does a null or empty array. A known id with a null first tag
   * still throws before that null is reached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, which would otherwise throw ArrayIndexOutOfBoundsException
    // for an empty array or NullPointerException for a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, so an unknown id yields 0 and
    // null in the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views in the array are not
      // examined here and go to ToolbarBindingImpl as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal number instead of by block, since only one case exists.
      // A number for any layout other than toolbar skips the switch and returns null below, even
      // though a non-null tag was found, so a multi-view call for another layout never throws for
      // a bad tag.
      switch (localizedLayoutId) {
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // The whole array is passed through unchanged, so the binding sees every root view,
            // not only the one whose tag was checked.
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null covers both an unknown layout id and a known one that has no multi-view binding.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. It returns 0 both for
   * a null tag and for a tag not in InnerLayoutIdLookup, so the result alone cannot distinguish
   * the two cases. The default and landscape tags of activity_detail_backup both return the same
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unrecognized tag produces below, so callers
    // can treat any 0 as "not a bound layout of this mapper".
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for a missing key. The next line turns that
    // null into 0 before unboxing, so an unknown tag never raises NullPointerException. This is
    // the first read of InnerLayoutIdLookup.sKeys, which triggers that class's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name using InnerBrLookup. Ids 0 to 46 have names.
   * SparseArray.get returns null for any other id, including negatives, and that null is returned
   * unchanged, so callers must be ready for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads InnerBrLookup.sKeys and so runs its static block. For example, id 34
    // returns "item" and id 47 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and variables this mapper does not cover itself. A new
   * one-element list is built on every call, holding a fresh instance of the base adapters mapper
   * from the androidx data binding library, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class. Its static block runs when sKeys is first
   * read, on the first call to convertBrIdToString, not when DataBinderMapperImpl itself is loaded
   * or its layout table is filled.
   */
  private static class InnerBrLookup {
    /**
     * Created for 47 entries, the contiguous ids 0 through 46 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 maps to "_all" ahead of the alphabetical run that follows. The other names are sorted
      // and numbered consecutively from 1 to 46, so an id's position in this list equals its
      // numeric value.
      sKeys.put(0, "_all");
      sKeys.put(1, "backupItem");
      sKeys.put(2, "canRedo");
      sKeys.put(3, "canUndo");
      sKeys.put(4, "closedCreateTutorIcon");
      sKeys.put(5, "description");
      sKeys.put(6, "details");
      sKeys.put(7, "device");
      sKeys.put(8, "draft");
      sKeys.put(9, "draftApp");
      sKeys.put(10, "folder");
      sKeys.put(11, "folderType");
      sKeys.put(12, "fontFamily");
      sKeys.put(13, "fontSize");
      sKeys.put(14, "funBackup");
      sKeys.put(15, "funChangFontSize");
      sKeys.put(16, "funClose");
      sKeys.put(17, "funItemClick");
      sKeys.put(18, "funPair");
      sKeys.put(19, "funPremium");
      sKeys.put(20, "funShare");
      sKeys.put(21, "hasData");
      sKeys.put(22, "hasParenthesis");
      sKeys.put(23, "homeDraftCloudViewModel");
      sKeys.put(24, "homeViewModel");
      sKeys.put(25, "isActive");
      sKeys.put(26, "isChecked");
      sKeys.put(27, "isCloud");
      sKeys.put(28, "isEnable");
      sKeys.put(29, "isLayoutOnline");
      sKeys.put(30, "isNotEmpty");
      sKeys.put(31, "isOnline");
      sKeys.put(32, "isShow");
      sKeys.put(33, "isShowingKeyboard");
      sKeys.put(34, "item");
      sKeys.put(35, "layoutSelect");
      sKeys.put(36, "onCheckedChanged");
      sKeys.put(37, "onTap");
      sKeys.put(38, "rootWord");
      sKeys.put(39, "showButtonRight");
      sKeys.put(40, "showLayoutStatus");
      sKeys.put(41, "suggestData");
      sKeys.put(42, "suggestItem");
      sKeys.put(43, "textLeft");
      sKeys.put(44, "title");
      sKeys.put(45, "values");
      sKeys.put(46, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id map read by getLayoutId. It sits in its own nested class, so it is filled
   * on that method's first call. Each key is one of the tag strings the switch methods compare
   * against. A key here with no matching comparison there, or the reverse, makes the two
   * directions disagree: getLayoutId would name a layout that getDataBinder then rejects, or the
   * other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 112 is one more than the 111 layouts, because activity_detail_backup contributes
     * two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Keys follow the form directory/name_0 and must equal exactly the strings tested in the
      // switch methods, including the "layout" directory and the "_0" suffix.
      sKeys.put("layout/accordion_item_section_header_0", jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_section_header);
      sKeys.put("layout/accordion_item_spelling_variants_case_0", jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_spelling_variants_case);
      sKeys.put("layout/accordion_item_spelling_variants_collapse_0", jp.ne.gallenor.dictapp.pro.R.layout.accordion_item_spelling_variants_collapse);
      sKeys.put("layout/activity_account_information_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_account_information);
      sKeys.put("layout/activity_agreement_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_agreement);
      sKeys.put("layout/activity_backup_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_backup);
      sKeys.put("layout/activity_creation_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_creation);
      // The default and landscape tags of activity_detail_backup both map to the same resource id,
      // so getLayoutId cannot reveal which form a view came from. That distinction exists only in
      // internalGetViewDataBinding0, where each tag builds its own binding class.
      sKeys.put("layout/activity_detail_backup_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_detail_backup);
      sKeys.put("layout-land/activity_detail_backup_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_detail_backup);
      sKeys.put("layout/activity_device_register_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_device_register);
      sKeys.put("layout/activity_force_update_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_force_update);
      sKeys.put("layout/activity_forced_logout_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_forced_logout);
      sKeys.put("layout/activity_home_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_login);
      sKeys.put("layout/activity_menu_view_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_menu_view);
      sKeys.put("layout/activity_progress_management_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_progress_management);
      sKeys.put("layout/activity_search_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_search);
      sKeys.put("layout/activity_setting_backup_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup);
      sKeys.put("layout/activity_setting_backup_detail_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup_detail);
      sKeys.put("layout/activity_setting_writing_mode_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_writing_mode);
      sKeys.put("layout/activity_trash_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_trash);
      sKeys.put("layout/activity_trash_reference_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_trash_reference);
      sKeys.put("layout/activity_tutorial_0", jp.ne.gallenor.dictapp.pro.R.layout.activity_tutorial);
      sKeys.put("layout/backup_item_0", jp.ne.gallenor.dictapp.pro.R.layout.backup_item);
      sKeys.put("layout/button_accordion_collapse_0", jp.ne.gallenor.dictapp.pro.R.layout.button_accordion_collapse);
      sKeys.put("layout/choose_folder_dialog_0", jp.ne.gallenor.dictapp.pro.R.layout.choose_folder_dialog);
      sKeys.put("layout/choose_folder_item_0", jp.ne.gallenor.dictapp.pro.R.layout.choose_folder_item);
      sKeys.put("layout/dialog_dict_search_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_dict_search);
      sKeys.put("layout/dialog_dict_search_result_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_dict_search_result);
      sKeys.put("layout/dialog_feedback_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_finish_purchase_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_finish_purchase);
      sKeys.put("layout/dialog_force_update_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_format_checker_help_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_format_checker_help);
      sKeys.put("layout/dialog_fragment_add_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_add_folder);
      sKeys.put("layout/dialog_fragment_add_phrase_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_add_phrase);
      sKeys.put("layout/dialog_fragment_character_setting_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_character_setting);
      sKeys.put("layout/dialog_fragment_confirm_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_confirm);
      sKeys.put("layout/dialog_fragment_delete_drafts_trash_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_delete_drafts_trash);
      sKeys.put("layout/dialog_fragment_parent_setting_creation_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_parent_setting_creation);
      sKeys.put("layout/dialog_fragment_parent_suggest_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_parent_suggest);
      sKeys.put("layout/dialog_fragment_rename_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_rename_folder);
      sKeys.put("layout/dialog_fragment_restore_draft_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_restore_draft);
      sKeys.put("layout/dialog_fragment_restore_draft_success_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_restore_draft_success);
      sKeys.put("layout/dialog_fragment_search_replace_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_search_replace);
      sKeys.put("layout/dialog_fragment_setting_creation_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_creation);
      sKeys.put("layout/dialog_fragment_setting_search_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_search);
      sKeys.put("layout/dialog_fragment_setting_write_mode_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_setting_write_mode);
      sKeys.put("layout/dialog_fragment_share_statistic_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_share_statistic);
      sKeys.put("layout/dialog_fragment_sort_document_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_sort_document);
      sKeys.put("layout/dialog_fragment_sort_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_fragment_sort_folder);
      sKeys.put("layout/dialog_premium_subscription_confirm_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_premium_subscription_confirm);
      sKeys.put("layout/dialog_premium_subscription_request_0", jp.ne.gallenor.dictapp.pro.R.layout.dialog_premium_subscription_request);
      sKeys.put("layout/dict_search_content_fragment_0", jp.ne.gallenor.dictapp.pro.R.layout.dict_search_content_fragment);
      sKeys.put("layout/dict_search_fragment_0", jp.ne.gallenor.dictapp.pro.R.layout.dict_search_fragment);
      sKeys.put("layout/dict_search_suggest_item_0", jp.ne.gallenor.dictapp.pro.R.layout.dict_search_suggest_item);
      sKeys.put("layout/document_sort_item_0", jp.ne.gallenor.dictapp.pro.R.layout.document_sort_item);
      sKeys.put("layout/draft_item_0", jp.ne.gallenor.dictapp.pro.R.layout.draft_item);
      sKeys.put("layout/folder_fragment_0", jp.ne.gallenor.dictapp.pro.R.layout.folder_fragment);
      sKeys.put("layout/folder_item_0", jp.ne.gallenor.dictapp.pro.R.layout.folder_item);
      sKeys.put("layout/folder_sort_item_0", jp.ne.gallenor.dictapp.pro.R.layout.folder_sort_item);
      sKeys.put("layout/format_checker_item_0", jp.ne.gallenor.dictapp.pro.R.layout.format_checker_item);
      sKeys.put("layout/fragment_account_information_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_account_information);
      sKeys.put("layout/fragment_app_review_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_app_review);
      sKeys.put("layout/fragment_change_spelling_variants_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_change_spelling_variants);
      sKeys.put("layout/fragment_check_spelling_variants_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_check_spelling_variants);
      sKeys.put("layout/fragment_choose_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_choose_folder);
      sKeys.put("layout/fragment_format_checker_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_format_checker);
      sKeys.put("layout/fragment_login_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_login);
      sKeys.put("layout/fragment_pager_draft_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_draft);
      sKeys.put("layout/fragment_pager_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_folder);
      sKeys.put("layout/fragment_pager_item_progress_chart_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_pager_item_progress_chart);
      sKeys.put("layout/fragment_paraphrase_dictionary_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_paraphrase_dictionary);
      sKeys.put("layout/fragment_parent_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_parent_folder);
      sKeys.put("layout/fragment_progress_calendar_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_progress_calendar);
      sKeys.put("layout/fragment_progress_chart_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_progress_chart);
      sKeys.put("layout/fragment_proofreading_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_proofreading);
      sKeys.put("layout/fragment_search_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_suggest_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_search_suggest);
      sKeys.put("layout/fragment_setting_dashboard_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_dashboard);
      sKeys.put("layout/fragment_setting_format_checker_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker);
      sKeys.put("layout/fragment_setting_format_checker_detail_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker_detail);
      sKeys.put("layout/fragment_setting_phrase_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_phrase);
      sKeys.put("layout/fragment_setting_quick_keyboard_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_quick_keyboard);
      sKeys.put("layout/fragment_setting_writing_mode_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_writing_mode);
      sKeys.put("layout/fragment_setting_writing_mode_detail_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_writing_mode_detail);
      sKeys.put("layout/fragment_status_folder_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_status_folder);
      sKeys.put("layout/fragment_stereotyped_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_stereotyped);
      sKeys.put("layout/fragment_suggest_0", jp.ne.gallenor.dictapp.pro.R.layout.fragment_suggest);
      sKeys.put("layout/home_fragment_0", jp.ne.gallenor.dictapp.pro.R.layout.home_fragment);
      sKeys.put("layout/item_calendar_day_title_0", jp.ne.gallenor.dictapp.pro.R.layout.item_calendar_day_title);
      sKeys.put("layout/item_dashboard_0", jp.ne.gallenor.dictapp.pro.R.layout.item_dashboard);
      sKeys.put("layout/item_format_checker_0", jp.ne.gallenor.dictapp.pro.R.layout.item_format_checker);
      sKeys.put("layout/item_format_has_parenthesis_0", jp.ne.gallenor.dictapp.pro.R.layout.item_format_has_parenthesis);
      sKeys.put("layout/item_header_suggest_0", jp.ne.gallenor.dictapp.pro.R.layout.item_header_suggest);
      sKeys.put("layout/item_progress_calendar_day_0", jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_day);
      sKeys.put("layout/item_progress_calendar_footer_0", jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_footer);
      sKeys.put("layout/item_progress_calendar_header_0", jp.ne.gallenor.dictapp.pro.R.layout.item_progress_calendar_header);
      sKeys.put("layout/item_search_suggest_0", jp.ne.gallenor.dictapp.pro.R.layout.item_search_suggest);
      sKeys.put("layout/item_setting_phrase_0", jp.ne.gallenor.dictapp.pro.R.layout.item_setting_phrase);
      sKeys.put("layout/item_spelling_variants_0", jp.ne.gallenor.dictapp.pro.R.layout.item_spelling_variants);
      sKeys.put("layout/item_strereotype_phrase_0", jp.ne.gallenor.dictapp.pro.R.layout.item_strereotype_phrase);
      sKeys.put("layout/item_switch_layout_0", jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout);
      sKeys.put("layout/item_tab_search_0", jp.ne.gallenor.dictapp.pro.R.layout.item_tab_search);
      sKeys.put("layout/load_state_item_0", jp.ne.gallenor.dictapp.pro.R.layout.load_state_item);
      sKeys.put("layout/menu_fragment_0", jp.ne.gallenor.dictapp.pro.R.layout.menu_fragment);
      sKeys.put("layout/paraphrase_item_0", jp.ne.gallenor.dictapp.pro.R.layout.paraphrase_item);
      sKeys.put("layout/registered_device_item_0", jp.ne.gallenor.dictapp.pro.R.layout.registered_device_item);
      sKeys.put("layout/scroll_view_paraphrase_dictionary_0", jp.ne.gallenor.dictapp.pro.R.layout.scroll_view_paraphrase_dictionary);
      sKeys.put("layout/select_draft_item_0", jp.ne.gallenor.dictapp.pro.R.layout.select_draft_item);
      sKeys.put("layout/suggest_item_0", jp.ne.gallenor.dictapp.pro.R.layout.suggest_item);
      // The toolbar tag maps to its resource id like any other layout's tag, even though its
      // binding is built from a view array. getLayoutId does not depend on how many root views a
      // binding takes.
      sKeys.put("layout/toolbar_0", jp.ne.gallenor.dictapp.pro.R.layout.toolbar);
      sKeys.put("layout/view_spelling_variants_text_0", jp.ne.gallenor.dictapp.pro.R.layout.view_spelling_variants_text);
    }
  }
}
