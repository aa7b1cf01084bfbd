package com.calrelio.fast.app;

/**
 * Drawable resource ids (type 0x08). For example, 2131230839 is 0x7F080077, entry 0x77. Load them
 * with ContextCompat.getDrawable, setImageResource or setBackgroundResource. Every R field is an
 * int, so passing one where a color or size is expected compiles without complaint.
 */
public final class R$drawable {
    public static final int add_image_bg = 2131230839;
    public static final int arch_gradient = 2131230840;
    public static final int bg_bottom_left_round = 2131230843;
    public static final int bg_bottom_right_round = 2131230844;
    public static final int bg_button_primary = 2131230845;
    public static final int bg_buy_corner = 2131230846;
    public static final int bg_contact = 2131230847;
    public static final int bg_cream_rounded = 2131230848;
    public static final int bg_gradient = 2131230849;
    public static final int bg_invite_code = 2131230850;
    public static final int bg_nav_arch = 2131230851;
    public static final int bg_rounded_blue = 2131230852;
    public static final int bg_rounded_corner = 2131230853;
    public static final int bg_rounded_gray = 2131230854;
    public static final int bg_rounded_gray_small = 2131230855;
    public static final int bg_rounded_red_stroke = 2131230856;
    public static final int bg_rounded_white = 2131230857;
    public static final int bg_svip_continuous = 2131230858;
    public static final int bottom_arc_bg = 2131230859;
    public static final int bottom_nav_bg = 2131230860;
    public static final int bt_bg_gradient = 2131230863;
    public static final int bt_gradient_rounded = 2131230864;
    public static final int bt_gradient_rounded_no = 2131230865;
    public static final int btn_buy_svip = 2131230866;
    public static final int btn_buy_vip = 2131230867;
    public static final int btn_buy_vvip = 2131230868;
    public static final int btn_sign_background = 2131230877;
    public static final int buy_cardview_selector_bottom = 2131230878;
    public static final int buy_svip_cardview_selector_top = 2131230879;
    public static final int buy_svip_san_indicator = 2131230880;
    public static final int buy_vip_cardview_selector_top = 2131230881;
    public static final int buy_vip_san_indicator = 2131230882;
    public static final int buy_vvip_cardview_selector_top = 2131230883;
    public static final int buy_vvip_san_indicator = 2131230884;
    public static final int circle_border = 2131230885;
    /**
     * circular_progress is also R$id.circular_progress (2131296451). That field finds a view, and
     * handing it to a drawable loader reads the wrong resource.
     */
    public static final int circular_progress = 2131230886;
    public static final int date_column_background = 2131230887;
    public static final int date_column_signed = 2131230888;
    public static final int date_column_today = 2131230889;
    public static final int delete_button_bg = 2131230890;
    public static final int edittext_bg = 2131230896;
    public static final int ic_add_image = 2131230900;
    public static final int ic_arrow_down = 2131230902;
    public static final int ic_check_green = 2131230903;
    public static final int ic_close = 2131230906;
    public static final int ic_delete = 2131230907;
    public static final int ic_japan = 2131230908;
    public static final int ic_node = 2131230923;
    public static final int ic_star_border = 2131230927;
    public static final int ic_usa = 2131230932;
    public static final int image_item_bg = 2131230933;
    public static final int images_button = 2131230934;
    public static final int main_background_gradient = 2131230946;
    public static final int main_round = 2131230947;
    public static final int mine_card_bg = 2131230958;
    public static final int progress_bar = 2131231013;
    public static final int progress_green = 2131231014;
    public static final int progress_red = 2131231015;
    public static final int progress_yellow = 2131231016;
    public static final int q_a = 2131231079;
    public static final int q_q = 2131231080;
    public static final int q_qa = 2131231081;
    public static final int q_qq = 2131231082;
    public static final int radio_button_selector = 2131231083;
    /**
     * radio_checked and radio_unchecked also exist in R$mipmap (2131689614 and 2131689615). Both
     * kinds resolve to drawables, so the imported class alone decides which image appears.
     */
    public static final int radio_checked = 2131231084;
    public static final int radio_unchecked = 2131231085;
    public static final int selector_spinner_item_bg = 2131231086;
    public static final int shape_common_known = 2131231087;
    /**
     * share_bg likewise exists as R$mipmap.share_bg (2131689620). The ids never collide, but the
     * images they load can differ.
     */
    public static final int share_bg = 2131231088;
    public static final int sign_dialog_background = 2131231089;
    public static final int spinner_dropdown_bg = 2131231090;
    public static final int tab_indicator_fixed = 2131231091;
    public static final int tab_switch_bg = 2131231092;
    public static final int textview_badge_capsule = 2131231094;
    public static final int view_about_capsule_bg = 2131231119;
    public static final int view_app_bg = 2131231120;
    public static final int view_app_img = 2131231121;
    public static final int view_cancel_bg = 2131231122;
    public static final int view_cb_bg = 2131231123;
    public static final int view_edittext_capsule_bg = 2131231124;
    public static final int view_layout_start = 2131231125;
    public static final int view_line_left = 2131231126;
    public static final int view_line_right = 2131231127;
    public static final int view_mine_bg = 2131231128;
    public static final int view_pay_item_btn_bg = 2131231129;
    public static final int view_pay_item_btn_select = 2131231130;
    public static final int view_pay_item_btn_unselect = 2131231131;
    public static final int view_pay_mode_img = 2131231132;
    public static final int view_progress_bg = 2131231133;
    public static final int view_redact_type_img = 2131231134;
    public static final int view_shape_account_btn_select = 2131231135;
    public static final int view_shape_account_btn_select_w = 2131231136;
    public static final int view_shape_account_btn_select_y = 2131231137;
    public static final int view_shape_account_btn_unselect = 2131231138;
    public static final int view_shape_account_et_bg = 2131231139;
    public static final int view_shape_app_select = 2131231140;
    public static final int view_shape_box_history = 2131231141;
    public static final int view_shape_dialog_bg = 2131231142;
    public static final int view_shape_dialog_btn_bg = 2131231143;
    public static final int view_shape_load_bg = 2131231144;
    public static final int view_shape_redact_app_bg = 2131231145;
    public static final int view_shape_reward_tip = 2131231146;
    public static final int view_to_vip_bg = 2131231147;
    public static final int view_update_bg = 2131231148;
    public static final int view_update_max_bg = 2131231149;
    public static final int vip_normal_bg = 2131231150;
    public static final int vip_selector_bg = 2131231151;
    public static final int white_rounded_bg = 2131231153;

    private R$drawable() {}
}
