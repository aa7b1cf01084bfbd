package com.calrelio.fast.app;

/**
 * Menu id 2131623936 is 0x7F0E0000. Inflate it with MenuInflater.inflate.
 */
public final class R$menu {
    public static final int bottom_nav_menu = 2131623936;

    private R$menu() {}
}
