package com.caltatia.smartport;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int black_90 = 0x7f050022;

    public static int blue = 0x7f050023;

    public static int bottom_nav_selected_text_color = 0x7f050024;

    public static int bottom_nav_unselected_text_color = 0x7f050025;

    public static int bright_turquoise = 0x7f05002c;

    public static int colorAccent = 0x7f050035;

    public static int colorPrimary = 0x7f050036;

    public static int colorPrimaryDark = 0x7f050037;

    public static int color_selector_bottom_nav_view_text = 0x7f050038;

    public static int curious_blue = 0x7f050044;

    public static int curious_dark_blue = 0x7f050045;

    public static int dark_gray = 0x7f050046;

    public static int darker_gray = 0x7f050047;

    public static int green = 0x7f050078;

    public static int grey_500 = 0x7f050079;

    public static int grey_600 = 0x7f05007a;

    public static int light_gray = 0x7f05007d;

    public static int orange = 0x7f050338;

    public static int phone_text_blue = 0x7f050339;

    public static int phone_text_gray = 0x7f05033a;

    public static int phone_text_light_gray = 0x7f05033b;

    public static int red = 0x7f050344;

    public static int simple_gray = 0x7f05034b;

    public static int text_selector_default_blue = 0x7f050352;

    public static int text_selector_default_curious_blue = 0x7f050353;

    public static int transparent = 0x7f050356;

    public static int ucrop_color_statusbar = 0x7f050365;

    public static int ucrop_color_toolbar = 0x7f050366;

    public static int ucrop_color_toolbar_widget = 0x7f050367;

    public static int ucrop_color_widget_active = 0x7f05036a;

    public static int very_light_gray = 0x7f050370;

    public static int very_simple_gray = 0x7f050371;

    public static int white = 0x7f050372;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_login = 0x7f070079;

    public static int home_contacts = 0x7f07009c;

    public static int home_menu = 0x7f07009d;

    public static int home_permission = 0x7f07009e;

    public static int home_phone = 0x7f07009f;

    public static int home_training = 0x7f0700a0;

    public static int home_work = 0x7f0700a1;

    public static int ic_announcement = 0x7f0700a2;

    public static int ic_back = 0x7f0700a4;

    public static int ic_chevron_left = 0x7f0700ab;

    public static int ic_chevron_right = 0x7f0700ac;

    public static int ic_close = 0x7f0700af;

    public static int ic_delete_sweep = 0x7f0700b0;

    public static int ic_home = 0x7f0700b1;

    public static int ic_info = 0x7f0700b2;

    public static int ic_logo = 0x7f0700b4;

    public static int ic_logo_login = 0x7f0700b5;

    public static int ic_news = 0x7f0700bd;

    public static int ic_notifications = 0x7f0700be;

    public static int ic_phone = 0x7f0700bf;

    public static int ic_search = 0x7f0700c2;

    public static int ic_settings = 0x7f0700c4;

    public static int ic_user = 0x7f0700c5;

    public static int search_background = 0x7f070116;

    public static int selector_bottom_nav_background = 0x7f070117;

    public static int shape_background_white_radius_6 = 0x7f070118;

    public static int shape_circle_green = 0x7f070119;
  }

  public static final class id {
    private id() {}

    public static int bottomNavigationView = 0x7f090066;

    public static int btnDocument = 0x7f09006b;

    public static int btnLogin = 0x7f09006c;

    public static int btnLogout = 0x7f09006d;

    public static int btnSend = 0x7f09006e;

    public static int button = 0x7f09006f;

    public static int buttonAccept = 0x7f090070;

    public static int buttonDecline = 0x7f090071;

    public static int buttonWorkSend = 0x7f090073;

    public static int circleImageViewProfile = 0x7f090084;

    public static int editTextFormValue = 0x7f0900c1;

    public static int editTextReject = 0x7f0900c2;

    public static int editTextSearch = 0x7f0900c3;

    public static int edtMessage = 0x7f0900c6;

    public static int edtPassword = 0x7f0900c7;

    public static int edtUserName = 0x7f0900c8;

    public static int edtWorkDefinition = 0x7f0900c9;

    public static int emptyView = 0x7f0900cc;

    public static int flViewPager = 0x7f0900e1;

    public static int formViewAppPerson = 0x7f0900e5;

    public static int formViewBranch = 0x7f0900e6;

    public static int formViewDate = 0x7f0900e7;

    public static int formViewDepartment = 0x7f0900e8;

    public static int formViewDepusitePerson = 0x7f0900e9;

    public static int formViewDevice = 0x7f0900ea;

    public static int formViewEndDate = 0x7f0900eb;

    public static int formViewExtra = 0x7f0900ec;

    public static int formViewFile = 0x7f0900ed;

    public static int formViewInfoPerson = 0x7f0900ee;

    public static int formViewLocation1 = 0x7f0900ef;

    public static int formViewLocation2 = 0x7f0900f0;

    public static int formViewNote = 0x7f0900f1;

    public static int formViewOrganization = 0x7f0900f2;

    public static int formViewRealTime = 0x7f0900f3;

    public static int formViewStartDate = 0x7f0900f4;

    public static int formViewTicketNo = 0x7f0900f5;

    public static int formViewTicketRequester = 0x7f0900f6;

    public static int formViewTicketType = 0x7f0900f7;

    public static int formViewType = 0x7f0900f8;

    public static int formViewWorkType = 0x7f0900f9;

    public static int fragmentContainerView = 0x7f0900fa;

    public static int frameLayoutDepartment = 0x7f0900fc;

    public static int frameLayoutEmail = 0x7f0900fd;

    public static int frameLayoutLocation = 0x7f0900fe;

    public static int frameLayoutPhone = 0x7f0900ff;

    public static int frameLayoutPhoneSecond = 0x7f090100;

    public static int frameLayoutTitle = 0x7f090101;

    public static int fvDepartment = 0x7f090104;

    public static int fvEmail = 0x7f090105;

    public static int fvPhone = 0x7f090106;

    public static int ibBack = 0x7f090118;

    public static int ibForward = 0x7f090119;

    public static int inputLayout = 0x7f09012a;

    public static int ivBack = 0x7f090130;

    public static int ivCall = 0x7f090131;

    public static int ivFirst = 0x7f090132;

    public static int ivFourth = 0x7f090133;

    public static int ivIcon = 0x7f090134;

    public static int ivImage = 0x7f090135;

    public static int ivSecond = 0x7f090136;

    public static int ivThird = 0x7f090137;

    public static int ivToolbarLogo = 0x7f090138;

    public static int linearLayoutContainer = 0x7f090147;

    public static int llContactUs = 0x7f09014a;

    public static int llContainer = 0x7f09014b;

    public static int llDailyMenu = 0x7f09014c;

    public static int llDateContainer = 0x7f09014d;

    public static int llPermissionRequest = 0x7f09014e;

    public static int llPhoneBook = 0x7f09014f;

    public static int llTrainings = 0x7f090150;

    public static int llWorkRequest = 0x7f090151;

    public static int navigation_announcement = 0x7f0901b1;

    public static int navigation_home = 0x7f0901b9;

    public static int navigation_news = 0x7f0901ba;

    public static int navigation_notification = 0x7f0901bb;

    public static int navigation_settings = 0x7f0901bc;

    public static int progressBar = 0x7f0901ec;

    public static int recyclerView = 0x7f0901f2;

    public static int recyclerViewAppPersons = 0x7f0901f3;

    public static int recyclerViewInfo = 0x7f0901f4;

    public static int recyclerViewInfoPersons = 0x7f0901f5;

    public static int row = 0x7f0901fe;

    public static int rvDialog = 0x7f090200;

    public static int scrollView = 0x7f09020a;

    public static int swipeRefreshLayout = 0x7f090243;

    public static int switchAnnouncement = 0x7f090244;

    public static int textInputDescription = 0x7f090258;

    public static int textInputLayout = 0x7f090259;

    public static int textViewBackground = 0x7f09025e;

    public static int textViewDepartmentName = 0x7f09025f;

    public static int textViewDepartmentValue = 0x7f090260;

    public static int textViewEmailValue = 0x7f090261;

    public static int textViewFormTitle = 0x7f090262;

    public static int textViewFullName = 0x7f090263;

    public static int textViewLocationValue = 0x7f090264;

    public static int textViewPhoneSecondValue = 0x7f090265;

    public static int textViewPhoneValue = 0x7f090266;

    public static int textViewTitleValue = 0x7f090267;

    public static int toolbar = 0x7f090279;

    public static int tvCancel = 0x7f090289;

    public static int tvCreatedBy = 0x7f09028a;

    public static int tvDate = 0x7f09028b;

    public static int tvDepartmentName = 0x7f09028c;

    public static int tvDescription = 0x7f09028d;

    public static int tvDetail = 0x7f09028e;

    public static int tvFullName = 0x7f09028f;

    public static int tvGroup = 0x7f090290;

    public static int tvItem = 0x7f090291;

    public static int tvMenu = 0x7f090292;

    public static int tvNameSurname = 0x7f090293;

    public static int tvNotificationTitle = 0x7f090294;

    public static int tvPhoneNumber = 0x7f090295;

    public static int tvSelectionName = 0x7f090296;

    public static int tvTicketDefinition = 0x7f090297;

    public static int tvTicketDefinitionDetail = 0x7f090298;

    public static int tvTitle = 0x7f090299;

    public static int tvToolbarTitle = 0x7f09029a;

    public static int tvUserNameSurname = 0x7f09029b;

    public static int tvUserTitle = 0x7f09029c;

    public static int tvVersion = 0x7f09029d;

    public static int tvWorkDefinition = 0x7f09029e;

    public static int viewPager = 0x7f0902a9;

    public static int webView = 0x7f0902b4;
  }

  public static final class layout {
    private layout() {}

    public static int activity_announcement_detail = 0x7f0c001c;

    public static int activity_contact_us = 0x7f0c001d;

    public static int activity_daily_menu = 0x7f0c001e;

    public static int activity_kvkk = 0x7f0c001f;

    public static int activity_login = 0x7f0c0020;

    public static int activity_main = 0x7f0c0021;

    public static int activity_news_detail = 0x7f0c0022;

    public static int activity_notification_detail = 0x7f0c0023;

    public static int activity_permission = 0x7f0c0024;

    public static int activity_phone_book = 0x7f0c0025;

    public static int activity_phone_detail = 0x7f0c0026;

    public static int activity_reject_description = 0x7f0c0027;

    public static int activity_splash = 0x7f0c0028;

    public static int activity_traning = 0x7f0c0029;

    public static int activity_work = 0x7f0c002a;

    public static int dialog_list = 0x7f0c003c;

    public static int dialog_selection = 0x7f0c003d;

    public static int fragment_announcements = 0x7f0c003e;

    public static int fragment_home = 0x7f0c003f;

    public static int fragment_news = 0x7f0c0040;

    public static int fragment_notifications = 0x7f0c0041;

    public static int fragment_settings = 0x7f0c0042;

    public static int layout_empty_view = 0x7f0c0045;

    public static int layout_form_view = 0x7f0c0046;

    public static int layout_progress = 0x7f0c0047;

    public static int layout_toolbar = 0x7f0c0048;

    public static int row_layout_announcement = 0x7f0c009b;

    public static int row_layout_daily_menu = 0x7f0c009c;

    public static int row_layout_dialog_list = 0x7f0c009d;

    public static int row_layout_guide = 0x7f0c009e;

    public static int row_layout_news = 0x7f0c009f;

    public static int row_layout_notification = 0x7f0c00a0;

    public static int row_layout_person_with_image = 0x7f0c00a1;

    public static int row_layout_selection = 0x7f0c00a2;

    public static int row_layout_simple_person = 0x7f0c00a3;

    public static int row_layout_training = 0x7f0c00a4;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int accept = 0x7f12001b;

    public static int an_error_occurred_warning_text = 0x7f12001d;

    public static int announcement = 0x7f12001f;

    public static int announcement_notifications = 0x7f120020;

    public static int announcements = 0x7f120021;

    public static int any_announcement = 0x7f120022;

    public static int any_news = 0x7f120023;

    public static int any_notification = 0x7f120024;

    public static int any_training = 0x7f120025;

    public static int app_name = 0x7f120026;

    public static int branch = 0x7f12002e;

    public static int branch_empty_warning = 0x7f12002f;

    public static int branch_list = 0x7f120030;

    public static int cancel = 0x7f120038;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12003d;

    public static int com_google_firebase_crashlytics_version_control_info = 0x7f12003e;

    public static int connection_timeout_warning_text = 0x7f120051;

    public static int contact_us = 0x7f120052;

    public static int contact_us_success_message = 0x7f120053;

    public static int contact_us_title = 0x7f120054;

    public static int daily_menu = 0x7f120055;

    public static int daily_menu_title = 0x7f120056;

    public static int date = 0x7f120057;

    public static int decline = 0x7f120058;

    public static int default_notifications = 0x7f120059;

    public static int default_web_client_id = 0x7f12005a;

    public static int department = 0x7f12005b;

    public static int department_empty_warning = 0x7f12005c;

    public static int device = 0x7f12005d;

    public static int device_empty_warning = 0x7f12005e;

    public static int done = 0x7f12005f;

    public static int download = 0x7f120060;

    public static int e_mail = 0x7f120061;

    public static int error = 0x7f120062;

    public static int firebase_database_url = 0x7f12006f;

    public static int gcm_defaultSenderId = 0x7f120070;

    public static int google_api_key = 0x7f120071;

    public static int google_app_id = 0x7f120072;

    public static int google_crash_reporting_api_key = 0x7f120073;

    public static int google_storage_bucket = 0x7f120074;

    public static int home = 0x7f120076;

    public static int kvkk = 0x7f12007a;

    public static int kvkk_info = 0x7f12007b;

    public static int location = 0x7f12007c;

    public static int location_1_empty_warning = 0x7f12007d;

    public static int location_2_empty_warning = 0x7f12007e;

    public static int log_out = 0x7f12007f;

    public static int login = 0x7f120080;

    public static int message_empty_warning = 0x7f1200cf;

    public static int message_hint = 0x7f1200d0;

    public static int message_length_warning = 0x7f1200d1;

    public static int new_version_available = 0x7f120110;

    public static int news = 0x7f120111;

    public static int news_title = 0x7f120112;

    public static int no = 0x7f120113;

    public static int no_connection_warning_text = 0x7f120114;

    public static int note_hint = 0x7f120115;

    public static int notification = 0x7f120116;

    public static int notification_approval = 0x7f120117;

    public static int notification_detail = 0x7f120118;

    public static int notifications = 0x7f120119;

    public static int organization = 0x7f12011a;

    public static int organization_empty_warning = 0x7f12011b;

    public static int password = 0x7f12011c;

    public static int password_empty_warning = 0x7f12011d;

    public static int permission_request = 0x7f120124;

    public static int permission_request_type = 0x7f120125;

    public static int person_list = 0x7f120126;

    public static int phone = 0x7f120127;

    public static int phone_book = 0x7f120128;

    public static int phone_book_title = 0x7f120129;

    public static int project_id = 0x7f12012a;

    public static int pull_to_refresh_hint = 0x7f12012b;

    public static int read_and_approve = 0x7f12012c;

    public static int reject_reason = 0x7f12012d;

    public static int related_unit = 0x7f12012e;

    public static int section = 0x7f120133;

    public static int select = 0x7f120134;

    public static int send = 0x7f120135;

    public static int send_email = 0x7f120136;

    public static int settings = 0x7f120137;

    public static int success = 0x7f12013b;

    public static int ticket_definition = 0x7f12013c;

    public static int ticket_no = 0x7f12013d;

    public static int ticket_requester = 0x7f12013e;

    public static int ticket_type = 0x7f12013f;

    public static int title = 0x7f120140;

    public static int trainings = 0x7f120144;

    public static int trainings_title = 0x7f120145;

    public static int unit_list = 0x7f12014e;

    public static int update_downloading = 0x7f12014f;

    public static int username = 0x7f120150;

    public static int username_empty_warning = 0x7f120151;

    public static int warning = 0x7f120152;

    public static int work_definition = 0x7f120153;

    public static int work_definition_hint = 0x7f120154;

    public static int work_definition_short_warning = 0x7f120155;

    public static int work_request = 0x7f120156;

    public static int work_request_success_message = 0x7f120157;

    public static int work_type = 0x7f120158;

    public static int work_type_empty_warning = 0x7f120159;

    public static int yes = 0x7f12015a;

    public static int you_must_update = 0x7f12015b;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogTheme = 0x7f130004;

    public static int Alert_Button_Negative = 0x7f130000;

    public static int Alert_Button_Positive = 0x7f130001;

    public static int AppTheme = 0x7f13000e;

    public static int AppTheme_BlueNavigationBar = 0x7f13000f;

    public static int AppTheme_Fullscreen = 0x7f130010;

    public static int AppTheme_GrayNavigationBar = 0x7f130011;

    public static int SmartPort = 0x7f13019a;

    public static int SmartPortBottomSheetButton = 0x7f13019b;

    public static int SmartPortDivider = 0x7f13019c;

    public static int SmartPortFullscreenDialog = 0x7f13019d;

    public static int SmartPortHome = 0x7f13019e;

    public static int SmartPortHome_Container = 0x7f13019f;

    public static int SmartPortHome_Image = 0x7f1301a0;

    public static int SmartPortHome_Title = 0x7f1301a1;

    public static int SmartPortInfoSwipe = 0x7f1301a2;

    public static int SmartPortInputLayout = 0x7f1301a3;

    public static int SmartPortLoginButton = 0x7f1301a4;

    public static int SmartPortLoginTextInput = 0x7f1301a5;

    public static int SmartPortMaterialButton = 0x7f1301a6;

    public static int SmartPortMultiText = 0x7f1301a7;

    public static int SmartPortProgressBar = 0x7f1301a8;

    public static int SmartPortSearch = 0x7f1301a9;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int provider_paths = 0x7f160003;
  }
}
