package com.calrelio.fast.app;

public final class R$style {
    /**
     * Style ids start at 2131951616, 0x7F130000. setTheme with one must run before setContentView.
     */
    public static final int ActivityAnimFade = 2131951616;
    public static final int BaseDialog = 2131951900;
    public static final int BottomNavTextStyle = 2131951901;
    public static final int LauncherTheme = 2131951905;
    public static final int PDTheme = 2131951926;
    public static final int PDTheme_AppBarOverlay = 2131951927;
    public static final int PDTheme_NoActionBar = 2131951928;
    public static final int PDTheme_PopupOverlay = 2131951929;
    public static final int TabTextStyle = 2131952075;
    public static final int UpdateApp = 2131952414;

    private R$style() {}
}
