/*
 * Rebuilds every outgoing OkHttp request with a fixed set of common headers: platform, channel,
 * version, device and user identifiers, an escaped User-Agent, an optional bearer token, and a
 * signing group made of the params, sign and secret headers. The sign value is an MD5 of the app's
 * first signing certificate and the application class name. The secret comes from SignatureUtil
 * over the method name, the timestamp and that hash. POST, PUT and DELETE keep their body; other
 * methods are sent without one.
 */
package com.calrelio.fast.app.http;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.webkit.WebSettings;

import com.calrelio.fast.app.BaseApplication;
import com.calrelio.fast.app.helper.DeviceHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.SignatureUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {
    /**
     * Falls back to the http.agent system property when WebView's default agent cannot be read,
     * and returns an empty string if both are null.
     */
    private static String getEscapedUserAgent() {
        String defaultUserAgent;
        try {

            //获取系统默认UA
            defaultUserAgent = WebSettings.getDefaultUserAgent(BaseApplication.getInstance());
        } catch (Exception e) {

            defaultUserAgent = System.getProperty("http.agent");
        }
        StringBuilder escapedUserAgent = new StringBuilder();
        if (defaultUserAgent != null) {
            for (int i = 0, length = defaultUserAgent.length(); i < length; i++) {
                char character = defaultUserAgent.charAt(i);

                //头信息中的字段只能是ASCII
                if (character <= '\u001f' || character >= '\u007f') {
                //编码处理非 ASCII 字符
                    escapedUserAgent.append(String.format("\\u%04x", (int) character));
                } else {
                    escapedUserAgent.append(character);
                }
            }
        }
        return escapedUserAgent.toString();
    }
    /**
     * 获取已签名应用的哈希（Hash）
     *
     * @return 应用哈希
     */
    public String getAppSignHash() {
        PackageManager manager = BaseApplication.getInstance().getPackageManager();
        try {
            // 获取应用 第一个 签名
            @SuppressLint("PackageManagerGetSignatures")
            Signature[] signatures = manager.getPackageInfo("com.calrelio.fast.app", PackageManager.GET_SIGNATURES).signatures;
            Signature signature = signatures[0];
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The digest input is the certificate's hashCode as a decimal string followed by the
            // application class's simple name, not the certificate bytes.
            byte[] digest = md5.digest((signature.hashCode() + BaseApplication.getInstance().getClass().getSimpleName()).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0 to 255, and one-digit results are
                // padded; for example, byte -1 gives ff and byte 5 gives 05, so the result is 32
                // lowercase hex digits.
                String s = Integer.toHexString(b & 0xff);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0"; // 获取失败的情况
    }

    @SuppressLint("MissingPermission")
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        // Starts a fresh header set; the new request below takes only these headers, so headers on
        // the original request are not carried over.
        Headers.Builder builder = new Headers.Builder();
        builder.add("oem" , "android");
        builder.add("qudao" , DeviceHelper.channel);
        builder.add("version" , "21");
        builder.add("brand" , StorageMgr.getInstance().getPhoneInfo());
        builder.add("oaid" , StorageMgr.getInstance().getAndroidOaid());
        builder.add("imei" , "");
        builder.add("androidId" , StorageMgr.getInstance().getAndroidIdMd5());
        builder.add("userId", StorageMgr.getInstance().getUserId());
        builder.add("User-Agent", getEscapedUserAgent());
        if (StorageMgr.getInstance().isLogin()){
            String token = StorageMgr.getInstance().getUserToken();
            if (token != null && !token.trim().isEmpty()) {
                builder.add("Authorization", "Bearer " + token.trim());
            }
        }
        // The method name is the last slash-separated piece of the full URL. String.split drops
        // trailing empty pieces, so .../api/login/ gives login, while a query string stays
        // attached, as in login?x=1.
        String method = originalRequest.url().toString().split("/")[originalRequest.url().toString().split("/").length - 1] ;
        // One timestamp is shared by the params header and the signed string, so the two agree.
        long timestamp = System.currentTimeMillis();
        builder.add("params", "{\"method\":\"" + method + "\",\"timestamp\":\"" + timestamp + "\"}");
        // getAppSignHash is computed again for the merged string below; both calls return the same
        // value as long as the package info does not change.
        builder.add("sign", getAppSignHash());
        // 合并签名
        String mergeSign = "method=" + method + "&timestamp=" +timestamp +"&sign="+getAppSignHash();
        builder.add("secret", SignatureUtil.signData(mergeSign.trim()).trim());
        // 合并之前 先将现有参数保留
        Map<String, String> keyMap = new HashMap<>();
        RequestBody body=originalRequest.body();
        if (body instanceof FormBody) {
            for (int i = 0; i < ((FormBody) body).size(); i++) {
                keyMap.put(((FormBody) body).name(i),((FormBody) body).value(i));
            }
        }
        // A request without a body is sent as an empty form; any other body is sent as it is.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        for (String key :
                keyMap.keySet()) {
            String value = keyMap.get(key);
            bodyBuilder.add(key,Objects.requireNonNull(value));
        }
        //拦截请求，如果是POST、PUT或DELETE请求，则带上原有表单参数，如果是其他，则只添加公共请求头
      if ("POST".equals(originalRequest.method()) || "PUT".equals(originalRequest.method()) || "DELETE".equals(originalRequest.method())) {
            return chain.proceed(new Request.Builder()
                    .url(originalRequest.url())
                    .removeHeader("User-Agent")
                    .headers(builder.build())
                    .method(originalRequest.method(), body != null ? body : bodyBuilder.build())
                    .build());
        } else {
            // No method call is made on this builder, so OkHttp's default of GET is used for every
            // other method.
            return chain.proceed(new Request.Builder()
                    .url(originalRequest.url())
                    .removeHeader("User-Agent")
                    .headers(builder.build())
                    .build());
        }
    }
}
