package com.elravo.build;

public final class R {

    public static final class color {
        public static final int adn_download_notification_paused_progress_bg_color = 2131099676;
        public static final int adn_download_notification_paused_progress_color = 2131099677;
        public static final int adn_download_notification_paused_secondary_progress_color = 2131099678;
        public static final int adn_download_notification_running_progress_bg_color = 2131099679;
        public static final int adn_download_notification_running_progress_color = 2131099680;
        public static final int adn_download_notification_running_secondary_progress_color = 2131099681;
        public static final int adn_splash_skip_text_color = 2131099682;
        public static final int black = 2131099741;
        public static final int line = 2131099980;
        public static final int noah_window_carousel_footer_tips_text_color = 2131100063;
        public static final int noah_window_carousel_item_img_bg_color = 2131100064;
        public static final int white = 2131100298;

        private color() {}
        public static float getScaleFactor(double size) {
            return 0.74581933F;
        }
        public static java.lang.String getDefaultLabel(boolean enabled, float size) {
            return "njeejvkqu";
        }
        public static java.lang.String getFallbackLabel(double size, float spacing, double threshold, long rate) {
            return "ofxwkxm";
        }
        public static void logMessage(java.lang.String tag) {
        }
    }
    public static final class dimen {
        public static final int adn_notification_button_margin_left = 2131165266;
        public static final int adn_notification_content_padding_left = 2131165267;
        public static final int adn_notification_content_text_size = 2131165268;
        public static final int adn_notification_content_title_size = 2131165269;
        public static final int adn_notification_content_title_size_hw = 2131165270;
        public static final int adn_notification_padding_right = 2131165271;
        public static final int adn_splash_close_corner = 2131165272;
        public static final int adn_splash_close_hor_pad = 2131165273;
        public static final int adn_splash_close_textsize = 2131165274;
        public static final int adn_splash_close_ver_pad = 2131165275;
        public static final int adn_splash_countdown_left_margin = 2131165276;
        public static final int adn_splash_skin_right_pad = 2131165277;
        public static final int adn_splash_skin_top_pad = 2131165278;
        public static final int adn_splash_uc_logo_height = 2131165279;
        public static final int adn_splash_uc_logo_width = 2131165280;

        private dimen() {}
        public static java.lang.String getDefaultUnitName(long checksum, java.lang.String format, float scale) {
            return "qgwxhfdbo";
        }
        public static int getDefaultDimension(double ratio) {
            return -322663672;
        }
    }
    public static final class drawable {
        public static final int ad_loading = 2131231075;
        public static final int adn_bg_rewardvideo_dialog_btn = 2131231076;
        public static final int adn_download_control_btn_downloading_bg = 2131231077;
        public static final int adn_download_control_btn_downloading_normal_bg = 2131231078;
        public static final int adn_download_control_btn_downloading_pressed_bg = 2131231079;
        public static final int adn_download_control_btn_paused_bg = 2131231080;
        public static final int adn_download_control_btn_paused_normal_bg = 2131231081;
        public static final int adn_download_control_btn_paused_pressed_bg = 2131231082;
        public static final int adn_download_dialog_bg = 2131231083;
        public static final int adn_download_notification_control_bg = 2131231084;
        public static final int adn_download_oprator_btn_normal = 2131231085;
        public static final int adn_download_oprator_btn_pressed = 2131231086;
        public static final int adn_hor_progressbar_bg = 2131231087;
        public static final int adn_hor_progressbar_bg_new = 2131231088;
        public static final int adn_icon_apk = 2131231089;
        public static final int adn_loading_progressbar_anim = 2131231090;
        public static final int adn_loading_progressbar_anim_shape = 2131231091;
        public static final int adn_notification_action_button_bg = 2131231092;
        public static final int adn_notification_action_button_pressed = 2131231093;
        public static final int adn_notification_action_button_selector = 2131231094;
        public static final int adn_notification_download_type_icon = 2131231095;
        public static final int adn_notification_interminate_progress = 2131231096;
        public static final int adn_notification_progress = 2131231097;
        public static final int adn_notification_progress_bg = 2131231098;
        public static final int adn_progressbar_indeterminate_holo1 = 2131231099;
        public static final int adn_progressbar_indeterminate_holo2 = 2131231100;
        public static final int adn_progressbar_indeterminate_holo3 = 2131231101;
        public static final int adn_progressbar_indeterminate_holo4 = 2131231102;
        public static final int adn_progressbar_indeterminate_holo5 = 2131231103;
        public static final int adn_progressbar_indeterminate_holo6 = 2131231104;
        public static final int adn_progressbar_indeterminate_holo7 = 2131231105;
        public static final int adn_progressbar_indeterminate_holo8 = 2131231106;
        public static final int adn_splash_uc_logo = 2131231107;
        public static final int adn_warning = 2131231108;
        public static final int adn_xml_notification_progress = 2131231109;
        public static final int adn_xml_notification_progress_paused_for_intl = 2131231110;
        public static final int adn_xml_notification_progress_running_for_intl = 2131231111;
        public static final int adq_forward_arrow = 2131231112;
        public static final int bg_hc_rewardvideo_btn = 2131231312;
        public static final int bg_hc_rewardvideo_dialog_btn = 2131231313;
        public static final int config_forward_arrow = 2131231383;
        public static final int edittext_bg = 2131231502;
        public static final int hc_btn_close = 2131231546;
        public static final int hc_splash_click_banner = 2131231547;
        public static final int hc_splash_multiple_btn_jump = 2131231548;
        public static final int hc_splash_multiple_btn_layout_bg = 2131231549;
        public static final int hc_splash_multiple_btn_left_line = 2131231550;
        public static final int hc_splash_multiple_btn_right_line = 2131231551;
        public static final int hc_splash_shake_layout_bg = 2131231552;
        public static final int hc_splash_slide_unlock_layout_bg = 2131231553;
        public static final int hor_progressbar_bg = 2131231603;
        public static final int ic_dl_task_item_close = 2131231604;
        public static final int ic_dl_task_item_download = 2131231605;
        public static final int ic_dl_task_item_suspend = 2131231606;
        public static final int ic_hc_splash_jump_tag = 2131231607;
        public static final int ic_icon_wifi_remind_dialog_close = 2131231609;
        public static final int icon_hc_close = 2131231641;
        public static final int icon_hc_sound_close = 2131231642;
        public static final int icon_hc_sound_open = 2131231643;
        public static final int icon_hc_warning = 2131231644;
        public static final int icon_player_start = 2131231680;
        public static final int img_hc_btn_close = 2131231685;
        public static final int img_hc_star = 2131231686;
        public static final int live_playing = 2131232417;
        public static final int loading_progressbar_anim = 2131232418;
        public static final int loading_progressbar_anim_shape = 2131232419;
        public static final int noah_adn_ic_left_arrow = 2131232441;
        public static final int noah_adn_player_start = 2131232442;
        public static final int noah_adn_reward_cta_tip_bg = 2131232443;
        public static final int noah_adn_shape_bg_hc_dialog_withcornor = 2131232444;
        public static final int noah_adn_shape_bg_hc_tip = 2131232445;
        public static final int noah_adn_sound_close = 2131232446;
        public static final int noah_adn_sound_open = 2131232447;
        public static final int noah_config_forward_arrow = 2131232448;
        public static final int noah_hc_adn_logo = 2131232449;
        public static final int noah_hc_banner_bg = 2131232450;
        public static final int noah_hc_dialog_button_cancel = 2131232451;
        public static final int noah_hc_dialog_button_confirm = 2131232452;
        public static final int noah_hc_download_dialog_bg = 2131232453;
        public static final int noah_hc_download_progressbar_bg = 2131232454;
        public static final int noah_hc_download_progressbar_bg_blue = 2131232455;
        public static final int noah_hc_falling_rain_bg = 2131232456;
        public static final int noah_hc_red_bag_icon = 2131232457;
        public static final int noah_hc_red_rain_bn_close = 2131232458;
        public static final int noah_hc_red_rain_text = 2131232459;
        public static final int noah_hc_reward_tips_bg = 2131232460;
        public static final int noah_hc_shape_bg_tip = 2131232461;
        public static final int noah_hc_splash_info_layout_bg = 2131232462;
        public static final int noah_hc_splash_logo = 2131232463;
        public static final int noah_hc_splash_shake_layout_bg = 2131232464;
        public static final int noah_hs_ad_logo = 2131232465;
        public static final int noah_ic_dl_status_downloading_day = 2131232466;
        public static final int noah_ic_dl_status_downloading_night = 2131232467;
        public static final int noah_ic_dl_status_pause_day = 2131232468;
        public static final int noah_ic_dl_status_pause_night = 2131232469;
        public static final int noah_ic_dl_task_item_default_icon = 2131232470;
        public static final int noah_ic_upward = 2131232471;
        public static final int noah_icon_hc_close_float_video = 2131232472;
        public static final int noah_icon_hc_download_default_app_logo = 2131232473;
        public static final int noah_inact_browser_more = 2131232474;
        public static final int noah_inact_browser_share = 2131232475;
        public static final int noah_inact_browser_title_back = 2131232476;
        public static final int noah_pangolin_logo = 2131232477;
        public static final int noah_reward_cta_click_tip = 2131232478;
        public static final int noah_sdk_baidu_ad_logo = 2131232479;
        public static final int noah_sdk_inact_browser_back = 2131232480;
        public static final int noah_sdk_inact_browser_share = 2131232481;
        public static final int noah_sdk_kuaishou_ad_logo = 2131232482;
        public static final int noah_shape_bg_hc_download_dialog = 2131232483;
        public static final int noah_shape_bg_hc_logo_view = 2131232484;
        public static final int noah_shape_hc_splash_skip = 2131232485;
        public static final int noah_shape_log = 2131232486;
        public static final int noah_shape_shake_phone = 2131232487;
        public static final int noah_splash_click_banner = 2131232488;
        public static final int noah_splash_shake_circle = 2131232489;
        public static final int noah_tanx_ad_logo = 2131232490;
        public static final int noah_template_move_light = 2131232491;
        public static final int noah_temptate_slide_eagle_bg = 2131232492;
        public static final int noah_tencent_ad_logo = 2131232493;
        public static final int sdk_bottom_banner_close = 2131232607;
        public static final int sdk_default_bg_btn_normal = 2131232608;
        public static final int sdk_default_bg_btn_press = 2131232609;
        public static final int sdk_default_selector_btn_common = 2131232610;
        public static final int sdk_dots = 2131232611;
        public static final int sdk_inact_browser_back = 2131232612;
        public static final int sdk_inact_browser_close = 2131232613;
        public static final int sdk_native_default_close = 2131232614;
        public static final int sdk_native_dislike = 2131232615;
        public static final int sdk_template_shadow_bottom = 2131232616;
        public static final int sdk_voucher = 2131232617;
        public static final int shape_adn_dl_card_bg_dark = 2131232630;
        public static final int shape_adn_dl_card_bg_night = 2131232631;
        public static final int shape_adn_dl_card_right_dark = 2131232632;
        public static final int shape_adn_dl_card_right_light = 2131232633;
        public static final int shape_adn_dl_close_dark = 2131232634;
        public static final int shape_adn_dl_close_night = 2131232635;
        public static final int shape_adn_dl_icon_bg_night = 2131232636;
        public static final int shape_adn_dl_item_bg_dark = 2131232637;
        public static final int shape_adn_dl_item_bg_night = 2131232638;
        public static final int shape_adn_dl_red_point_dark = 2131232639;
        public static final int shape_adn_dl_red_point_night = 2131232640;
        public static final int shape_banner_live = 2131232641;
        public static final int shape_bg_hc_dialog_withcornor = 2131232642;
        public static final int shape_bg_hc_download_dialog_btn = 2131232643;
        public static final int shape_bg_hc_download_dialog_default_app_logo = 2131232644;
        public static final int shape_bg_hc_func_btn = 2131232645;
        public static final int shape_bg_hc_tip = 2131232646;
        public static final int shape_bg_hc_wifi_remind_dialog = 2131232647;
        public static final int shape_dialog = 2131232649;
        public static final int shape_download = 2131232650;
        public static final int shape_edittext = 2131232651;
        public static final int shape_hc_fellow_bn = 2131232653;
        public static final int shape_hc_interact_bg = 2131232654;
        public static final int shape_hc_live_tips = 2131232655;
        public static final int shape_search = 2131232657;
        public static final int shape_shake_phone = 2131232658;
        public static final int shape_template_gradient_button = 2131232659;
        public static final int shape_template_gradient_top = 2131232660;
        public static final int shape_template_live = 2131232661;
        public static final int shape_voucher = 2131232666;
        public static final int splash_click_banner = 2131232696;
        public static final int splash_lp_top_arrow_down = 2131232697;
        public static final int splash_lp_top_arrow_up = 2131232698;
        public static final int splash_lp_top_bg = 2131232699;
        public static final int splash_shake_circle = 2131232700;
        public static final int splash_slide_unlock_arrow_horizontal = 2131232701;
        public static final int splash_slide_unlock_arrow_vertical = 2131232702;
        public static final int textfield_activated = 2131232711;
        public static final int textfield_default = 2131232712;

        private drawable() {}
        public static java.lang.String getDefaultName(boolean enabled) {
            return "kqvg";
        }
        public static int getDefaultMask(double size, int width, java.lang.String format, int idx) {
            return -843492831;
        }
        public static long getDefaultHash(double size, int width, boolean enabled, int count) {
            return -6265806118538966517L;
        }
        public static double getDefaultRatio() {
            return 0.8047725228572018;
        }
    }
    public static final class id {
        public static final int adn_dialog_download_title = 2131296357;
        public static final int dialog_content = 2131296849;
        public static final int dialog_message_view = 2131296850;
        public static final int dialog_title = 2131296851;
        public static final int download_control_btn = 2131296860;
        public static final int download_service_info = 2131296863;
        public static final int download_service_iv = 2131296864;
        public static final int download_service_pb = 2131296865;
        public static final int download_service_pb_paused_for_intl = 2131296866;
        public static final int download_service_pb_running_for_intl = 2131296867;
        public static final int download_service_speed = 2131296868;
        public static final int download_service_title = 2131296869;
        public static final int download_type_icon = 2131296870;
        public static final int fl_ad_root = 2131296922;
        public static final int hc_live_flag = 2131297005;
        public static final int hc_live_status = 2131297006;
        public static final int hc_rewardvideo_end_main = 2131297007;
        public static final int iv_ad = 2131297125;
        public static final int iv_logo = 2131297172;
        public static final int iv_task_close = 2131297188;
        public static final int iv_task_logo = 2131297189;
        public static final int iv_task_logo_mask = 2131297190;
        public static final int iv_task_state = 2131297191;
        public static final int layoutIsNeedEncrypt = 2131298289;
        public static final int line = 2131298299;
        public static final int line_dev = 2131298302;
        public static final int line_function_desc = 2131298304;
        public static final int line_name = 2131298306;
        public static final int line_permission = 2131298307;
        public static final int line_policy = 2131298308;
        public static final int line_size = 2131298309;
        public static final int line_time = 2131298310;
        public static final int line_title = 2131298311;
        public static final int line_version = 2131298312;
        public static final int ll_mm = 2131298343;
        public static final int ll_task_info = 2131298352;
        public static final int loading_progress = 2131298364;
        public static final int lpRootContainer = 2131298367;
        public static final int native_ad_download_source = 2131298438;
        public static final int noah_adn_dialog_download_app_logo = 2131298471;
        public static final int noah_adn_dialog_download_app_name = 2131298472;
        public static final int noah_adn_dialog_download_cancel = 2131298473;
        public static final int noah_adn_dialog_download_description = 2131298474;
        public static final int noah_adn_dialog_download_divider = 2131298475;
        public static final int noah_adn_dialog_download_divider_2 = 2131298476;
        public static final int noah_adn_dialog_download_download_btn = 2131298477;
        public static final int noah_adn_dialog_download_permission = 2131298478;
        public static final int noah_adn_dialog_download_privacy = 2131298479;
        public static final int noah_adn_dialog_download_remind = 2131298480;
        public static final int noah_adn_dialog_download_version_name = 2131298481;
        public static final int noah_adn_dialog_function_desc = 2131298482;
        public static final int noah_arrow1 = 2131298483;
        public static final int noah_arrow2 = 2131298484;
        public static final int noah_arrow3 = 2131298485;
        public static final int noah_arrow4 = 2131298486;
        public static final int noah_back_icon = 2131298487;
        public static final int noah_btnItem1 = 2131298488;
        public static final int noah_btnItem2 = 2131298489;
        public static final int noah_btnItem3 = 2131298490;
        public static final int noah_btnJumpWifiConfig = 2131298491;
        public static final int noah_btn_dump_heap = 2131298492;
        public static final int noah_btn_dump_maps = 2131298493;
        public static final int noah_btn_monitor = 2131298494;
        public static final int noah_cbAdn = 2131298495;
        public static final int noah_cbDebugAdTypeSW = 2131298496;
        public static final int noah_cbDebugAppKeySW = 2131298497;
        public static final int noah_cbDebugMockSW = 2131298498;
        public static final int noah_cbDebugSlotKeySW = 2131298499;
        public static final int noah_cbDebugSwitch = 2131298500;
        public static final int noah_cbHookMaterialsSwitch = 2131298501;
        public static final int noah_cbHookTemplateSwitch = 2131298502;
        public static final int noah_cbIsNeedEncrypt = 2131298503;
        public static final int noah_click_tips = 2131298504;
        public static final int noah_close_icon = 2131298505;
        public static final int noah_container = 2131298506;
        public static final int noah_continue_message = 2131298507;
        public static final int noah_cover = 2131298508;
        public static final int noah_cv_stencil_native_icon = 2131298509;
        public static final int noah_dialogBottomBtn = 2131298510;
        public static final int noah_dialogBtnPadding = 2131298511;
        public static final int noah_dialogLeftBtn = 2131298512;
        public static final int noah_dialogRightBtn = 2131298513;
        public static final int noah_dialog_bottom_content_container = 2131298514;
        public static final int noah_dialog_btnLayout = 2131298515;
        public static final int noah_dialog_cancel_btn = 2131298516;
        public static final int noah_dialog_close = 2131298517;
        public static final int noah_dialog_close_btn = 2131298518;
        public static final int noah_dialog_content_root_view = 2131298519;
        public static final int noah_dialog_left_btn = 2131298520;
        public static final int noah_dialog_message = 2131298521;
        public static final int noah_dialog_message_relativeLayout = 2131298522;
        public static final int noah_dialog_ok_btn = 2131298523;
        public static final int noah_dialog_rewardvideo_btn_cancel = 2131298524;
        public static final int noah_dialog_rewardvideo_btn_close = 2131298525;
        public static final int noah_dialog_rewardvideo_btn_continue = 2131298526;
        public static final int noah_dialog_rewardvideo_close_main = 2131298527;
        public static final int noah_dialog_title = 2131298528;
        public static final int noah_dialog_title_view = 2131298529;
        public static final int noah_edi_gvAdn = 2131298530;
        public static final int noah_end_ad_desc = 2131298531;
        public static final int noah_end_ad_title = 2131298532;
        public static final int noah_end_app_bk_image = 2131298533;
        public static final int noah_end_app_logo = 2131298534;
        public static final int noah_end_download_tips = 2131298535;
        public static final int noah_end_hc_progressbar = 2131298536;
        public static final int noah_etLogContent = 2131298537;
        public static final int noah_etMediation = 2131298538;
        public static final int noah_etMock = 2131298539;
        public static final int noah_etSearchKeyWord = 2131298540;
        public static final int noah_etSlotKey = 2131298541;
        public static final int noah_flTitleLayout = 2131298542;
        public static final int noah_fl_cover_layout = 2131298543;
        public static final int noah_fl_download_apk = 2131298544;
        public static final int noah_fl_falling_rain_container = 2131298545;
        public static final int noah_fl_stencil_native_ad_layout = 2131298546;
        public static final int noah_fl_view_container = 2131298547;
        public static final int noah_gvAdn = 2131298548;
        public static final int noah_hc_ad_desc = 2131298549;
        public static final int noah_hc_ad_title = 2131298550;
        public static final int noah_hc_app_logo = 2131298551;
        public static final int noah_hc_banner_cta = 2131298552;
        public static final int noah_hc_cbHCEnvSwitch = 2131298553;
        public static final int noah_hc_close_button = 2131298554;
        public static final int noah_hc_countdown_container = 2131298555;
        public static final int noah_hc_countdown_split = 2131298556;
        public static final int noah_hc_countdown_view = 2131298557;
        public static final int noah_hc_download_tips = 2131298558;
        public static final int noah_hc_edHCEnv = 2131298559;
        public static final int noah_hc_edHCXSSEnv = 2131298560;
        public static final int noah_hc_ideas_edInputId = 2131298561;
        public static final int noah_hc_ideas_id = 2131298562;
        public static final int noah_hc_ideas_spCustomId = 2131298563;
        public static final int noah_hc_ideas_spPollId = 2131298564;
        public static final int noah_hc_live_desc = 2131298565;
        public static final int noah_hc_live_fellow = 2131298566;
        public static final int noah_hc_live_img_bg = 2131298567;
        public static final int noah_hc_progressbar = 2131298568;
        public static final int noah_hc_rb_ideasCustom = 2131298569;
        public static final int noah_hc_rb_ideasInput = 2131298570;
        public static final int noah_hc_rb_ideasNot = 2131298571;
        public static final int noah_hc_rb_ideasPoll = 2131298572;
        public static final int noah_hc_reward_tips_bn_close = 2131298573;
        public static final int noah_hc_reward_tips_view = 2131298574;
        public static final int noah_hc_rewardvideo_banner_view = 2131298575;
        public static final int noah_hc_rewardvideo_banner_view_top = 2131298576;
        public static final int noah_hc_rewardvideo_img_first_frame = 2131298577;
        public static final int noah_hc_rewardvideo_video_view = 2131298578;
        public static final int noah_hc_rg_ideas = 2131298579;
        public static final int noah_hc_sound_switch_button = 2131298580;
        public static final int noah_hc_spHCXSSEnvState = 2131298581;
        public static final int noah_hc_svMockLayout = 2131298582;
        public static final int noah_hc_tv_clear_poll_ideas = 2131298583;
        public static final int noah_infoContainer = 2131298584;
        public static final int noah_layoutDebugTab = 2131298585;
        public static final int noah_layout_icon_desc = 2131298586;
        public static final int noah_layout_icon_elements = 2131298587;
        public static final int noah_layout_stencil_native_tvtable = 2131298588;
        public static final int noah_listMediation = 2131298589;
        public static final int noah_llContainer = 2131298590;
        public static final int noah_ll_topbar = 2131298591;
        public static final int noah_loading = 2131298592;
        public static final int noah_lvLog = 2131298593;
        public static final int noah_native_ad_call_to_action = 2131298594;
        public static final int noah_native_ad_check_details = 2131298595;
        public static final int noah_native_ad_close = 2131298596;
        public static final int noah_native_ad_description = 2131298597;
        public static final int noah_native_ad_icon = 2131298598;
        public static final int noah_native_ad_info_layout = 2131298599;
        public static final int noah_native_ad_media_layout = 2131298600;
        public static final int noah_native_ad_media_view = 2131298601;
        public static final int noah_native_ad_source = 2131298602;
        public static final int noah_native_layout_root_view = 2131298603;
        public static final int noah_noah_native_ad_title = 2131298604;
        public static final int noah_progress = 2131298605;
        public static final int noah_progressbar = 2131298606;
        public static final int noah_rbAll = 2131298607;
        public static final int noah_rbCore = 2131298608;
        public static final int noah_rbInfo = 2131298609;
        public static final int noah_rbNoah = 2131298610;
        public static final int noah_rbStat = 2131298611;
        public static final int noah_reward_cta_click = 2131298612;
        public static final int noah_reward_cta_tip_container = 2131298613;
        public static final int noah_reward_cta_tip_im = 2131298614;
        public static final int noah_reward_cta_tip_tv = 2131298615;
        public static final int noah_reward_video_container = 2131298616;
        public static final int noah_rgTagGroup = 2131298617;
        public static final int noah_rootContainer = 2131298618;
        public static final int noah_rrl_stencil_native_close = 2131298619;
        public static final int noah_sdk_bottom_banner_ad_container = 2131298620;
        public static final int noah_sdk_business_widget = 2131298621;
        public static final int noah_shake_container = 2131298622;
        public static final int noah_shake_view = 2131298623;
        public static final int noah_share_icon = 2131298624;
        public static final int noah_slide_eagle_tv = 2131298625;
        public static final int noah_spAdType = 2131298626;
        public static final int noah_spAppKey = 2131298627;
        public static final int noah_spDataMock = 2131298628;
        public static final int noah_spLevel = 2131298629;
        public static final int noah_spTemplateId = 2131298630;
        public static final int noah_splash_lp_top = 2131298631;
        public static final int noah_splash_lp_top_arrow = 2131298632;
        public static final int noah_start_btn = 2131298633;
        public static final int noah_stencil_native_coupon_layout = 2131298634;
        public static final int noah_svMockLayout = 2131298635;
        public static final int noah_titleView = 2131298636;
        public static final int noah_title_line = 2131298637;
        public static final int noah_tvDesc = 2131298638;
        public static final int noah_tvDownloadDialogClose = 2131298639;
        public static final int noah_tvDownloadDialogDownload = 2131298640;
        public static final int noah_tvDownloadDialogFunctionDesc = 2131298641;
        public static final int noah_tvDownloadDialogPermission = 2131298642;
        public static final int noah_tvDownloadDialogPolicy = 2131298643;
        public static final int noah_tvEditMediation = 2131298644;
        public static final int noah_tvLeft = 2131298645;
        public static final int noah_tvMediationTitle = 2131298646;
        public static final int noah_tvRight = 2131298647;
        public static final int noah_tvShow = 2131298648;
        public static final int noah_tvTitle = 2131298649;
        public static final int noah_tvTitle2 = 2131298650;
        public static final int noah_tvTitle2_parent = 2131298651;
        public static final int noah_tvTitle_div = 2131298652;
        public static final int noah_tvTitle_div2 = 2131298653;
        public static final int noah_tvTitle_parent = 2131298654;
        public static final int noah_tv_clear_ssp = 2131298655;
        public static final int noah_tv_stencil_apk_source = 2131298656;
        public static final int noah_tv_stencil_bottom_shadow = 2131298657;
        public static final int noah_tv_stencil_native_app_name = 2131298658;
        public static final int noah_tv_stencil_native_cta = 2131298659;
        public static final int noah_tv_stencil_native_desc = 2131298660;
        public static final int noah_tv_stencil_native_developer = 2131298661;
        public static final int noah_tv_stencil_native_dynamic = 2131298662;
        public static final int noah_tv_stencil_native_function_desc = 2131298663;
        public static final int noah_tv_stencil_native_live = 2131298664;
        public static final int noah_tv_stencil_native_permission = 2131298665;
        public static final int noah_tv_stencil_native_permission_line = 2131298666;
        public static final int noah_tv_stencil_native_privacy = 2131298667;
        public static final int noah_tv_stencil_native_privacy_line = 2131298668;
        public static final int noah_tv_stencil_native_source = 2131298669;
        public static final int noah_tv_stencil_native_sub_desc = 2131298670;
        public static final int noah_tv_stencil_native_title = 2131298671;
        public static final int noah_tv_stencil_native_version = 2131298672;
        public static final int noah_tv_stencil_native_version_line = 2131298673;
        public static final int noah_tv_stencil_native_voucher_price = 2131298674;
        public static final int noah_tv_stencil_native_voucher_time = 2131298675;
        public static final int noah_tv_stencil_tv_enter = 2131298676;
        public static final int noah_video_container = 2131298677;
        public static final int noah_viewBack = 2131298678;
        public static final int noah_view_top_mask = 2131298679;
        public static final int noah_vsLayout = 2131298680;
        public static final int noah_webContainer = 2131298681;
        public static final int noah_webView = 2131298682;
        public static final int noah_webviewContainer = 2131298683;
        public static final int noah_webview_container = 2131298684;
        public static final int noah_webview_tag_scroll_view = 2131298685;
        public static final int rl_stencil_native_layout = 2131298879;
        public static final int root_view_task_item = 2131298886;
        public static final int tvDownloadDialogAppName = 2131299751;
        public static final int tvDownloadDialogAppNameTitle = 2131299752;
        public static final int tvDownloadDialogDev = 2131299753;
        public static final int tvDownloadDialogDevTitle = 2131299754;
        public static final int tvDownloadDialogFunctionDescTitle = 2131299755;
        public static final int tvDownloadDialogPermissionTitle = 2131299756;
        public static final int tvDownloadDialogPolicyTitle = 2131299757;
        public static final int tvDownloadDialogSize = 2131299758;
        public static final int tvDownloadDialogSizeTitle = 2131299759;
        public static final int tvDownloadDialogTime = 2131299760;
        public static final int tvDownloadDialogTimeTitle = 2131299761;
        public static final int tvDownloadDialogVersion = 2131299762;
        public static final int tvDownloadDialogVersionTitle = 2131299763;
        public static final int tv_close = 2131299781;
        public static final int tv_task_name = 2131299893;
        public static final int tv_task_state = 2131299894;
        public static final int viewBottomMask = 2131299930;
        public static final int view_task_read_point = 2131299965;
        public static final int view_top_mask = 2131299967;

        private id() {}
        public static double getDefaultWeight(double compression, int layer, long checksum, int index) {
            return 0.8859358769372401;
        }
        public static float getDefaultAlpha(boolean enabled, int size) {
            return 0.7195408F;
        }
        public static int getDefaultCode(java.lang.String format, boolean enabled, double compression) {
            return -170589473;
        }
        public static void resetCounter() {
        }
        public static void recordEvent(java.lang.String timestamp) {
        }
    }
    public static final class layout {
        public static final int adn_download_service_notification_bar = 2131492967;
        public static final int adn_download_service_notification_bar_huawei = 2131492968;
        public static final int adn_splash_multiple_btn_item = 2131492969;
        public static final int include_title = 2131493188;
        public static final int noah_activity_hc_debug = 2131494653;
        public static final int noah_activity_mediation = 2131494654;
        public static final int noah_activity_noah_debug = 2131494655;
        public static final int noah_activity_tab_debug = 2131494656;
        public static final int noah_adapter_log = 2131494657;
        public static final int noah_adapter_mediation = 2131494658;
        public static final int noah_adn_browser_activity = 2131494659;
        public static final int noah_adn_browser_layout = 2131494660;
        public static final int noah_adn_browser_title_base = 2131494661;
        public static final int noah_adn_browser_title_full_video = 2131494662;
        public static final int noah_adn_browser_title_uc = 2131494663;
        public static final int noah_adn_browser_video_scale_web_layout = 2131494664;
        public static final int noah_adn_dialog_download = 2131494665;
        public static final int noah_adn_dialog_rewardvideo_close = 2131494666;
        public static final int noah_adn_dl_task_item = 2131494667;
        public static final int noah_adn_download_dialog = 2131494668;
        public static final int noah_adn_ewardvideo_banner = 2131494669;
        public static final int noah_adn_feed_video_layout = 2131494670;
        public static final int noah_adn_hc_dialog_wifi_remind = 2131494671;
        public static final int noah_adn_loading_layout = 2131494672;
        public static final int noah_adn_new_rewardvideo_banner = 2131494673;
        public static final int noah_adn_progress_layout = 2131494674;
        public static final int noah_adn_rewardvideo_banner_v1 = 2131494675;
        public static final int noah_adn_rewardvideo_banner_v2 = 2131494676;
        public static final int noah_adn_rewardvideo_end_horizontal = 2131494677;
        public static final int noah_adn_rewardvideo_end_horizontal_v2 = 2131494678;
        public static final int noah_adn_rewardvideo_end_portrait = 2131494679;
        public static final int noah_adn_rewardvideo_end_portrait_v2 = 2131494680;
        public static final int noah_adn_rewardvideo_layout = 2131494681;
        public static final int noah_adn_rewardvideo_new_layout = 2131494682;
        public static final int noah_adn_rewardvideo_topbar = 2131494683;
        public static final int noah_adn_rewardvideo_v2_layout = 2131494684;
        public static final int noah_adn_splash_multiple_btn_layout = 2131494685;
        public static final int noah_adn_splash_slide_lp_layout = 2131494686;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout = 2131494687;
        public static final int noah_adn_splash_slide_unlock_layout = 2131494688;
        public static final int noah_adn_splash_slide_unlock_vertical_layout = 2131494689;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131494690;
        public static final int noah_adn_splash_slide_web_layout = 2131494691;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout = 2131494692;
        public static final int noah_adn_view_hc_live_interact = 2131494693;
        public static final int noah_adn_view_style_dialog = 2131494694;
        public static final int noah_debug_adapter_adn = 2131494695;
        public static final int noah_hc_reward_video_dialog = 2131494696;
        public static final int noah_log_show_layout = 2131494697;
        public static final int noah_sdk_bottom_banner_layout = 2131494698;
        public static final int noah_sdk_browser_layout = 2131494699;
        public static final int noah_sdk_template_banner_ad_layout = 2131494700;
        public static final int noah_sdk_template_banner_apk_layout = 2131494701;
        public static final int noah_sdk_template_banner_live_layout = 2131494702;
        public static final int noah_sdk_template_banner_three_ad_layout = 2131494703;
        public static final int noah_sdk_template_native_ad_layout = 2131494704;
        public static final int noah_sdk_template_native_ad_tv1_layout = 2131494705;
        public static final int noah_sdk_template_native_ad_tv2_layout = 2131494706;
        public static final int noah_sdk_template_native_app_info_ad_layout = 2131494707;
        public static final int noah_sdk_template_native_bubble_layout = 2131494708;
        public static final int noah_sdk_template_native_live_layout = 2131494709;
        public static final int noah_sdk_template_native_live_tv_layout = 2131494710;
        public static final int pangolin_interstitial_ad_layout = 2131494742;
        public static final int stub_layout = 2131494856;

        private layout() {}
        public static boolean isDefaultHidden(boolean enabled) {
            return false;
        }
        public static float getDefaultScale(java.lang.String checksum, long key, float scale, boolean enabled) {
            return 0.4003055F;
        }
    }
    public static final class mipmap {
        public static final int adq_close = 2131623936;

        private mipmap() {}
        public static boolean isDefaultLocked(long version) {
            return false;
        }
        public static long getDefaultKey(int width) {
            return -7455745245785074695L;
        }
    }
    public static final class string {
        public static final int adn_btn_rewardvideo_continue_play = 2131820585;
        public static final int adn_close_reward_txt = 2131820586;
        public static final int adn_close_splash_txt = 2131820587;
        public static final int adn_download_connecting_n_times = 2131820588;
        public static final int adn_download_fail = 2131820589;
        public static final int adn_download_fail_with_n_times_retry = 2131820590;
        public static final int adn_download_mgmt_dlg_msg_filesize_default = 2131820591;
        public static final int adn_download_more_n_days_left = 2131820592;
        public static final int adn_download_n_days_left = 2131820593;
        public static final int adn_download_n_hours_left = 2131820594;
        public static final int adn_download_n_minutes_left = 2131820595;
        public static final int adn_download_n_seconds_left = 2131820596;
        public static final int adn_download_paused = 2131820597;
        public static final int adn_download_paused_toast_not_space = 2131820598;
        public static final int adn_download_success = 2131820599;
        public static final int adn_downloaded_status_retrying = 2131820600;
        public static final int adn_downloaded_status_waiting_proxy = 2131820601;
        public static final int adn_downloading = 2131820602;
        public static final int adn_no_connecting_trying = 2131820603;
        public static final int adn_resume_download = 2131820604;
        public static final int app_name = 2131820708;
        public static final int hc_download_dialog_btn = 2131820789;
        public static final int hc_download_dialog_cancel = 2131820790;
        public static final int hc_download_dialog_remind = 2131820791;
        public static final int hc_download_dialog_title = 2131820792;
        public static final int hc_download_wifi_dialog_cancel = 2131820793;
        public static final int hc_download_wifi_dialog_content = 2131820794;
        public static final int hc_download_wifi_dialog_ok = 2131820795;
        public static final int hc_download_wifi_dialog_title = 2131820796;
        public static final int hc_tip_rewardvideo_default = 2131820797;
        public static final int noah_adn_btn_browser = 2131821277;
        public static final int noah_adn_btn_download = 2131821278;
        public static final int noah_adn_btn_expire = 2131821279;
        public static final int noah_enter_live = 2131821280;
        public static final int noah_hc_download_dialog_function_desc = 2131821281;
        public static final int noah_hc_download_dialog_function_desc_short = 2131821282;
        public static final int noah_hc_download_dialog_permission = 2131821283;
        public static final int noah_hc_download_dialog_permission_short = 2131821284;
        public static final int noah_hc_download_dialog_privacy = 2131821285;
        public static final int noah_hc_download_dialog_privacy_short = 2131821286;
        public static final int noah_hc_download_dialog_update_time = 2131821287;
        public static final int noah_hc_download_dialog_version = 2131821288;
        public static final int noah_hc_logo_title = 2131821289;
        public static final int noah_hc_reward_video_dialog_cancel = 2131821290;
        public static final int noah_hc_reward_video_dialog_confirm = 2131821291;
        public static final int noah_hc_reward_video_dialog_content = 2131821292;
        public static final int noah_hc_reward_video_dialog_title = 2131821293;
        public static final int noah_hc_window_carousel_footer_tips = 2131821294;
        public static final int noah_msg_rewardvideo_close = 2131821295;
        public static final int noah_msg_rewardvideo_get = 2131821296;
        public static final int noah_msg_rewardvideo_tips = 2131821297;
        public static final int noah_pg_detail = 2131821298;
        public static final int noah_pg_play = 2131821299;
        public static final int sdk_debug_ad_config = 2131821373;
        public static final int sdk_debug_ad_type = 2131821374;
        public static final int sdk_debug_app_key = 2131821375;
        public static final int sdk_debug_block_adn = 2131821376;
        public static final int sdk_debug_data_mock = 2131821377;
        public static final int sdk_debug_hook = 2131821378;
        public static final int sdk_debug_ideas = 2131821379;
        public static final int sdk_debug_reset = 2131821380;
        public static final int sdk_debug_slot_key = 2131821381;
        public static final int sdk_native_ad_download_now = 2131821382;
        public static final int sdk_native_ad_function_desc = 2131821383;
        public static final int sdk_native_ad_permission = 2131821384;
        public static final int sdk_native_ad_privacy = 2131821385;
        public static final int sdk_native_ad_try_play_now = 2131821386;
        public static final int sdk_native_enter_live_room = 2131821387;

        private string() {}
        public static double getDefaultRate(long checksum, double ratio, boolean enabled) {
            return 0.2691575704966951;
        }
        public static boolean isDefaultActive(double ratio, boolean enabled) {
            return false;
        }
        public static java.lang.String getDefaultText(java.lang.String version, int index, boolean active) {
            return "fjh";
        }
        public static void clearCache() {
        }
    }
    public static final class style {
        public static final int AdnNotificationButton = 2131886084;
        public static final int AdnNotificationLargeIcon = 2131886085;
        public static final int AdnNotificationText = 2131886086;
        public static final int AdnNotificationTitle = 2131886087;
        public static final int AdnNotificationTitleHW = 2131886088;
        public static final int noah_AdnNoTitleDialog = 2131886879;
        public static final int noah_dialog_bottom_full = 2131886880;
        public static final int noah_pangolin_interstitial_dialog = 2131886881;

        private style() {}
        public static long getDefaultStyleId() {
            return -1601888275365626734L;
        }
        public static java.lang.String getDefaultThemeName(boolean enabled, java.lang.String timestamp) {
            return "caqn";
        }
        public static java.lang.String getDefaultStyleName(double ratio, java.lang.String data) {
            return "psoosjvsap";
        }
        public static float getDefaultSpacing(boolean enabled, boolean cached) {
            return 0.55379796F;
        }
        public static float getDefaultElevation() {
            return 0.38660932F;
        }
    }
    public static final class xml {
        public static final int noah_sdk_hc_paths = 2132017163;

        private xml() {}
        public static boolean isPathLocked(boolean enabled, boolean visible) {
            return false;
        }
        public static boolean isPathEnabled(boolean enabled, boolean cached, float priority) {
            return true;
        }
        public static long getDefaultPathLimit(float priority, java.lang.String session, long configId, boolean enabled) {
            return -5788665481983872976L;
        }
        public static long getDefaultPathId(double ratio) {
            return 471394535459871793L;
        }
        public static long getDefaultPathKey(java.lang.String format, boolean enabled, float multiplier) {
            return 7486443052344638967L;
        }
    }

    private R() {}
    public static boolean isEnabled() {
        return true;
    }
    public static java.lang.String getDefaultTag(boolean enabled) {
        return "rsmdsjv";
    }
    public static long getDefaultOffset(int factor, java.lang.String tag, int multiplier) {
        return 1157972700433488796L;
    }
    public static boolean isFlagSet(float priority, java.lang.String tag, long checksum) {
        return false;
    }
    public static void ignoreTiming(long timeout, double ratio, long configId, java.lang.String flag) {
    }
}
