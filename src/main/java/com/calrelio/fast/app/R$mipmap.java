package com.calrelio.fast.app;

/**
 * Mipmap resource ids (type 0x0F). For example, 2131689473 is 0x7F0F0001, entry 1. They resolve to
 * drawables through setImageResource or ContextCompat.getDrawable, just as R$drawable ids do.
 */
public final class R$mipmap {
    public static final int bg_box_dialog_content = 2131689473;
    public static final int bg_box_dialog_title = 2131689474;
    public static final int bg_box_gift = 2131689475;
    public static final int bg_dialog_box_confirm = 2131689476;
    public static final int bg_juxing = 2131689477;
    public static final int big_cicle = 2131689478;
    public static final int bot = 2131689479;
    public static final int bt_login_register = 2131689480;
    public static final int buy_bg_hous = 2131689481;
    public static final int buy_ic_select = 2131689482;
    public static final int buy_taocan = 2131689483;
    public static final int caixa_bg = 2131689484;
    public static final int caixa_top_bg = 2131689485;
    public static final int china_flag = 2131689486;
    public static final int cicle_conncting = 2131689487;
    public static final int cicle_connectover = 2131689488;
    public static final int circle_connect = 2131689489;
    public static final int circle_middle = 2131689490;
    public static final int circle_white = 2131689491;
    public static final int circle_xiao = 2131689492;
    public static final int clock = 2131689493;
    public static final int clock_icon = 2131689494;
    public static final int close = 2131689495;
    public static final int code = 2131689496;
    /**
     * copy_code is also R$string.copy_code (2131886276). Passing this field to setText compiles
     * but does not yield that string.
     */
    public static final int copy = 2131689497;
    public static final int copy_code = 2131689498;
    public static final int down = 2131689499;
    public static final int download = 2131689500;
    public static final int empty = 2131689501;
    public static final int goumai = 2131689502;
    public static final int greatfast = 2131689503;
    public static final int haspay = 2131689504;
    public static final int hot_chatgpt = 2131689505;
    public static final int hot_emile = 2131689506;
    public static final int hot_google = 2131689507;
    public static final int hot_ip = 2131689508;
    public static final int hot_link = 2131689509;
    public static final int hot_tiktok = 2131689510;
    public static final int hot_you = 2131689511;
    /**
     * ic_about, ic_invitation, ic_order, ic_pay, ic_problem_icon, iv_kefu and vip_img are also
     * R$id names. The R$id field finds the view and this field supplies its image, so keep each in
     * its role.
     */
    public static final int ic_about = 2131689512;
    public static final int ic_about_logo = 2131689513;
    public static final int ic_about_more_img = 2131689514;
    public static final int ic_about_us = 2131689515;
    public static final int ic_account_agrement_select = 2131689516;
    public static final int ic_account_agrement_unselect = 2131689517;
    public static final int ic_app_off = 2131689518;
    public static final int ic_app_on = 2131689519;
    public static final int ic_app_select = 2131689520;
    public static final int ic_app_selected = 2131689521;
    public static final int ic_app_unselect = 2131689522;
    public static final int ic_app_unselected = 2131689523;
    public static final int ic_box_gift = 2131689524;
    public static final int ic_box_info = 2131689525;
    public static final int ic_box_rule = 2131689526;
    public static final int ic_buy_logo = 2131689527;
    public static final int ic_buy_selected = 2131689528;
    public static final int ic_buy_unselected = 2131689529;
    public static final int ic_contact = 2131689530;
    public static final int ic_dev_add = 2131689531;
    public static final int ic_dev_bg = 2131689532;
    public static final int ic_dev_del = 2131689533;
    public static final int ic_dev_pad = 2131689534;
    public static final int ic_dev_phone = 2131689535;
    public static final int ic_dialog_alarm_img = 2131689536;
    public static final int ic_dialog_box_close = 2131689537;
    public static final int ic_dialog_close = 2131689538;
    public static final int ic_dialog_notice = 2131689539;
    public static final int ic_down = 2131689540;
    public static final int ic_fankui = 2131689541;
    public static final int ic_great_fast = 2131689542;
    public static final int ic_head = 2131689543;
    public static final int ic_home_bg = 2131689544;
    public static final int ic_home_selected = 2131689545;
    public static final int ic_home_unselected = 2131689546;
    public static final int ic_invitation = 2131689547;
    public static final int ic_kefu = 2131689548;
    public static final int ic_line_more = 2131689549;
    public static final int ic_line_sel = 2131689550;
    public static final int ic_line_unsel = 2131689551;
    public static final int ic_mine_selected = 2131689552;
    public static final int ic_mine_unselected = 2131689553;
    public static final int ic_more = 2131689554;
    public static final int ic_new_img = 2131689555;
    public static final int ic_order = 2131689556;
    public static final int ic_pay = 2131689557;
    public static final int ic_pay_mode_ali = 2131689558;
    public static final int ic_pay_mode_select = 2131689559;
    public static final int ic_pay_mode_unselect = 2131689560;
    public static final int ic_pay_mode_wechat = 2131689561;
    public static final int ic_point_box = 2131689562;
    public static final int ic_prize_list = 2131689563;
    public static final int ic_problem = 2131689564;
    public static final int ic_problem_icon = 2131689565;
    public static final int ic_redact_add_img = 2131689566;
    public static final int ic_redact_delete_img = 2131689567;
    public static final int ic_redact_search_img = 2131689568;
    public static final int ic_right_jiao = 2131689569;
    public static final int ic_round = 2131689570;
    public static final int ic_setting = 2131689571;
    public static final int ic_share = 2131689572;
    public static final int ic_sign_logo = 2131689573;
    public static final int ic_signal_one = 2131689574;
    public static final int ic_speed_default_location_img = 2131689575;
    public static final int ic_start = 2131689576;
    public static final int ic_start_bg = 2131689577;
    public static final int ic_start_logo = 2131689578;
    public static final int ic_title_back_img = 2131689579;
    public static final int ic_tool = 2131689580;
    public static final int ic_tuikuan = 2131689581;
    public static final int ic_tv_end = 2131689582;
    public static final int ic_update_bg = 2131689583;
    public static final int ic_vip_bg = 2131689584;
    public static final int ic_vip_four = 2131689585;
    public static final int ic_vip_logo = 2131689586;
    public static final int ic_vip_one = 2131689587;
    public static final int ic_vip_rl_bg = 2131689588;
    public static final int ic_vip_three = 2131689589;
    public static final int ic_vip_two = 2131689590;
    public static final int icon_left = 2131689591;
    public static final int icon_line_top_bg = 2131689592;
    public static final int icon_right = 2131689593;
    public static final int icon_xjb = 2131689594;
    public static final int image31 = 2131689595;
    public static final int img_share_bg = 2131689596;
    public static final int iv_go_bg = 2131689597;
    public static final int iv_kefu = 2131689598;
    public static final int jian = 2131689599;
    public static final int jian_up = 2131689600;
    public static final int ju_bg = 2131689601;
    public static final int left_back = 2131689602;
    public static final int left_line = 2131689603;
    public static final int logo = 2131689604;
    public static final int main_bg = 2131689605;
    public static final int more = 2131689606;
    public static final int more_people = 2131689607;
    public static final int not_speed = 2131689608;
    public static final int notice = 2131689609;
    public static final int open_btn = 2131689610;
    public static final int qiandao = 2131689611;
    public static final int qiandao_bg = 2131689612;
    public static final int qiandao_bottom = 2131689613;
    /**
     * radio_checked and radio_unchecked also exist in R$drawable (2131231084 and 2131231085). Same
     * name, different ids, and possibly different images.
     */
    public static final int radio_checked = 2131689614;
    public static final int radio_unchecked = 2131689615;
    public static final int riben = 2131689616;
    public static final int right_back = 2131689617;
    public static final int right_line = 2131689618;
    public static final int share = 2131689619;
    public static final int share_bg = 2131689620;
    public static final int speed_1 = 2131689621;
    public static final int speed_2 = 2131689622;
    public static final int star_empty = 2131689623;
    public static final int star_filled = 2131689624;
    /**
     * ultra is also R$string.ultra (2131887049). This field loads an image, never text.
     */
    public static final int ultra = 2131689625;
    public static final int up = 2131689626;
    public static final int upload = 2131689627;
    public static final int vip = 2131689628;
    public static final int vip_icon = 2131689629;
    public static final int vip_img = 2131689630;
    public static final int wx = 2131689631;
    public static final int xie = 2131689632;
    public static final int yingyong = 2131689633;
    public static final int zhanghaosave = 2131689634;
    public static final int zhifubao = 2131689635;
    public static final int zuan = 2131689636;
    public static final int zuanshi = 2131689637;

    private R$mipmap() {}
}
