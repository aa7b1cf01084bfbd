/*
 * Produces a Base64 RSA signature for a string: signData hashes the input with md5Hex, then signs
 * the UTF-8 bytes of that 32-character hex digest with SHA1withRSA under a key built by
 * loadPrivateKey.
 */
package com.calrelio.fast.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.logging.Logger;

/**
 * 签名工具类
 */
public class SignatureUtil {
    
    /**
     * 加载私钥
     */
    public static PrivateKey loadPrivateKey(String domain, String keyValue) throws Exception {
        // The domain argument is only checked for emptiness; the key is parsed as RSA in every
        // case.
        if (domain == null || "".equals(domain) || keyValue == null || "".equals(keyValue)) {
            return null;
        }
        // keyValue must be the Base64 of a PKCS#8 DER key; bad input makes decode or
        // generatePrivate throw to the caller.
        byte[] buffer = Base64.decode(keyValue, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }
    
    /**
     * MD5摘要（十六进制）
     */
    public static String md5Hex(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] array = md5.digest(source.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                String temp = Integer.toHexString(array[i] & 0xFF);
                // Pads single-digit bytes, so 0x0A gives "a" and then "0a", keeping the result at
                // 32 hex characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(ex.toString());
        }
        return "";
    }
    
    /**
     * 签名数据
     */
    public static String signData(String data) {
        if (data == null || "".equals(data)) {
            return null;
        }
        // If any step below throws, including initSign on a null key, this empty array remains and
        // the method returns an empty string.
        byte[] signByte = new byte[0];
        try {
            PrivateKey privateKey = loadPrivateKey("RSA", "YOUR_RSA_PRIVATE_KEY_BASE64");
            Signature signatureChecker = Signature.getInstance("SHA1WithRSA");
            signatureChecker.initSign(privateKey);
            signatureChecker.update(md5Hex(data).getBytes("UTF-8"));
            signByte = signatureChecker.sign();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(signByte, Base64.NO_WRAP).trim();
    }
}
