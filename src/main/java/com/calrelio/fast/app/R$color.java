package com.calrelio.fast.app;

/**
 * Color resource ids. Each value is a key into the compiled resource table, not a color. Resolve
 * it with getColor or ContextCompat.getColor before passing it to setTextColor or
 * setBackgroundColor, which would otherwise read the id's bits as a color.
 */
public final class R$color {
    /**
     * Ids use the packed 0xPPTTEEEE layout. 2131099678 is 0x7F06001E: package 0x7F, type 0x06 for
     * every color here, entry 0x1E.
     */
    public static final int background = 2131099678;
    public static final int black = 2131099684;
    public static final int blue_end = 2131099685;
    public static final int blue_start = 2131099686;
    public static final int buy_normal_color = 2131099695;
    public static final int colorAccent = 2131099700;
    public static final int colorPrimary = 2131099701;
    public static final int colorPrimaryDark = 2131099702;
    public static final int color_0030365a = 2131099703;
    public static final int color_00e094 = 2131099704;
    public static final int color_01be84 = 2131099705;
    public static final int color_061637 = 2131099706;
    public static final int color_065DF9 = 2131099707;
    public static final int color_0fffffff = 2131099708;
    public static final int color_161c2b = 2131099709;
    public static final int color_1A1A1A = 2131099710;
    public static final int color_1c2435 = 2131099711;
    public static final int color_1c2a45 = 2131099712;
    public static final int color_1d2037 = 2131099713;
    public static final int color_1e283e = 2131099714;
    public static final int color_202b43 = 2131099715;
    public static final int color_222222 = 2131099716;
    public static final int color_272942 = 2131099717;
    public static final int color_282C4A = 2131099718;
    public static final int color_283551 = 2131099719;
    public static final int color_2b354d = 2131099720;
    public static final int color_303c5a = 2131099721;
    public static final int color_323f61 = 2131099722;
    public static final int color_333333 = 2131099723;
    public static final int color_3498ff = 2131099724;
    public static final int color_444444 = 2131099725;
    public static final int color_445A79 = 2131099726;
    public static final int color_505c7f = 2131099727;
    public static final int color_57A0FF = 2131099728;
    public static final int color_67686B = 2131099729;
    public static final int color_697081 = 2131099730;
    public static final int color_7180ab = 2131099731;
    public static final int color_8001be84 = 2131099732;
    public static final int color_80161c2b = 2131099733;
    public static final int color_808080 = 2131099734;
    public static final int color_847b78 = 2131099735;
    public static final int color_8692a8 = 2131099736;
    /**
     * Fields follow ASCII name order, so color_8A13B7 precedes color_8b8fa9. Values rise with that
     * order but are not contiguous, so never compute one id from a neighbour.
     */
    public static final int color_8A13B7 = 2131099737;
    public static final int color_8b8fa9 = 2131099738;
    public static final int color_9B9FC1 = 2131099739;
    public static final int color_9da9cb = 2131099740;
    public static final int color_CED6F2 = 2131099741;
    public static final int color_E5E5E5 = 2131099742;
    public static final int color_E6ECFC = 2131099743;
    public static final int color_FFB524 = 2131099744;
    public static final int color_ae75f1 = 2131099745;
    public static final int color_b08561 = 2131099746;
    public static final int color_b7c4e5 = 2131099747;
    public static final int color_c2cfe7 = 2131099748;
    public static final int color_c7a969 = 2131099749;
    public static final int color_d9d9d9 = 2131099750;
    public static final int color_dbc390 = 2131099751;
    public static final int color_e5d1a4 = 2131099752;
    public static final int color_e6ebfb = 2131099753;
    public static final int color_e6ecfc = 2131099754;
    public static final int color_fbd49a = 2131099755;
    public static final int color_fd5540 = 2131099756;
    public static final int color_ffbc60 = 2131099757;
    public static final int color_ffc644 = 2131099758;
    public static final int color_ffcf74 = 2131099759;
    public static final int custom_blue = 2131099760;
    public static final int gray = 2131099810;
    public static final int gray_light = 2131099811;
    public static final int green = 2131099812;
    public static final int light_gray = 2131099815;
    public static final int lucency = 2131099816;
    public static final int nav_bg = 2131100440;
    public static final int orange = 2131100444;
    public static final int purple_200 = 2131100499;
    public static final int purple_500 = 2131100500;
    public static final int purple_700 = 2131100501;
    public static final int red = 2131100502;
    public static final int svip_selected = 2131100510;
    public static final int tab_background = 2131100518;
    public static final int tab_indicator = 2131100519;
    public static final int tab_selector = 2131100520;
    public static final int tab_text_normal = 2131100522;
    public static final int tab_text_selected = 2131100523;
    public static final int teal_200 = 2131100524;
    public static final int teal_700 = 2131100525;
    public static final int text_color_card_selector = 2131100526;
    /**
     * text_hint is also R$string.text_hint (2131886990). Both are plain ints, so using one in
     * place of the other compiles but reads the wrong resource at run time.
     */
    public static final int text_hint = 2131100527;
    public static final int text_primary = 2131100528;
    public static final int text_secondary = 2131100529;
    public static final int vip_selected = 2131100560;
    public static final int vvip_selected = 2131100561;
    public static final int white = 2131100562;

    private R$color() {}
}
