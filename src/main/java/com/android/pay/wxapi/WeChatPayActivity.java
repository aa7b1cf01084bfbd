/*
 * Receives WeChat SDK callbacks in an activity. onCreate and onNewIntent pass the incoming intent
 * to the SDK handle, which calls back into onResp. onResp maps the payment result to a code and
 * message, broadcasts them to this app's own package only, and then closes the activity.
 */
package com.android.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.pay.R;
import com.android.pay.wechat.WeChatConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayActivity extends Activity
        implements IWXAPIEventHandler {

    private final String logTag = "WXPayEntryActivity";

    private IWXAPI wxApi;

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "";
        // Unrecognised error codes are passed through unchanged
        int code = baseResp.errCode;
        // These three checks are independent, so the last one that matches wins. OK maps to 1,
        // general error to -1 and user cancel to -2; for any other code, result stays empty.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            result = "支付成功";
            code = 1;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
            result = "支付失败";
            code = -1;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = "取消支付";
            code = -2;
        }
        // Only pay responses are broadcast, but finish still runs for every response type.
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            Intent intent = new Intent("ACTION_COM_ANDROID_PAY_WX_ACTION");
            intent.setPackage(getPackageName());
            intent.putExtra("code", code);
            intent.putExtra("msg", result);
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_aty_wx_pay);
        // wxApi must be created here, before handleIntent, because onNewIntent reuses it.
        wxApi = WXAPIFactory.createWXAPI(this, WeChatConstants.APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return this newest intent, not the one that first launched
        // the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
}
