/*
 * Gathers the string keys, status strings, regex patterns, numeric codes and enums that other
 * classes read by name; nothing here computes anything, so its behaviour is just what Java gives
 * constants. Most members are static final primitives or strings, which Java copies into each
 * class that reads them at compile time, so changing one needs those readers rebuilt. A few
 * members are plain mutable statics (the Event and Attendee fields and the TRANSACTION strings);
 * any class can reassign them, and they then hold the last value written for the whole process.
 * Several enum constants are spelled like the status strings, so text and enum values can be
 * converted by name.
 */
package com.sollerix.android.attendee;

import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Event;

/**
 * Every member is static and read as Constants.NAME; the class has no instance state, only Java's
 * default public constructor.
 */
public class Constants {

    /**
     * String keys from here on are lookup names, so the writer and the reader of a value must use
     * the same constant; matching is exact and case-sensitive, e.g. COUNTRY_REF is upper-case
     * "COUNTRY_REF" while COUNTRY_CITY is lower-case "country_city".
     */
    public static final String COMMUNITY_ID = "communityId";
    public static final String COLLABORATOR = "collaborator";
    public static final String ERROR_MSG ="error_message" ;

    /**
     * Both flags are compile-time constants, so a block guarded by if (RELEASE_CLIENT) is dropped
     * by the compiler while the value is false, and flipping it takes effect only in classes
     * recompiled afterwards.
     */
    static public final boolean RELEASE_CLIENT = false;
    static public final boolean RELEASE_SERVER = false;
    public static final String LOG_HEAD = "sollerix";
    public static final String ERROR_CODE = "error_code";
    public static final String DIRECTORY_TYPE = "directory_type";
    public static final String SUBSCRIBED_SUBJECT_ID="subscribed_subject_id";
    public static final String COUNTRY_REF = "COUNTRY_REF";
    public static final String INDUSTRY_REF ="INDUSTRY_REF" ;
    public static final String POSITION = "POSITION";
    public static final String CITY_REF ="CITY_REF" ;
    public static final String AGENDA_DAY = "agenda_day";
    public static final String SPEAKER_COMPANY ="SPEAKER_COMPANY" ;
    public static final String CUSTOM_COLOR = "custom_color";
    public static final String INDUSTRY = "INDUSTRY";
    public static final String TICKETSALES ="ticket_sales" ;
    public static final String MEMBERSHIP_RENEW_STATUS_AWAITING_OFFLINE_PAYMENT_VALIDATION ="AwaitingOfflinePaymentValidation" ;
    /**
     * Also a compile-time constant; code testing it keeps the value it was compiled with.
     */
    public static final boolean SUPPORT_CACHE = true;

    /**
     * Two distinct ints, 0 and 1, that tell a title entry apart from an org entry in a list;
     * adding a third kind needs a value other than these two.
     */
    public static final int ORG_LIST_OBJ_TITLE = 0;
    public static final int ORG_LIST_OBJ_ORG = 1;

    public static final String CHOICE_OPTION_LIST = "choice_option_list";
    public static final String CHOICE_CHECKED_LIST = "choice_checked_list";
    public static final String CHOICE_RESULT = "choice_result";
    public static final String GROUP_MEMBER_COUNT ="group_member_count";
    public static final String GROUP_NAME ="group_name";
    public static final String OBJ_TYPE = "objective_type";
    public static final String NOTIF_REDIRECTION = "notif_redirection";
    public static final String IS_HOME_PAGE = "is_home_page";
    public static final String CAMPAIGN_ID="campaign_id";
    public static final String EVENT_TIME_TYPE = "EVENT_TIME_TYPE";
    public static final String GROUP_ID = "group_id";
    public static final String COMMENT_ID = "comment_id";
    public static final String ORG_ID = "org_id";
    public static final String POST_ID = "post_id";
    public static final String IS_MY_PROFILE = "is_my_profile";
    public static final String GROUP_ENABLE_REACTION = "group_enable_reaction";
    public static final String MEMBERSHIP_DIRECTORY = "membership_directory";
    public static final String MEMBERSHIP_COMPANY_PROFILE = "membership_company_profile";
    public static final String MEMBERSHIP_INDIVIDUAL_PROFILE = "membership_individual_profile";
    public static final String IS_GROUP_PRIVATE = "is_group_private";
    public static final String RELATION_TYPE = "relation_type";
    public static final String COUNTRY_CITY = "country_city";
    public static final String MEMBERSHIP_MEMBER_LIST = "membership_member_list";
    public static final String USER_LAST_NAME = "user_last_name";
    public static final String USER_FIRST_NAME = "user_first_name";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_LOGIN_SAVED_SERVER = "user_login_saved_server";

    public static final String EVENT_DOCUMENT_ID = "evnet_document_id";
    public static final String ORG_NAME = "org_name";
    public static final String ORG_LOGO = "org_logo";
    public static final String ORG_SQUARE_LOGO = "org_square_logo";
    public static final String ORG_BANNER = "org_banner";
    public static final String COMPANY = "COMPANY";
    /**
     * Whole string must be letters, digits, underscore or hyphen, at least one character:
     * "wx_id-1" matches, "wx id" fails on the space.
     */
    public static final String WECHAT_REGEX ="^[a-zA-Z0-9_\\-]+$";
    /**
     * Only digits, plus signs and spaces are allowed, so "+86 138 0000" matches while "138-0000"
     * fails on the hyphen.
     */
    public static final String WHATSAPP_REGEX ="^[0-9+ ]+$";
    /**
     * LINE_REGEX and KAKAOTALK_REGEX hold the same pattern: letters, digits, plus and space, with
     * no underscore, so "abc_1" fails both.
     */
    public static final String LINE_REGEX ="^[a-zA-Z0-9+ ]+$";
    public static final String KAKAOTALK_REGEX="^[a-zA-Z0-9+ ]+$";
    public static final String WORKING_GROUP ="working_group";
    public static final String SPONSOR_WEBSITE ="SPONSOR_WEBSITE";
    public static final String SPONSOR_WEB ="SPONSOR_WEB";
    public static final String SPONSOR_LOGO ="SPONSOR_LOGO";
    public static final String SPONSOR_NAME ="SPONSOR_NAME";
    public static final String SPONSOR_DESC ="SPONSOR_DESC";
    public static final String NOTE ="NOTE";
    public static final String MOBILE ="MOBILE";
    public static final String EMAIL="EMAIL";
    public static final String PROVINCE="PROVINCE";
    public static final String CITY ="CITY";
    public static final String STREET ="STREET";
    public static final String GIVENNAME = "GIVENNAME";
    public static final String FAMILYNAME = "FAMILYNAME";
    public static final String IS_ORGANIZER="IS_ORGANIZER";
    public static final String SPEAKER_NAME ="SPEAKER_NAME";
    public static final String SPEAKER_TITLE="SPEAKER_TITLE";
    public static final String SPEAKER_URL ="SPEAKER_URL";
    public static final String SPEAKER_SPONSOR_TYPE="SPEAKER_SPONSOR_TYPE";
    public static final String SPEAKER_SUMMARY="SPEAKER_SUMMARY";
    public static final String URI = "URI";
    public static final String TEMPLATE_ID = "TEMPLATE_ID";
    public static final String IS_SINGLE_CHOICE ="is_single_choice";
    /**
     * Four upper-case values compared as exact text; "yes" in lower case equals none of them.
     */
    public static final String GRPR_NA = "NA";
    public static final String GRPR_NO = "NO";
    public static final String GRPR_YES = "YES";
    public static final String GRPR_FORCED = "FORCED";
    /**
     * These two are key names, not limits; the numeric password limit is PASSWORD_MIN_LENGTH
     * further down.
     */
    public static final String MIN_LENGTH ="min_length";
    public static final String MAX_LENGTH = "max_length";



    public static final String COUNTRY = "COUNTRY";
    public static final String CATEGORY_REF = "CATEGORY_REF";
    public static final String REFERENCE_REF = "REFERENCE_REF";
    public static final String EVENT_PUBLISHED = "event_published";
    public static final String EVENT_UNPUBLISHED = "event_unpublished";
    /**
     * These string ids carry the same numbers as ORG_ID_AMCHAM_CN, ORG_ID_KPMG_CN and
     * ORG_ID_MARCUM_US below (755, 18, 23), so a change to one form has to be matched in the
     * other.
     */
    public static final String AMCHAM_ORGID_CN = "755";
    public static final String MARCUM_ORGID_US = "23";
    public static final String KPMG_ORGID_CN = "18";

    public static final String EVENT = "event";
    public static final String EVENT_INFO_OBJECT = "event_info";
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_TITLE = "event_title";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    /**
     * Each EXTRA key's value is its own name in upper case, unlike most keys here, which are
     * lower-case snake case.
     */
    public static final String EXTRA_EVENT_BEAN = "EXTRA_EVENT_BEAN";
    public static final String EXTRA_ATTENDEE_TICKET_BEAN = "EXTRA_ATTENDEE_TICKET_BEAN";

    public static final String ATTENDEE = "attendee";
    public static final String FIRST_NAME ="first_name";
    public static final String LAST_NAME ="last_name";
    public static final String HAS_TOKEN = "has_token";
    public static final String EVENT_STATUS = "event_status";
    public static final String MEMBER_ID = "member_id";

    public static final String FILE ="file";
    public static final String FILE_LIST = "file_list";
    public static final String IS_CORPORATE_SEARCH = "is_corporate_search";
    public static final String IS_COMMUNITY_VIEW = "is_community_view";
    public static final String EVENT_ABOUT = "event_about";
    public static final String BANNER_TYPE = "BANNER_TYPE";
    public static final String BANNER_URL = "BANNER_URL";

    public static final String USER_ICON ="user_icon" ;

    public static final String WEB_VIEW_URL = "web_view_url";
    /**
     * Node names compared as exact text; DEMO_US_NODE carries a "-com" suffix where the other demo
     * nodes carry only a region part, so "demo-us" matches none of them.
     */
    public static final String DEMO_US_NODE ="demo-us-com" ;
    public static final String DEMO_PH_NODE = "demo-ph";
    public static final String DEMO_CN_NODE ="demo-cn" ;
    public static final String DEMO_COM_NODE ="demo-com" ;
    public static final String LIGHTING_NODE = "lighting";
    public static final String PPAR_NODE = "ppar";
    public static final String US_NODE ="us" ;
    public static final String QA_NODE = "qa";
    public static final String QA2_NODE = "qa2";
    public static final String RU_NODE = "ru";
    public static final String CN_NODE = "cn";
    public static final String IS_MEMBER = "is_member";
    public static final String MEMBERSHIP = "membership";
    public static final String TICKET = "ticket";
    public static final String EXHIBITORS = "exhibitors";
    public static final String ORG = "org";
    public static final String MEMBERSHIP_DIRECTORY_SETTING = "membership_directory_setting";
    public static  final String MEMBERSHIP_HAS_PAID = "membership_has_paid";
    public static final String IS_ORGANIZATION = "is_organization";
    public static final String IS_INDIVIDUAL = "is_individual";
    public static final String FILE_ID = "file_id";
    public static final  String ATTENDEE_LIST_PAGE_SELECT = "attendee_list_page_select";
    public static final  String VIEW_PAGER_POSITION = "view_pager_position";
    public static final String IS_SINGLE_FILE = "is_single_file";
    public static final String IS_ATTENDEE_FILE = "is_attendee_file";
    public static final String IS_COMPANY_FILE = "is_company_file";
    public static final String EVENT_SPEAKER = "event_speaker";
    public static final String EVENT_DOCUMENT = "evnet_document";
    public static final String TEMPLATE_DEFAULT = "default";
    public static final String SELECTED_SERVER = "select_server";
    public static final String SERVER_LIST = "server_list";
    public static final String WEIBO_REGEX = "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?$";
    public static final String TwINNTER_REGEX = "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?$";
    /**
     * Only invite links pass: "chat.whatsapp.com/invite/AbC123" matches, and any path other than
     * invite/ plus letters and digits fails.
     */
    public static final String WHATSAPP_GROUP_REGEX = "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?$";
    /**
     * The page part allows letters, digits and hyphens only, so "facebook.com/my-page" matches
     * while "facebook.com/my.page" fails on the dot.
     */
    public static final String FACEBOOK_REGEX = "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?$";
    public static final String VK_REGEX = "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?$";
    public static final String TELEGRAM_REGEX = "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?$";
    /**
     * Path must start with in/ or company/; percent signs are allowed so URL-encoded names such as
     * "linkedin.com/in/some%20name" still match.
     */
    public static final String LINKEDIN_REGEX ="^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?$" ;
    /**
     * Unlike the Facebook pattern, dots are allowed in the name, so "instagram.com/a.b_c" matches.
     */
    public static final String INSTRAGM_REGEX = "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?$"  ;
    /**
     * The host must be i.youku.com with an optional i/ or u/ before the id, so "youku.com/abc"
     * without the i. prefix fails.
     */
    public static final String YOUKU_REGEX ="^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?$";
    public static final String YOUTUBE_REGEX = "^(https?://)?(www.)?youtube.com/(watch?v=|user/|channel/)[a-zA-Z0-9-_]+/?$";
    /**
     * Minimum password character count; an eight-character password meets it under a
     * greater-than-or-equal check.
     */
    public static final int PASSWORD_MIN_LENGTH = 8;

    /**
     * Document extensions include the leading dot, so they suit an endsWith check on a full file
     * name such as "report.pdf".
     */
    public static final String EVENT_DOCUMENT_DOCX = ".docx";
    public static final String EVENT_DOCUMENT_DOC = ".doc";
    public static final String EVENT_DOCUMENT_PDF = ".pdf";
    public static final String EVENT_DOCUMENT_PPTX =".pptx";
    public static final String EVENT_DOCUMENT_PPT =".ppt";
    public static final String EVENT_DOCUMENT_XLS =".xls";
    public static final String EVENT_DOCUMENT_XLSX = ".xlsx";
    /**
     * Image types carry no dot, unlike the document extensions above; comparing them needs the
     * text after the last dot, e.g. "png" from "logo.png".
     */
    public static final String FILE_TYPE_GIF = "gif";
    public static final String FILE_TYPE_PNG = "png";
    public static final String FILE_TYPE_JPG = "jpg";
    public static final String FILE_TYPE_JPEG ="jpeg" ;
    public static final String FILE_TYPE_BMP = "bmp";


    // config platform string
    public final static String SERVER_NAME_DEV ="devsite";
    public final static String SERVER_NAME_COM ="ussite";
    public final static String SERVER_NAME_CN = "cnsite";
    /**
     * String filter names for event lists; they are separate from the int codes below, and
     * "ALL_EVENTS" has no int counterpart.
     */
    public static final String ALL_EVENTS = "ALL_EVENTS";
    public static final String CURRENT_EVENTS = "CURRENT_EVENTS";
    public static final String PAST_EVENTS = "PAST_EVENTS";
    public static final String UPCOMING_EVENTS = "UPCOMING_EVENTS";
    public static final String MEMBER_EVENTS = "MEMBER_EVENTS";
    public static final String TICKET_EVENTS = "TICKET_EVENTS";
    /**
     * Three distinct ints 0 to 2 for current, upcoming and past; they are independent of the
     * upper-case string filters above.
     */
    public static final int CURRENT_EVENT = 0;
    public static final int UPCOMING_EVENT = 1;
    public static final int PAST_EVENT = 2;
    public static final String MEMBERSHIP_STATUS_RECYCLED = "Recycled";

    public enum LogoSize{
        /** extra large */
        XL,
        /** medium */
        M,
        /** small */
        S,
    }

    /**
     * Ordinals follow declaration order (details 0, speakers 4, documents 7, tickets 8) and do not
     * match the EVENT_SECTION ints below, where speaker is 1, document 6 and ticket 5, so the two
     * numberings cannot stand in for each other.
     */
    public enum EventSection {
        details, community, agenda, map, speakers, organizers, collaborators, documents, tickets, custom, exhibitors ;
    }

    /**
     * Constant names are capitalised, so Enum.valueOf expects "Session", "Break" or "Gap" exactly
     * and throws IllegalArgumentException on "session".
     */
    public enum SessionType{
        Session,Break,Gap;
    }

    /***************************************
     * EventSection Info
     ***************************************/

    public static final int EVENT_SECTION_INFO = 0;
    /**
     * Together with EVENT_SECTION_INFO these nine ints use each value from 0 to 8 exactly once, so
     * a new section needs 9 or higher to avoid colliding with an existing one.
     */
    public static final int EVENT_SECTION_AGENDA = 2;
    public static final int EVENT_SECTION_DOCUMENT = 6;
    public static final int EVENT_SECTION_TICKET = 5;
    public static final int EVENT_SECTION_CUSTOM = 8;
    public static final int EVENT_SECTION_PREVIEW = 7;
    public static final int EVENT_SECTION_SPEAKER = 1;
    public static final int EVENT_SECTION_ORGANIZER = 4;
    public static final int EVENT_SECTION_SPONSOR = 3;

    /***************************************
     * Error Code Info
     ***************************************/
    public static final int NO_NETWORK = 404;

    /***************************************
     * Action Info
     ***************************************/
    public static class Action{
        /**
         * Fully qualified action names; when used as intent actions they match by exact string
         * equality, so renaming one needs every filter that listens for it changed too.
         */
        public static final String INVOKE_XMPP_INTERFACE = "com.sollerix.connect.android.action.INVOKE_XMPP_INTERFACE";
        public static final String LOGIN_ACTION = "com.sollerix.connect.android.action.LOGIN";
        public static final String LOGOUT_ACTION = "com.sollerix.connect.android.action.LOGOUT";
        public static final String APPLICATION_ONCREATE_ACTION = "com.sollerix.connect.android.action.APPLICATION_ONCREATE";
        public static final String RELOGIN_ACTION = "com.sollerix.connect.android.action.RELOGIN_ACTION";
        public static final String BOOT_COMPLETED_ACTION = "com.sollerix.connect.android.action.BOOT_COMPLETED";
    }

    /***************************************
     *  Broadcast ACTION HEADER
     ***************************************/
    static public final String ATTENDEE_MEMBERSHIP_DATA_FETCHED = "com.sollerix.android.attendee.action.membership_data_fetched";


    /***************************************
     * Other
     ***************************************/
    public static final String FILTER_REQUEST_PARAM = "filter";
    /**
     * Query parameter names; ORDER_DESC, ORDER_ASC and OPERATOR_PARAM_EQ further down supply
     * values for the order and operator parameters.
     */
    public static final String LIMIT_REQUEST_PARAM = "limit";
    public static final String VALUES_REQUEST_PARAM = "values";
    public static final String OFFSET_REQUEST_PARAM = "offset";
    public static final String ORDER_REQUEST_PARAM = "order";
    public static final String OPERATOR_REQUEST_PARAM = "operator";
    public static final String PROJECTION_REQUEST_PARAM  = "projection";


    public static final String USER = "user";
    public static final String ADDRESS = "address";

    public static final String MEMBERSHIP_ID = "membership_id";
    public static final String MEMBERSHIP_TYPE = "membership_type";
    public static final String IS_GROUP_PENDING = "is_group_pending";
    /**
     * Fixed count of 20; changing it alters how many items each request through the limit
     * parameter asks for wherever this constant is passed.
     */
    public static final int PAGINATION_LIMIT = 20;
    public static final String ISSHOWPAYBUTTON= "is_show_pay_button";
    public static final String SPEAKER_LIST = "speaker_list";
    public static final String HOME_EMPTY_UPDATE_BTN_PRESSED = "home_empty_update_btn_pressed";

    public static final String IS_CONTAINED ="is_contained" ;
    public static final String IS_GROUP = "is_group";
    public static final String EVENT_EXTERNAL_URL = "externalUrl";
    public static final String FIELD ="field";
    public static final String FIELD_PLACEHOLDER ="field_placeholder" ;
    public static final String FIELD_TITLE = "field_title";
    public static final String IS_MANDATORY = "is_mandatory";
    /**
     * "Declined" is also the value of EVENT_STATUS_DECLINED and MEMBERSHIP_RENEW_STATUS_DECLINED,
     * so a status string equal to one equals all three.
     */
    public static final String TICKET_STATUS_DECLINED = "Declined";
    /**
     * Both values match EventSection names, as do the dashboard types further down except "home":
     * EventSection.valueOf("custom") succeeds, while EventSection.valueOf("home") throws
     * IllegalArgumentException.
     */
    public static final String EVENT_DASHBOARD_SECTION_TYPE_CUSTOM = "custom";
    public static final String EVENT_DASHBOARD_SECTION_TYPE_EXHIBITORS = "exhibitors";
    public static final String IS_EDIT_COMPANY = "isEditCompany";
    public static final String EVENT_SCOPE_TYPE = "EVENT_SCOPE_TYPE";
    public static final String EVENT_DIRECTORY_SETTING = "event_directory_setting";
    public static final String MEMBERSHIP_DATA_CHANGED = "membership_data_changed";
    public static final String ORDER_DESC = "desc";
    public static final String ORDER_ASC = "asc";
    public static final String OPERATOR_PARAM_EQ = "eq";
    /**
     * An IANA zone id, which TimeZone.getTimeZone and ZoneId.of both accept; TimeZone.getTimeZone
     * returns GMT rather than failing if this id were misspelled.
     */
    public static final String DEFAULT_TIMEZONE = "Asia/Shanghai";

    /**
     * These six strings are not final, so any class can reassign them; they are read at run time
     * rather than inlined, and a reader sees the last value written in the process.
     */
    public static String TRANSACTION_ID="TRANSACTION_ID";
    public static String TRANSACTION_STATUS = "TRANSACTION_STATUS";
    public static String TRANSACTION_EVENT_STATUS = "TRANSACTION_EVENT_STATUS";
    public static String TRANSACTION_CREATEON = "TRANSACTION_CREATEON";
    public static String TRANSACTION = "TRANSACTION";
    public static String TRANSACTION_LIST="transaction_list";
    public static final String MEMBERSHIP_STATUS = "membership_status";
    public static final String MY_MEMBERSHIP = "MyMembership";
    public static final String REDIRECT_URL = "redirect_url";
    public static final String DELETE_FAVOURITE_AGENDA ="delete_favourite_agenda";
    public static final String FAVOURITE_AGENDA = "favourite_agenda";
    /**
     * The individual type's value is "People", not "Individual", so a membership type read as text
     * is compared against "Company" or "People".
     */
    public static final String MEMBERSHIP_TYPE_COMPANY = "Company";
    public static final long DATETIME_NULL = 57601000;
    public static final String MEMBERSHIP_TYPE_INDIVIDUAL = "People";
    /**
     * Int forms of org ids; the first three repeat the numbers held as strings in AMCHAM_ORGID_CN,
     * KPMG_ORGID_CN and MARCUM_ORGID_US.
     */
    public static final int ORG_ID_AMCHAM_CN = 755;
    public static final int ORG_ID_KPMG_CN = 18;
    public static final int ORG_ID_MARCUM_US = 23;
    public static final int ORG_ID_ISCHAM_CN = 1280;
    public static final int ORG_ID_CANCHAM_CN = 1289;
    public static final int ORG_ID_AMCHAM_SC_CN = 1046;
    public static final int ORG_ID_MEXCHAM_CN = 1381;
    public static final String VIEW_AGENDA_FLAG = "view_agenda_flag";
    public static final String IS_MY_GROUP = "is_my_group";
    public static final String SEARCH_OPTION = "search_option";
    /**
     * Value is camelCase "localId", unlike most keys here, so it matches only that exact spelling.
     */
    public static final String LOCAL_GENERATED_ID = "localId";
    public static final String IS_SHOW_COMPANY = "is_show_company";
    public static final int ORG_ID_AAMA_SV_US = 297;
    public static final String IS_FIRST_TIME_PROFILE = "is_first_time_profile";
    /**
     * Redirect keys share the "redirect_" prefix, and each value is distinct, so a check against
     * one key does not match another.
     */
    public static  final String REDIRECT_COMMUNITY_ACTIVATE = "redirect_community_activate";
    public static final  String REDIRECT_COMMUNITY_GROUP = "redirect_community_group";
    public static final String REDIRECT_COMMUNITY_JOIN_GROUP = "redirect_community_join_group";
    public static final String REDIRECT_EDM = "redirect_edm";
    public static final String REDIRECT_LIVEWALL = "redirect_livewall";
    public static final String REDIRECT_BIZ_CARD_RECEIVED = "redirect_biz_card_received";
    public static final String REDIRECT_EVENT_TAB = "redirect_event_tab";
    public static final String REDIRECT_EVENT_PUBLISHED = "redirect_event_published";
    public static final String REDIRECT_UPCOMING_ONLINE_EVENT = "redirect_upcoming_online_event";
    public static final String APP_ID_WECHAT ="YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET_WECHAT ="YOUR_WECHAT_APP_SECRET";
    public static final String WeChat_AppID = "YOUR_WECHAT_OPEN_APP_ID";
    public static final String MEMBERSHIP_STATUS_ACTIVE = "Active";
    public static final String SHOWINMEMBERSHIPDIRECTORY = "showMembershipDirectory";
    public static final String BIZ_CARD_RECEIVED ="biz_card_received" ;
    /**
     * Package names of app-store clients, each paired with a short channel name below it;
     * com.android.vending is the package name the platform reports for its store app.
     */
    public static final String GOOGLE_PLAY = "com.android.vending";
    public static final String GOOGLE_PLAY_NAME = "play";
    public static final String APP_CHINA = "com.yingyonghui.market";
    public static final String APP_CHINA_NAME = "appchina";
    public static final String XIAOMI_STORE = "com.xiaomi.market";
    public static final String XIAOMI_NAME = "xiaomi";
    public static final String HUAWEI_STORE = "com.huawei.appmarket";
    public static final String HUAWEI_NAME = "huawei";
    public static final String WANDOUJIA = "com.wandoujia.phoenix2";
    public static final String WANDOUJIA_NAME = "wandoujia";
    /**
     * Two profile kinds, 0 for company and 1 for individual, in the same order as
     * ORG_LIST_OBJ_TITLE and ORG_LIST_OBJ_ORG use 0 and 1 for their own pair.
     */
    public static final int MEMBER_PROFILE_COMPANY = 0;
    public static final int MEMBER_PROFILE_INDIVIDUALA = 1;

    /**
     * FIELD_BASIC_TYPE_COMPANY_LOGO and FIELD_BASIC_TYPE_IMAGE both hold "image", so a string
     * switch cannot use both as case labels (Java rejects duplicate case labels), and a field
     * named "image" matches either.
     */
    public final static String FIELD_BASIC_TYPE_COMPANY_LOGO="image";
    public final static String FIELD_BASIC_TYPE_COMPANY_NAME="name";
    public final static String FIELD_BASIC_TYPE_COMPANY_PARAGRAPH="paragraph";
    public final static String FIELD_BASIC_TYPE_COMPANY_TITLE="title";
    public final static String FIELD_BASIC_TYPE_COMPANY_WEBSITE="websiteAddress";
    public final static String FIELD_BASIC_TYPE_COMPANY_FAX="fax";
    public final static String FIELD_BASIC_TYPE_POSITION = "positionTitle";
    public final static String FIELD_BASIC_TYPE_INDUSTRY = "industry";
    /**
     * The address and billing sets differ beyond their prefix: address uses "country" and
     * "cityName" while billing uses "countryCode" and "city", so swapping "address." for
     * "billingAddress." does not turn one key into the other.
     */
    public final static String FIELD_BASIC_TYPE_ADDRESS_COUNTRY = "address.country";
    public final static String FIELD_BASIC_TYPE_ADDRESS_PROVINCE = "address.province";
    public final static String FIELD_BASIC_TYPE_ADDRESS_CITYNAME = "address.cityName";
    public final static String FIELD_BASIC_TYPE_ADDRESS_ZIPCODE= "address.zipCode";
    public final static String FIELD_BASIC_TYPE_ADDRESS_ADDRESS= "address.streetAddress";
    public final static String FIELD_BASIC_TYPE_BILLINGADDRESS_COUNTRYCODE = "billingAddress.countryCode";
    public final static String FIELD_BASIC_TYPE_BILLINGADDRESS_PROVINCE = "billingAddress.province";
    public final static String FIELD_BASIC_TYPE_BILLINGADDRESS_CITY = "billingAddress.city";
    public final static String FIELD_BASIC_TYPE_BILLINGADDRESS_ZIPCODE= "billingAddress.zipCode";
    public final static String FIELD_BASIC_TYPE_BILLINGADDRESS_ADDRESS= "billingAddress.streetAddress";
    public final static String FIELD_BASIC_TYPE_PHONE= "phoneNumber";
    public final static String FIELD_BASIC_TYPE_EMAIL= "emailAddress";
    public final static String FIELD_BASIC_TYPE_FIRSTNAME= "givenName";
    public final static String FIELD_BASIC_TYPE_LASTNAME= "familyName";
    public final static String FIELD_BASIC_TYPE_IMAGE= "image";
    public final static String FIELD_BASIC_TYPE_COMPANY= "companyName";
    /**
     * Upper-case "WEBIN" is compared as exact text, unlike the lower-case subtype values that
     * follow.
     */
    public static final String EVENT_TYPE_WEBIN = "WEBIN";
    public static  final String IS_SHOW_HEAD = "is_show_head";
    public static  final String IS_JS_INTERFACE = "is_js_interface";
    /**
     * "subtype" is the key name, and link, zoom and networking are its possible values;
     * "networking" is the value behind the SPEEDNETWORKING name.
     */
    public static final String EVENT_SUBTYPE = "subtype";
    public static final String EVENT_SUBTYPE_LINK = "link";
    public static final String EVENT_SUBTYPE_ZOOM = "zoom";
    public static final String EVENT_SUBTYPE_SPEEDNETWORKING = "networking";
    /**
     * Mutable statics shared by the whole process, null until assigned; whatever one screen stores
     * here is what the next reader gets, and the value does not survive the process being
     * recreated.
     */
    public static Event INTENT_EVENT;
    public static Attendee INTENT_ATTENDEE;

    // Event dashboard section types
    static public final String EVENT_DASHBOARD_SECTION_TYPE_HOME = "home";
    /**
     * Together with "custom" and "exhibitors" above, these lower-case values form the dashboard
     * section types; apart from "home" each equals an EventSection constant name.
     */
    static public final String EVENT_DASHBOARD_SECTION_TYPE_AGENDA = "agenda";
    static public final String EVENT_DASHBOARD_SECTION_TYPE_COLLABORATORS = "collaborators";
    static public final String EVENT_DASHBOARD_SECTION_TYPE_SPEAKERS = "speakers";
    static public final String EVENT_DASHBOARD_SECTION_TYPE_TICKETS = "tickets";
    static public final String EVENT_DASHBOARD_SECTION_TYPE_DOCUMENTS = "documents";

    /**
     * Renewal statuses share text with other constants, e.g. "Declined" and "Recycled" equal
     * TICKET_STATUS_DECLINED and MEMBERSHIP_STATUS_RECYCLED, so a plain string comparison cannot
     * tell which kind of status it came from.
     */
    static public final String MEMBERSHIP_RENEW_STATUS_COMPLETED = "Completed";
    static public final String MEMBERSHIP_RENEW_STATUS_AWAITINGPAYMENT = "AwaitingPayment";
    static public final String MEMBERSHIP_RENEW_STATUS_AWAITINGAPPROVAL = "AwaitingApproval";
    static public final String MEMBERSHIP_RENEW_STATUS_DECLINED = "Declined";
    static public final String MEMBERSHIP_RENEW_STATUS_CANCELED = "Canceled";
    static public final String MEMBERSHIP_RENEW_STATUS_DRAFT = "Draft";
    static public final String MEMBERSHIP_RENEW_STATUS_RECYCLED = "Recycled";
    static public final String MEMBERSHIP_STATUS_DRAFT = "Draft";
    static public final String MEMBERSHIP_STATUS_CANCELED = "Canceled";
    static public final String MEMBERSHIP_STATUS_EXPIRED = "Expired";

    /**
     * Constants are capitalised like the text they are matched against, e.g. "Campaign"; valueOf
     * on "campaign" throws IllegalArgumentException.
     */
    public static enum FeedType {
        Event,
        Campaign,
        Subject,
    }

    /**
     * Eight constants with ordinals 0 to 7; if ordinal() is used as an identifier, inserting a
     * constant in the middle renumbers every one after it.
     */
    public static enum HomeLayoutType {
        EVENT_BANNER_TEMP_WIDE,
        EVENT_BANNER_TEMP_SQUARE,
        NEW_SUBSCRIBED_EVENT_WIDE,
        NEW_SUBSCRIBED_EVENT_SQUARE,
        NEW_SUBSCRIBED_SUBJECT,
        NEW_CAMPAIGN_REGULAR,
        NEW_CAMPAIGN_REGULAR_EVENT,
        NEW_CAMPAIGN_INVITATION,
    }

    public static enum FeedCampaignType {
        RegularCampaign,
        RegularEventCampaign,
        EventInvitationCampaign,
    }

    public static final String IS_PUBLISHED = "is_published";

    /**
     * Several names are spelled exactly like the status strings here, e.g. "AwaitingPayment",
     * "Completed", "Canceled", "Expired", so TransactionStatus.valueOf on such a string returns
     * the matching constant.
     */
    public enum TransactionStatus {
        Pending,
        Started,
        AwaitingApproval,
        AwaitingPayment,
        Completed,
        Canceled,
        Failed,
        Refunded,
        Expired
    }

    /**
     * PaymentWay.Comped and PaidStatus.Comped are distinct constants of different enum types;
     * equals between them is false, and only their name() strings compare equal.
     */
    public enum PaymentWay  {
        Online,
        Atdoor,
        AtdoorCash,
        AtdoorCreditCard,
        Cheque,
        BankTransfer,
        Comped
    }

    /**
     * Names mix payment method and state (NotPaid, Free); valueOf needs the exact casing, e.g.
     * "PaidAtdoorCash".
     */
    public enum PaidStatus {
        PaidOnline,
        PaidByCheque,
        PaidByBankTrans,
        NotPaid,
        PaidAtdoorCash,
        PaidAtdoorCreditCard,
        PaidByCreditCardForm,
        Free,
        Comped
    }

    /**
     * ApprovalStatus and AttendeeStatus share the names Pending, Approved and Declined, so one can
     * be converted to the other with valueOf(x.name()); NoShow, Attended and NotPaid exist only in
     * AttendeeStatus.
     */
    public enum ApprovalStatus {
        Pending ,
        Approved,
        Declined
    }

    public enum AttendeeStatus {
        Pending,
        Approved,
        Declined,
        NoShow,
        Attended,
        NotPaid
    }

    public static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * "default" is a Java keyword and cannot name a constant, hence defaultTemplate;
     * TEMPLATE_DEFAULT holds "default", so EventTemplate.valueOf(TEMPLATE_DEFAULT) throws
     * IllegalArgumentException.
     */
    public enum EventTemplate {
        eventify,
        cardif,
        chamber,
        pool,
        defaultTemplate,
        conference
    };

    /**
     * Value is "Canceled" with one L despite the constant's name, the same text as
     * EVENT_STATUS_CANCELED and MEMBERSHIP_STATUS_CANCELED.
     */
    public static final String CANCELLED ="Canceled";
    public static final String EVENT_STATUS_DECLINED = "Declined";
    /**
     * "ApprovalDeclined" is a separate value from plain "Declined", so a check for one status does
     * not catch the other.
     */
    public static final String EVENT_STATUS_APPTOVAL_DECLINED = "ApprovalDeclined";
    public static final String EVENT_STATUS_CANCELED = "Canceled";
    public static final String EVENT_STATUS_COMPLETED = "Completed";
    public static final String EVENT_STATUS_AWAITING_PAYMENT = "AwaitingPayment";
    /**
     * Exact casing is "Checkedin" with a lower-case i; "CheckedIn" would not compare equal.
     */
    public static final String EVENT_STATUS_CHECKEDIN = "Checkedin";
    public static final String EXPIRED = "Expired";
    public static final String EVENT_STATUS_AWAITING_APPROVAL = "AwaitingApproval";
    public static final String SHA_KEY = "YOUR_SHA_KEY";
    public static final String SENDER_ID_AMY = "YOUR_SECONDARY_SENDER_ID";
    /**
     * Member statuses "Pending" and "Active" share text with MEMBERSHIP_STATUS_ACTIVE and with the
     * Pending enum constants above.
     */
    public static final String MEMBERSHIP_MEMBER_STATUS_PENDING = "Pending";
    public static final String MEMBERSHIP_MEMBER_STATUS_ACTIVE = "Active";
    /**
     * "GracePeriod" and "SoonExpired" have no matching constant in TransactionStatus, so valueOf
     * would throw on them.
     */
    public static final String MEMBERSHIP_STATUS_GRACE_PERIOD = "GracePeriod";
    public static final String MEMBERSHIP_STATUS_SOON_EXPIRED = "SoonExpired";

}
