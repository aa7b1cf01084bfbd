// Stand-in for the pay module's WeChat settings (com.android.pay.wechat), which are not in the tree.
package com.android.pay.wechat;

/**
 * The WeChat Open Platform app id belongs to the app's registration there and can't be had here; it
 * comes from the setting {@code wechat.app_id} (empty when unset).
 */
public final class WeChatConstants {
    public static String APP_ID = System.getProperty("wechat.app_id", "");

    private WeChatConstants() {
    }
}
