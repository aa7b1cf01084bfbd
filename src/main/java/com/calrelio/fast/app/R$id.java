package com.calrelio.fast.app;

/**
 * View and item ids (type 0x09). For example, 2131296305 is 0x7F090031, entry 0x31. An id can be
 * declared in several layouts, so findViewById returns the first match in the hierarchy it
 * searches, and null when that hierarchy holds no such view. Look views up only after the layout
 * declaring them is inflated.
 */
public final class R$id {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. A class compiled against an older R keeps the old number, so all classes must be
     * rebuilt together.
     */
    public static final int about_devices = 2131296305;
    public static final int about_help = 2131296306;
    public static final int about_update = 2131296307;
    public static final int about_website = 2131296308;
    public static final int about_yinsi = 2131296309;
    /**
     * account is also R$string.account (2131886133). The type byte differs, 0x09 here and 0x12
     * there. Mixing the two compiles and only misbehaves when the resource is read.
     */
    public static final int account = 2131296344;
    public static final int app_hot = 2131296379;
    public static final int arc_menu_view = 2131296381;
    public static final int back = 2131296390;
    public static final int banner = 2131296391;
    public static final int banner_box = 2131296392;
    public static final int bl_choose_mode = 2131296400;
    public static final int bottom_buy_layout = 2131296404;
    public static final int bt_commit = 2131296411;
    public static final int btn_caixa = 2131296414;
    public static final int btn_cancel = 2131296415;
    public static final int btn_close = 2131296416;
    public static final int btn_decrease = 2131296418;
    public static final int btn_increase = 2131296419;
    public static final int btn_known = 2131296420;
    public static final int btn_pay = 2131296421;
    public static final int btn_sign = 2131296422;
    public static final int buy_top = 2131296424;
    public static final int buy_up = 2131296425;
    public static final int c_email = 2131296426;
    public static final int c_phone = 2131296427;
    public static final int caixa_l = 2131296429;
    public static final int card_view = 2131296435;
    public static final int circular_progress = 2131296451;
    public static final int civ_node_img = 2131296452;
    public static final int cl = 2131296453;
    public static final int cl_about_privacy = 2131296454;
    public static final int cl_about_user = 2131296455;
    public static final int cl_app_bg = 2131296456;
    public static final int cl_app_mind = 2131296457;
    public static final int cl_app_whole = 2131296458;
    public static final int cl_confirm_password = 2131296459;
    public static final int cl_country_code = 2131296460;
    public static final int cl_device_msg = 2131296461;
    public static final int cl_dialog = 2131296462;
    public static final int cl_ed_phone = 2131296463;
    public static final int cl_login_code = 2131296464;
    public static final int cl_login_email = 2131296465;
    public static final int cl_login_password = 2131296466;
    public static final int cl_node_item = 2131296467;
    public static final int cl_pass_country = 2131296468;
    public static final int cl_pass_phone = 2131296469;
    public static final int cl_password_code = 2131296470;
    public static final int cl_set_email = 2131296471;
    public static final int cl_set_phone = 2131296472;
    public static final int cl_set_psw = 2131296473;
    public static final int cl_sign_code = 2131296474;
    public static final int cl_sign_country = 2131296475;
    public static final int cl_sign_password = 2131296476;
    public static final int cl_sign_phone = 2131296477;
    public static final int cl_sign_user = 2131296478;
    public static final int cl_title_top = 2131296479;
    public static final int cl_view = 2131296480;
    public static final int customIndicator = 2131296506;
    public static final int device_sn = 2131296522;
    public static final int email_get_code = 2131296547;
    public static final int email_pass_code = 2131296548;
    public static final int empty_layout = 2131296550;
    public static final int et_com_psw = 2131296556;
    public static final int et_confirm_password = 2131296557;
    public static final int et_contact_email = 2131296558;
    public static final int et_ed_phone = 2131296559;
    public static final int et_login_code = 2131296560;
    public static final int et_login_email = 2131296561;
    public static final int et_login_password = 2131296562;
    public static final int et_new_password = 2131296563;
    public static final int et_pass_phone = 2131296564;
    public static final int et_password_code = 2131296565;
    public static final int et_password_email = 2131296566;
    public static final int et_problem_desc = 2131296567;
    public static final int et_psw = 2131296568;
    public static final int et_redact_app = 2131296569;
    public static final int et_sign_code = 2131296570;
    public static final int et_sign_password = 2131296571;
    public static final int et_sign_phone = 2131296572;
    public static final int et_sign_user = 2131296573;
    public static final int expandList = 2131296575;
    public static final int fl_vip = 2131296593;
    public static final int forget_l = 2131296599;
    /**
     * forget_pw, get_code and login_number also name strings in R$string. Use this class only for
     * view lookup and that one for setText.
     */
    public static final int forget_pw = 2131296600;
    public static final int g_app_progress = 2131296605;
    public static final int gao_set = 2131296606;
    public static final int get_code = 2131296607;
    public static final int grad = 2131296612;
    public static final int guideline3 = 2131296618;
    public static final int haoli = 2131296619;
    /**
     * ic_about, ic_invitation, ic_order, ic_pay and ic_problem_icon are also R$mipmap names. This
     * field finds the view, the R$mipmap field supplies its image, and swapping them compiles.
     */
    public static final int ic_about = 2131296628;
    public static final int ic_device = 2131296629;
    public static final int ic_fankui_1 = 2131296630;
    public static final int ic_invitation = 2131296631;
    public static final int ic_order = 2131296632;
    public static final int ic_pay = 2131296633;
    public static final int ic_problem_icon = 2131296634;
    public static final int ic_tuikuan = 2131296635;
    public static final int icon = 2131296636;
    public static final int imageView3 = 2131296642;
    public static final int img_gift = 2131296650;
    public static final int indicator = 2131296657;
    public static final int indicatorArrow = 2131296658;
    public static final int indicatorEmail = 2131296659;
    public static final int indicatorLine = 2131296660;
    public static final int indicatorPhone = 2131296661;
    public static final int iv = 2131296668;
    public static final int ivArrow = 2131296669;
    public static final int ivChildRadio = 2131296670;
    public static final int ivChildStar = 2131296671;
    /**
     * ivArrow through ivGroupIcon come before iv_add because uppercase letters sort below '_' in
     * ASCII. Field order mirrors that sort, not screen position.
     */
    public static final int ivGroupIcon = 2131296673;
    public static final int iv_add = 2131296677;
    public static final int iv_add_image = 2131296678;
    public static final int iv_ali_img = 2131296679;
    public static final int iv_app_close = 2131296680;
    public static final int iv_app_img = 2131296681;
    public static final int iv_app_mind = 2131296682;
    public static final int iv_app_whole = 2131296683;
    public static final int iv_back = 2131296684;
    public static final int iv_banner_info = 2131296685;
    public static final int iv_check = 2131296686;
    public static final int iv_clock = 2131296687;
    public static final int iv_close = 2131296688;
    public static final int iv_content = 2131296689;
    public static final int iv_del = 2131296690;
    public static final int iv_delete = 2131296691;
    public static final int iv_flag = 2131296692;
    public static final int iv_head = 2131296693;
    public static final int iv_icon = 2131296694;
    /**
     * R$mipmap.iv_kefu (2131689598) shares this name. Use this one to find the view and that one
     * to set its image.
     */
    public static final int iv_kefu = 2131296695;
    public static final int iv_left = 2131296696;
    public static final int iv_logo = 2131296697;
    public static final int iv_node_img = 2131296698;
    public static final int iv_pay_img = 2131296699;
    public static final int iv_pay_mode = 2131296700;
    public static final int iv_phone = 2131296701;
    public static final int iv_price_list = 2131296706;
    public static final int iv_qrcode = 2131296707;
    public static final int iv_radio = 2131296708;
    public static final int iv_redact_img = 2131296709;
    public static final int iv_redact_type = 2131296710;
    public static final int iv_right = 2131296711;
    /**
     * iv_right01..03, ll_pay01..03 and tv_price01..03 are consecutive only because their names
     * sort next to each other. A new name between them would break arithmetic such as iv_right01 +
     * i, so map indexes to fields explicitly.
     */
    public static final int iv_right01 = 2131296712;
    public static final int iv_right02 = 2131296713;
    public static final int iv_right03 = 2131296714;
    public static final int iv_rule = 2131296715;
    public static final int iv_select = 2131296716;
    public static final int iv_selected_image = 2131296717;
    public static final int iv_setting = 2131296718;
    public static final int iv_signed = 2131296719;
    public static final int iv_switch_mode = 2131296720;
    public static final int iv_title = 2131296722;
    public static final int iv_title_back = 2131296723;
    public static final int iv_tool = 2131296724;
    public static final int iv_vip_icon = 2131296725;
    public static final int iv_wechat_img = 2131296726;
    public static final int jiasu = 2131296727;
    public static final int layout_confirm = 2131296733;
    public static final int line = 2131296739;
    public static final int ll = 2131296745;
    public static final int ll_bottom_info = 2131296746;
    public static final int ll_calendar_container = 2131296747;
    public static final int ll_column = 2131296748;
    public static final int ll_content = 2131296749;
    public static final int ll_image_container = 2131296750;
    public static final int ll_one = 2131296751;
    public static final int ll_page = 2131296752;
    public static final int ll_pay = 2131296753;
    public static final int ll_pay01 = 2131296754;
    public static final int ll_pay02 = 2131296755;
    public static final int ll_pay03 = 2131296756;
    public static final int ll_point = 2131296758;
    public static final int ll_right = 2131296759;
    public static final int ll_round = 2131296760;
    public static final int ll_three = 2131296762;
    public static final int ll_two = 2131296763;
    public static final int ll_update = 2131296764;
    public static final int ll_used = 2131296765;
    public static final int ll_vip = 2131296766;
    public static final int login_number = 2131296775;
    public static final int login_phone = 2131296776;
    public static final int login_u_email = 2131296777;
    public static final int logo_image = 2131296778;
    public static final int lottie_gift = 2131296779;
    public static final int main_buy = 2131296784;
    public static final int main_content = 2131296785;
    public static final int main_taocn_gj = 2131296786;
    public static final int main_taocn_pt = 2131296787;
    public static final int marqueeText = 2131296789;
    /**
     * MenuItem.getItemId() returns these values for items declared with them. The fields are
     * final, so they can serve as switch case labels.
     */
    public static final int menu_buy = 2131296815;
    public static final int menu_home = 2131296817;
    public static final int menu_switch = 2131296819;
    public static final int mine_card = 2131296822;
    public static final int mine_lin = 2131296823;
    public static final int mine_list = 2131296824;
    public static final int mine_login_commit = 2131296825;
    public static final int nsvp_main_top = 2131296879;
    public static final int ok = 2131296881;
    public static final int p_ans = 2131296890;
    public static final int p_pro = 2131296891;
    public static final int pass_kefu = 2131296898;
    public static final int pay_view = 2131296903;
    public static final int payment_alipay = 2131296904;
    public static final int payment_alipay02 = 2131296905;
    public static final int payment_alipay04 = 2131296906;
    public static final int payment_alipay08 = 2131296907;
    public static final int payment_alipay09 = 2131296908;
    public static final int payment_wechat02 = 2131296909;
    public static final int payment_wechat08 = 2131296910;
    public static final int pb_app_progress = 2131296911;
    public static final int phone_get_code = 2131296915;
    public static final int phone_pass_code = 2131296916;
    public static final int price5 = 2131296923;
    public static final int pro_listView = 2131296924;
    public static final int progressChildLoad = 2131296926;
    public static final int progress_load = 2131296929;
    public static final int pulse_animation = 2131296947;
    /**
     * pulse_animation_tag (2131296948) and tag_pulse_anim (2131297147) are separate keys, so a tag
     * stored under one is not visible under the other.
     */
    public static final int pulse_animation_tag = 2131296948;
    public static final int radio_btn = 2131296951;
    public static final int radio_global = 2131296952;
    public static final int radio_specific = 2131296953;
    public static final int rb_alipay = 2131296955;
    public static final int rb_alipay02 = 2131296956;
    public static final int rb_alipay04 = 2131296957;
    public static final int rb_alipay08 = 2131296958;
    public static final int rb_alipay09 = 2131296959;
    public static final int rb_wechat02 = 2131296960;
    public static final int rb_wechat08 = 2131296961;
    public static final int recyclerViewCards = 2131296965;
    public static final int rl = 2131296976;
    public static final int rl_about = 2131296977;
    public static final int rl_ad = 2131296978;
    public static final int rl_ali = 2131296979;
    public static final int rl_bo = 2131296980;
    public static final int rl_buy = 2131296981;
    public static final int rl_center = 2131296982;
    public static final int rl_com_psw = 2131296983;
    public static final int rl_contact = 2131296984;
    /**
     * rl_device, rl_fankui, rl_tuikuan and rl_zhanghao also name strings in R$string. An import
     * mix-up compiles and only fails when the resource is read.
     */
    public static final int rl_device = 2131296985;
    public static final int rl_fankui = 2131296986;
    public static final int rl_free = 2131296987;
    public static final int rl_info = 2131296988;
    public static final int rl_invitation = 2131296989;
    public static final int rl_item = 2131296990;
    public static final int rl_line = 2131296991;
    public static final int rl_login_psw = 2131296992;
    public static final int rl_marqueeText = 2131296993;
    public static final int rl_moshi = 2131296994;
    public static final int rl_order = 2131296995;
    public static final int rl_pay = 2131296996;
    public static final int rl_problem = 2131296997;
    public static final int rl_quanyika = 2131296998;
    public static final int rl_quanyika_pw = 2131296999;
    public static final int rl_share = 2131297000;
    public static final int rl_share_lin = 2131297001;
    public static final int rl_speed = 2131297002;
    public static final int rl_speed_container = 2131297003;
    public static final int rl_switch = 2131297004;
    public static final int rl_top = 2131297006;
    public static final int rl_tuikuan = 2131297007;
    public static final int rl_two = 2131297008;
    public static final int rl_v_img = 2131297009;
    public static final int rl_vip = 2131297010;
    public static final int rl_wechat = 2131297011;
    public static final int rl_zhanghao = 2131297012;
    public static final int rotate_animation = 2131297015;
    public static final int rv_app = 2131297022;
    public static final int rv_dev = 2131297023;
    public static final int rv_mind_app = 2131297024;
    public static final int rv_node_list = 2131297025;
    public static final int rv_packages = 2131297026;
    public static final int rv_pay = 2131297027;
    public static final int rv_pay_history = 2131297028;
    public static final int rv_pay_mode = 2131297029;
    public static final int rv_point = 2131297030;
    public static final int rv_prize = 2131297031;
    public static final int rv_redact_app = 2131297032;
    public static final int rv_used_list = 2131297033;
    public static final int set_copy = 2131297074;
    public static final int set_email = 2131297075;
    public static final int set_phone = 2131297076;
    public static final int set_udp_new = 2131297077;
    public static final int sh_logo = 2131297078;
    public static final int sign_bt = 2131297086;
    public static final int sp_country_code = 2131297099;
    public static final int speed_clock = 2131297102;
    public static final int submit_feedback = 2131297127;
    public static final int tabEmail = 2131297131;
    public static final int tabLayout = 2131297132;
    public static final int tabPhone = 2131297134;
    public static final int tabUserN = 2131297135;
    public static final int tab_buy = 2131297136;
    public static final int tab_home = 2131297137;
    public static final int tab_switch = 2131297138;
    /**
     * View.setTag(int, Object) rejects keys whose top byte is zero. These ids carry 0x7F, so they
     * are valid keys, but each must stay distinct from other tags set on the same view.
     */
    public static final int tag_connection_state = 2131297143;
    public static final int tag_pulse_anim = 2131297147;
    public static final int textSwitcher = 2131297160;
    public static final int top = 2131297184;
    public static final int top_mode = 2131297187;
    public static final int tv = 2131297198;
    public static final int tvChildDesc = 2131297201;
    public static final int tvChildLatency = 2131297202;
    public static final int tvChildLoad = 2131297203;
    public static final int tvChildName = 2131297204;
    public static final int tvEmail = 2131297205;
    public static final int tvGroupDesc = 2131297206;
    public static final int tvGroupLatency = 2131297207;
    public static final int tvGroupName = 2131297208;
    public static final int tvPhone = 2131297209;
    public static final int tv_about_title = 2131297211;
    public static final int tv_actual_price = 2131297212;
    public static final int tv_again = 2131297213;
    public static final int tv_all = 2131297214;
    public static final int tv_app_commit = 2131297215;
    public static final int tv_app_content = 2131297216;
    public static final int tv_app_progress = 2131297217;
    public static final int tv_app_redact = 2131297218;
    public static final int tv_app_version = 2131297219;
    public static final int tv_badge = 2131297221;
    public static final int tv_child_desc = 2131297222;
    public static final int tv_child_latency = 2131297223;
    public static final int tv_child_title = 2131297224;
    public static final int tv_code = 2131297225;
    public static final int tv_contact_customer_service = 2131297226;
    public static final int tv_content = 2131297227;
    public static final int tv_copy = 2131297228;
    public static final int tv_copy_url = 2131297229;
    public static final int tv_countdown = 2131297230;
    public static final int tv_country_title = 2131297231;
    public static final int tv_create_time = 2131297232;
    public static final int tv_currency = 2131297233;
    public static final int tv_date = 2131297237;
    public static final int tv_delay = 2131297238;
    public static final int tv_dev_add = 2131297239;
    public static final int tv_dev_num = 2131297240;
    public static final int tv_device_count = 2131297241;
    public static final int tv_device_label = 2131297242;
    public static final int tv_dialog_cancel = 2131297243;
    public static final int tv_dialog_commit = 2131297244;
    public static final int tv_dialog_confirm = 2131297245;
    public static final int tv_dialog_content = 2131297246;
    public static final int tv_dialog_title = 2131297247;
    public static final int tv_discount = 2131297248;
    public static final int tv_dot = 2131297249;
    public static final int tv_down = 2131297250;
    public static final int tv_edit_num = 2131297252;
    public static final int tv_email = 2131297253;
    public static final int tv_expire_time = 2131297254;
    public static final int tv_get_code = 2131297256;
    public static final int tv_id = 2131297257;
    public static final int tv_invite = 2131297258;
    public static final int tv_left = 2131297259;
    public static final int tv_line_name = 2131297260;
    public static final int tv_load = 2131297261;
    public static final int tv_loading = 2131297262;
    public static final int tv_login_commit = 2131297263;
    public static final int tv_login_password = 2131297264;
    public static final int tv_login_sign_in = 2131297265;
    public static final int tv_login_youke = 2131297266;
    public static final int tv_mind_app = 2131297268;
    public static final int tv_model = 2131297269;
    public static final int tv_money = 2131297270;
    public static final int tv_monthly_price = 2131297271;
    public static final int tv_msg = 2131297272;
    public static final int tv_name = 2131297273;
    public static final int tv_new_content = 2131297274;
    public static final int tv_new_time = 2131297275;
    public static final int tv_new_title = 2131297276;
    public static final int tv_node_country = 2131297277;
    public static final int tv_node_num = 2131297278;
    public static final int tv_num = 2131297279;
    public static final int tv_ok = 2131297280;
    public static final int tv_one = 2131297281;
    public static final int tv_one_info = 2131297282;
    public static final int tv_one_title = 2131297283;
    public static final int tv_online_count = 2131297284;
    public static final int tv_order_number = 2131297285;
    public static final int tv_order_status = 2131297286;
    public static final int tv_order_title = 2131297287;
    public static final int tv_original_num = 2131297288;
    public static final int tv_original_price = 2131297289;
    public static final int tv_password_commit = 2131297290;
    public static final int tv_payment_method = 2131297291;
    public static final int tv_ping = 2131297292;
    public static final int tv_point = 2131297293;
    public static final int tv_point_title = 2131297294;
    public static final int tv_price = 2131297295;
    public static final int tv_price01 = 2131297296;
    public static final int tv_price02 = 2131297297;
    public static final int tv_price03 = 2131297298;
    public static final int tv_product_name = 2131297299;
    public static final int tv_purchase_time = 2131297301;
    public static final int tv_redact_name = 2131297302;
    public static final int tv_redact_title = 2131297303;
    public static final int tv_right = 2131297304;
    public static final int tv_send_code = 2131297306;
    public static final int tv_set_out = 2131297307;
    public static final int tv_share = 2131297308;
    public static final int tv_sign_commit = 2131297309;
    public static final int tv_sign_title = 2131297310;
    public static final int tv_subtitle = 2131297311;
    public static final int tv_success_message = 2131297312;
    public static final int tv_three = 2131297314;
    public static final int tv_three_info1 = 2131297315;
    public static final int tv_three_info2 = 2131297316;
    public static final int tv_three_info3 = 2131297317;
    public static final int tv_three_title1 = 2131297318;
    public static final int tv_three_title2 = 2131297319;
    public static final int tv_three_title3 = 2131297320;
    public static final int tv_time = 2131297321;
    public static final int tv_title = 2131297322;
    public static final int tv_title_txt = 2131297323;
    public static final int tv_two = 2131297325;
    public static final int tv_two_info1 = 2131297326;
    public static final int tv_two_info2 = 2131297327;
    public static final int tv_two_title1 = 2131297328;
    public static final int tv_two_title2 = 2131297329;
    public static final int tv_up = 2131297330;
    public static final int tv_valid_time = 2131297331;
    public static final int tv_value = 2131297332;
    public static final int tv_whole = 2131297333;
    public static final int type_t = 2131297334;
    public static final int v_mind_line = 2131297349;
    public static final int v_msg = 2131297350;
    public static final int v_pay_line = 2131297351;
    public static final int v_redact_line = 2131297352;
    public static final int v_title = 2131297353;
    public static final int view = 2131297358;
    public static final int viewPager = 2131297360;
    public static final int view_top = 2131297364;
    /**
     * vip_img is also R$mipmap.vip_img (2131689630), the image rather than the view.
     */
    public static final int vip_img = 2131297370;
    public static final int vp_app_schema = 2131297373;
    public static final int wv_pay_url = 2131297386;
    public static final int wv_url = 2131297387;
    /**
     * The largest id here is 2131297390, 0x7F09046E. Every value in this class satisfies (id >>>
     * 16) == 0x7F09.
     */
    public static final int yao = 2131297390;

    private R$id() {}
}
