package com.calrelio.fast.app;

/**
 * Layout resource ids (type 0x0C). For example, 2131492892 is 0x7F0C001C, entry 0x1C. Pass them to
 * setContentView or LayoutInflater.inflate. R$id lookups for views inside a layout succeed only on
 * the hierarchy inflated from it.
 */
public final class R$layout {
    /**
     * Field order is the ASCII sort of the names, so adding a layout can shift the ids after it in
     * the next build. Persist layout names, not these numbers.
     */
    public static final int activity_about = 2131492892;
    public static final int activity_answer = 2131492893;
    public static final int activity_caixa_cega = 2131492894;
    public static final int activity_contact = 2131492895;
    public static final int activity_device_add = 2131492896;
    public static final int activity_device_manage = 2131492897;
    public static final int activity_device_msg = 2131492898;
    public static final int activity_feedback = 2131492899;
    public static final int activity_fot_password = 2131492900;
    public static final int activity_invite = 2131492901;
    public static final int activity_launch = 2131492902;
    public static final int activity_login = 2131492903;
    public static final int activity_main = 2131492904;
    public static final int activity_mind = 2131492905;
    public static final int activity_mine = 2131492906;
    public static final int activity_new_content = 2131492907;
    public static final int activity_node = 2131492908;
    public static final int activity_node_cn = 2131492909;
    public static final int activity_node_f = 2131492910;
    public static final int activity_node_list = 2131492911;
    public static final int activity_password = 2131492912;
    public static final int activity_pay = 2131492913;
    public static final int activity_pay_history = 2131492914;
    public static final int activity_problem = 2131492915;
    public static final int activity_redact_app = 2131492916;
    public static final int activity_set = 2131492917;
    public static final int activity_share = 2131492918;
    public static final int activity_share_people = 2131492919;
    public static final int activity_sign_in = 2131492920;
    public static final int activity_speed_schema = 2131492921;
    public static final int activity_tools = 2131492922;
    public static final int activity_web_url = 2131492923;
    public static final int buy_pase = 2131492927;
    public static final int buy_pase2 = 2131492928;
    public static final int buy_tab_indicator = 2131492929;
    public static final int child_item = 2131492930;
    public static final int dialog_agreement = 2131492947;
    public static final int dialog_box_prize = 2131492948;
    public static final int dialog_notice = 2131492949;
    public static final int dialog_point = 2131492950;
    public static final int dialog_tips = 2131492951;
    public static final int dialog_update_app = 2131492952;
    public static final int dialog_user_tips = 2131492953;
    public static final int dialog_user_vip = 2131492954;
    public static final int fankui_list_item = 2131492955;
    public static final int fragment_buy = 2131492956;
    public static final int fragment_buy_new = 2131492957;
    public static final int fragment_buy_url = 2131492958;
    public static final int fragment_hot_app = 2131492959;
    public static final int fragment_mine = 2131492960;
    public static final int fragment_node = 2131492961;
    public static final int fragment_speed_mind = 2131492962;
    public static final int fragment_speed_whole = 2131492963;
    public static final int fragment_svip = 2131492964;
    public static final int fragment_vip = 2131492965;
    public static final int fragment_vvip = 2131492966;
    public static final int gload_setting_dialog = 2131492967;
    public static final int group_item = 2131492968;
    public static final int item_box_history = 2131492970;
    public static final int item_contact = 2131492971;
    public static final int item_country_code = 2131492972;
    public static final int item_dev_manage = 2131492973;
    public static final int item_hot_app = 2131492974;
    public static final int item_new = 2131492975;
    public static final int item_node = 2131492976;
    public static final int item_pay_history = 2131492977;
    public static final int item_pay_mode = 2131492978;
    public static final int item_pay_package = 2131492979;
    public static final int item_pay_point = 2131492980;
    public static final int item_pay_type = 2131492981;
    public static final int item_reward = 2131492982;
    public static final int item_selected_image = 2131492983;
    public static final int item_speed_mind = 2131492984;
    public static final int item_speed_mind_new = 2131492985;
    public static final int item_speed_redact = 2131492986;
    public static final int item_svip_card = 2131492987;
    public static final int item_tool = 2131492988;
    public static final int item_vip_card = 2131492989;
    public static final int item_vvip_card = 2131492990;
    public static final int layout_bottom_arc = 2131492992;
    public static final int layout_dialog_common = 2131492993;
    public static final int layout_dialog_load = 2131492994;
    public static final int layout_order_detail_paid = 2131492995;
    public static final int layout_order_detail_pending = 2131492996;
    public static final int layout_pay_history_empty = 2131492997;
    public static final int layout_redact_name = 2131492998;
    public static final int layout_speed_app_empty = 2131492999;
    public static final int main_hot_app = 2131493011;
    public static final int node_child_item = 2131493058;
    public static final int problem_list_item = 2131493075;
    public static final int sign_date_column = 2131493101;
    public static final int sign_dialog_layout = 2131493102;
    public static final int sign_item_date = 2131493103;
    public static final int spinner_selected_item = 2131493104;
    public static final int tab_node = 2131493106;
    public static final int taocan_dialog = 2131493107;
    public static final int view_title = 2131493119;

    private R$layout() {}
}
