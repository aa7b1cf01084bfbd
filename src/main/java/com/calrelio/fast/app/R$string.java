package com.calrelio.fast.app;

/**
 * String resource ids (type 0x12). For example, 2131886131 is 0x7F120033, entry 0x33. Read them
 * with getString or setText(int). Concatenating the field or passing it to String.valueOf yields
 * the ten-digit number, not the text. getString(id, args) runs String.format on the stored text,
 * so the arguments must match its placeholders or an IllegalFormatException is thrown.
 */
public final class R$string {
    public static final int about_us = 2131886131;
    /**
     * getString returns the translation for the current configuration, so the text behind one id
     * changes with locale. Compare or persist ids, never the returned text.
     */
    public static final int accelerator = 2131886132;
    /**
     * account is also R$id.account (2131296344). Only this field returns text.
     */
    public static final int account = 2131886133;
    public static final int agree_next = 2131886142;
    public static final int agree_r = 2131886143;
    public static final int agree_t = 2131886144;
    public static final int ali_pay = 2131886145;
    public static final int all_line = 2131886147;
    public static final int already_known = 2131886151;
    public static final int app_name = 2131886154;
    public static final int app_setting = 2131886156;
    public static final int benefits = 2131886181;
    public static final int benefits_t = 2131886182;
    public static final int bind_email = 2131886183;
    public static final int bind_email_first = 2131886184;
    public static final int bind_email_phone_first = 2131886185;
    public static final int bind_now = 2131886186;
    public static final int bind_phone = 2131886187;
    public static final int bind_success = 2131886188;
    public static final int binded_email = 2131886189;
    public static final int binded_phone = 2131886190;
    public static final int box_again = 2131886201;
    public static final int box_prize_list = 2131886202;
    public static final int buy_choose_package = 2131886213;
    public static final int buy_choose_pay = 2131886214;
    public static final int caixa_cega = 2131886216;
    public static final int cancel = 2131886217;
    public static final int cevice_num = 2131886223;
    public static final int change_password = 2131886224;
    public static final int change_pw = 2131886225;
    public static final int change_success_login = 2131886227;
    public static final int choose_box_package = 2131886240;
    public static final int code_copied = 2131886253;
    public static final int confirm_changes = 2131886259;
    public static final int connect_error_re = 2131886260;
    public static final int connect_network = 2131886261;
    public static final int connect_success = 2131886262;
    public static final int connect_timeout = 2131886263;
    public static final int connectting = 2131886269;
    public static final int contact_email = 2131886270;
    public static final int contact_us = 2131886271;
    public static final int copr_share_uri = 2131886275;
    public static final int copy_code = 2131886276;
    public static final int country_title = 2131886286;
    public static final int denied_permission = 2131886313;
    public static final int device_binded = 2131886315;
    public static final int device_manage = 2131886316;
    public static final int devices_message = 2131886318;
    public static final int dialog_common_title = 2131886319;
    public static final int dialog_tip_content = 2131886320;
    public static final int disconnect_first = 2131886322;
    public static final int disconnect_sus = 2131886323;
    public static final int double_out = 2131886331;
    public static final int double_pw_not = 2131886332;
    public static final int download_progress = 2131886333;
    public static final int edit_app = 2131886338;
    public static final int email_register = 2131886341;
    public static final int end_time = 2131886346;
    public static final int enter_code = 2131886347;
    public static final int enter_email = 2131886348;
    public static final int enter_email_or_phone = 2131886349;
    public static final int enter_email_or_phone_format = 2131886350;
    public static final int enter_format_email = 2131886351;
    public static final int enter_phone = 2131886352;
    public static final int enter_pw = 2131886353;
    public static final int enter_sure_phone = 2131886354;
    /**
     * equity_1..4 run 2131886357 to 2131886360 only because the names sort next to each other. A
     * name inserted between them breaks any offset arithmetic.
     */
    public static final int equity_1 = 2131886357;
    public static final int equity_2 = 2131886358;
    public static final int equity_3 = 2131886359;
    public static final int equity_4 = 2131886360;
    public static final int forget_pw = 2131886411;
    public static final int free_line = 2131886412;
    public static final int get_code = 2131886418;
    public static final int global_agent_pattern = 2131886420;
    public static final int global_content = 2131886421;
    public static final int global_model = 2131886422;
    public static final int had_account = 2131886424;
    public static final int have_no_buy = 2131886425;
    public static final int help_with_nav = 2131886427;
    public static final int hint_content = 2131886429;
    public static final int hot_app = 2131886430;
    /**
     * The huigui_title_ names sort by spelling, not by the number word: eight, five, four, nine,
     * one, seven, six, three, two. So huigui_title_one is 2131886435 while huigui_title_two is
     * 2131886439. Index them through an explicit array.
     */
    public static final int huigui_title_eight = 2131886431;
    public static final int huigui_title_five = 2131886432;
    public static final int huigui_title_four = 2131886433;
    public static final int huigui_title_nine = 2131886434;
    public static final int huigui_title_one = 2131886435;
    public static final int huigui_title_seven = 2131886436;
    public static final int huigui_title_six = 2131886437;
    public static final int huigui_title_three = 2131886438;
    public static final int huigui_title_two = 2131886439;
    public static final int i_know = 2131886441;
    public static final int i_knows = 2131886442;
    public static final int input_invate_code = 2131886467;
    public static final int input_invite_code = 2131886468;
    public static final int input_phone_email = 2131886469;
    public static final int input_search_app = 2131886470;
    public static final int input_user_name = 2131886471;
    public static final int input_user_name_emil = 2131886472;
    public static final int install_alipay = 2131886473;
    public static final int install_wechat = 2131886475;
    public static final int intelligent_content = 2131886476;
    public static final int intelligent_distribution = 2131886477;
    public static final int intelligent_model = 2131886478;
    public static final int invite_code = 2131886480;
    public static final int kefu = 2131886496;
    public static final int last_add_one = 2131886501;
    public static final int launcher_bottom = 2131886504;
    public static final int line_select = 2131886505;
    public static final int login_agree = 2131886512;
    public static final int login_agree_agreement = 2131886513;
    public static final int login_device = 2131886514;
    public static final int login_now = 2131886515;
    public static final int login_number = 2131886516;
    public static final int login_out = 2131886517;
    public static final int login_success = 2131886518;
    public static final int meddage_details = 2131886562;
    public static final int mine = 2131886568;
    public static final int modole_select = 2131886574;
    public static final int monthly = 2131886575;
    public static final int new_pw = 2131886648;
    public static final int newup_device = 2131886649;
    public static final int not_bind = 2131886664;
    public static final int not_unbind_device = 2131886665;
    public static final int now_login_device = 2131886671;
    public static final int now_open = 2131886672;
    public static final int now_use_line = 2131886673;
    public static final int odialog_title = 2131886675;
    public static final int official_website = 2131886677;
    public static final int ok_txt = 2131886678;
    public static final int one_online_device = 2131886681;
    public static final int online_device = 2131886682;
    public static final int open_vip = 2131886683;
    public static final int openvip_speed = 2131886689;
    public static final int order_list = 2131886697;
    public static final int order_time = 2131886698;
    public static final int out_app = 2131886700;
    public static final int package_type = 2131886704;
    public static final int pass_not_null = 2131886706;
    public static final int pay_cancel_fail = 2131886714;
    public static final int pay_fail = 2131886715;
    public static final int pay_handle_fial = 2131886716;
    public static final int pay_in = 2131886717;
    public static final int pay_network_fial = 2131886718;
    public static final int pay_now = 2131886719;
    public static final int pay_num = 2131886720;
    public static final int pay_other_fial = 2131886721;
    public static final int pay_success = 2131886722;
    public static final int plan_details = 2131886735;
    public static final int please_check_network = 2131886736;
    public static final int please_enter_new_pw = 2131886737;
    public static final int please_wait = 2131886738;
    public static final int point = 2131886739;
    public static final int point_balance_not_enough = 2131886740;
    public static final int point_buy_package = 2131886741;
    public static final int point_equal_money = 2131886742;
    public static final int point_key = 2131886743;
    public static final int point_obtained = 2131886744;
    public static final int point_send = 2131886745;
    public static final int point_super_deliver = 2131886746;
    public static final int points_remainder = 2131886747;
    public static final int privacy_policy = 2131886749;
    public static final int privacy_policy_2 = 2131886750;
    public static final int problem = 2131886752;
    public static final int product_failed = 2131886753;
    /**
     * Entry numbers jump: purchase at 2131886836 follows product_failed at 2131886753. An id
     * cannot be predicted from its position.
     */
    public static final int purchase = 2131886836;
    public static final int pw_length_6_20 = 2131886839;
    public static final int quarterly = 2131886846;
    public static final int recommend = 2131886853;
    public static final int reget_code = 2131886856;
    public static final int register = 2131886857;
    public static final int register_agree = 2131886858;
    public static final int register_agree_agreement = 2131886859;
    public static final int register_now = 2131886860;
    public static final int register_success_login = 2131886861;
    public static final int regra = 2131886862;
    /**
     * These four names mirror R$id fields. The ids differ in the type byte, 0x12 here and 0x09
     * there, so setText needs this class's field.
     */
    public static final int rl_device = 2131886878;
    public static final int rl_fankui = 2131886879;
    public static final int rl_tuikuan = 2131886880;
    public static final int rl_zhanghao = 2131886881;
    public static final int rob = 2131886882;
    public static final int saving = 2131886894;
    public static final int select_country_code = 2131886906;
    public static final int select_line = 2131886908;
    public static final int select_package = 2131886909;
    public static final int select_pay_type = 2131886910;
    public static final int select_server = 2131886911;
    public static final int send_email = 2131886914;
    public static final int send_phone = 2131886918;
    public static final int share_bottom = 2131886926;
    public static final int share_code = 2131886927;
    public static final int share_gifts = 2131886928;
    public static final int share_top = 2131886929;
    public static final int speed_app = 2131886940;
    public static final int speeds_app = 2131886942;
    public static final int speedup = 2131886943;
    public static final int subscribe_to_a_plan = 2131886973;
    public static final int supported_devices = 2131886975;
    public static final int sure = 2131886976;
    public static final int sure_new_pw = 2131886977;
    public static final int sure_pw = 2131886978;
    public static final int text_and = 2131886983;
    public static final int text_congra_get = 2131886984;
    public static final int text_congra_get_more = 2131886985;
    public static final int text_congratu = 2131886986;
    public static final int text_connectting = 2131886987;
    public static final int text_email = 2131886988;
    public static final int text_get = 2131886989;
    /**
     * text_hint is also R$color.text_hint (2131100527). Only this field yields text.
     */
    public static final int text_hint = 2131886990;
    public static final int text_login = 2131886991;
    public static final int text_pay = 2131886992;
    public static final int text_phone = 2131886993;
    public static final int text_pw = 2131886994;
    public static final int text_sure = 2131886995;
    public static final int text_tai = 2131886996;
    public static final int text_to_vip = 2131886997;
    public static final int text_user = 2131886998;
    public static final int text_vip_day = 2131886999;
    public static final int text_vip_month = 2131887000;
    public static final int text_vip_quarter = 2131887001;
    public static final int text_vip_week = 2131887002;
    public static final int text_vip_year = 2131887003;
    public static final int to_update = 2131887020;
    public static final int toolkit = 2131887021;
    public static final int total = 2131887023;
    public static final int try_again = 2131887025;
    public static final int tv_app_update = 2131887028;
    public static final int tv_app_update_title = 2131887029;
    public static final int tv_dialog_agreement_content = 2131887030;
    public static final int tv_pay_unit_mmoney = 2131887031;
    public static final int tv_speed_disconnect = 2131887032;
    public static final int tv_speed_line = 2131887033;
    public static final int tv_speed_line_btn_img = 2131887034;
    public static final int tv_speed_me = 2131887035;
    public static final int tv_speed_status = 2131887036;
    public static final int tv_speed_vip = 2131887037;
    public static final int tv_spped_time = 2131887038;
    public static final int ultra = 2131887049;
    public static final int ultra_t = 2131887050;
    public static final int unbind_device = 2131887051;
    public static final int unrestricted = 2131887055;
    public static final int unrestricted_t = 2131887056;
    public static final int unspeed_app = 2131887057;
    public static final int up_login_device = 2131887058;
    public static final int up_new_device = 2131887059;
    public static final int upgradation = 2131887060;
    public static final int uri_copied = 2131887062;
    public static final int use = 2131887063;
    public static final int user_agreement = 2131887071;
    public static final int user_agreement_2 = 2131887072;
    public static final int user_length_6_20 = 2131887073;
    public static final int value = 2131887076;
    public static final int version_code = 2131887078;
    public static final int vip_equity = 2131887081;
    public static final int vip_high_line = 2131887082;
    public static final int vip_vip = 2131887083;
    public static final int visitor_login = 2131887084;
    public static final int wechat_pay = 2131887105;
    public static final int weekly = 2131887106;
    public static final int write_success = 2131887107;
    public static final int yearly = 2131887108;
    public static final int yuan12 = 2131887109;
    public static final int yuan5 = 2131887110;
    public static final int yuan9 = 2131887111;
    public static final int yuan_year = 2131887112;

    private R$string() {}
}
