package com.calrelio.fast.app;

/**
 * Transition ids. overridePendingTransition takes the enter id first, then the exit id.
 */
public final class R$anim {
    public static final int activity_backward_enter = 2130771980;
    public static final int activity_backward_exit = 2130771981;
    public static final int activity_forward_enter = 2130771982;
    public static final int activity_forward_exit = 2130771983;

    private R$anim() {}
}
