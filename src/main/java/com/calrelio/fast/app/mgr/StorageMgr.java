/*
 * Persists settings and user and session data in MMKV's default instance under fixed string keys.
 * init must be called first, because kv stays null until then and every accessor dereferences it.
 * Object values are stored as Gson JSON strings and parsed back on read. Some getters default to
 * an empty string, while others return whatever decodeString gives for an absent key. The device
 * UUID and the Android ID MD5 are computed on first read and cached in the store.
 */
package com.calrelio.fast.app.mgr;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.utils.SignatureUtil;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

/**
 *
 * storage manger
 *
 */
public class StorageMgr {

    /**
     * Lazily created singleton, using double-checked locking in getInstance.
     */
    private static StorageMgr instance;

    /**
     * Null until init; every getter and setter depends on it.
     */
    private MMKV kv;

    public static StorageMgr getInstance() {
        if (instance == null) {
            synchronized (StorageMgr.class) {
                if (instance == null) {
                    instance = new StorageMgr();
                }
            }
        }
        return instance;
    }

    /**
     * This static value is separate from the persisted "vpn_state" key, and setVpnState writes
     * only the store, not this field.
     */
    public static int vpnState = 0;

    private void saveDeviceUuid(String uuid) {
        kv.encode("device_uuid", uuid);
    }

    /**
     * Hashes the Android ID plus the Build fields with SHA-256 and hex-encodes the 32-byte digest
     * into 64 chars. Truncating to 32 chars keeps the first 16 bytes.
     */
    private String generateDeviceUuid() {
        try {
            String androidId = DeviceUtils.getAndroidID();
            String deviceInfo = Build.BOARD +
                    Build.BRAND +
                    Build.DEVICE +
                    Build.DISPLAY +
                    Build.HOST +
                    Build.ID +
                    Build.MANUFACTURER +
                    Build.MODEL +
                    Build.PRODUCT +
                    Build.TAGS +
                    Build.TYPE +
                    Build.USER;

            String uniqueId = androidId + deviceInfo;
            // getBytes() uses the platform default charset.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(uniqueId.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking turns the signed byte into 0–255, so -1 becomes "ff". Single-digit
                // results are zero-padded, so 10 gives "a", which becomes "0a".
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            // first 32 hex chars of the SHA-256 digest
            return hexString.toString().substring(0, 32);
        } catch (Exception e) {
            // This fallback changes on every call, but getDeviceUuid saves the first result, so
            // later reads return the same value.
            return DeviceUtils.getAndroidID() + "_" + System.currentTimeMillis();
        }
    }

    public void setBuyDialogContent(String buyDialogContent) {
        kv.encode("buy_dialog_content", buyDialogContent);
    }

    public void setBuyDialogPointContent(String buyDialogPointContent) {
        kv.encode("buy_dialog_point_content", buyDialogPointContent);
    }

    public void setProjectConfig(AppConfig projectConfig) {
        kv.encode("project_config", GsonUtils.toJson(projectConfig));
    }

    public void setBindEmail(String bindEmail) {
        kv.encode("bind_email", bindEmail);
    }

    public void setNodeConfig(String nodeConfig) {
        kv.encode("node_config", nodeConfig);
    }

    public void setAndroidOaid(String androidOaid) {
        kv.encode("android_oaid", androidOaid);
    }

    public void setBindPhone(String bindPhone) {
        kv.encode("bind_phone", bindPhone);
    }

    public void setCodeUuid(String codeUuid) {
        kv.encode("phone_code", codeUuid);
    }

    public void savePhoneInfo() {
        // Stored with two spaces between brand and model; init rewrites it on every call.
        kv.encode("phone_info", Build.BRAND + "  " + Build.MODEL);
    }

    /**
     * A null list is stored as an empty string, which getNoticeTitles reads back as an empty list.
     */
    public void setNoticeTitles(List<String> stringList) {
        if (stringList == null) {
            kv.encode("string_list", "");
            return;
        }
        kv.encode("string_list", GsonUtils.toJson(stringList));
    }

    public void setUserToken(String userToken) {
        kv.encode("user_token", userToken);
    }

    public void setUserAccount(String userAccount) {
        kv.encode("user_account", userAccount);
    }

    public void setUserId(String userId) {
        kv.encode("user_id", userId);
    }

    public void setVpnState(int vpnState) {
        kv.encode("vpn_state", vpnState);
    }

    public void setAppWhole(boolean appWhole) {
        kv.encode("app_whole", appWhole);
    }

    public void setLogin(boolean login) {
        kv.encode("is_login", login);
    }

    public void setDefaultNode(NodeDefaultEntity nodeDefaultEntity) {
        // Stored under the key "mode_fault".
        kv.encode("mode_fault", GsonUtils.toJson(nodeDefaultEntity));
    }

    public void setSpeedNode(NodeEntity speedNode) {
        kv.encode("speed_node", GsonUtils.toJson(speedNode));
    }

    public void setPackageName(String packageName) {
        kv.encode("package_name", packageName);
    }

    public void setUserInfo(UserEntity userInfo) {
        kv.encode("user_info", GsonUtils.toJson(userInfo));
    }

    public void setVersionUpdate(String versionUpdate) {
        kv.encode("version_update", versionUpdate);
    }

    public boolean isAgreement() {
        return kv.decodeBool("is_agreement", false);
    }

    /**
     * Computes the MD5 of the Android ID once. A null or empty cached value triggers recomputation
     * and saves the result back.
     */
    public String getAndroidIdMd5() {
        String androidIDMd5 = kv.decodeString("android_id_md5", "");
        if (androidIDMd5 == null || androidIDMd5.isEmpty()) {
            androidIDMd5 = SignatureUtil.md5Hex(DeviceUtils.getAndroidID());
            kv.encode("android_id_md5", androidIDMd5);
        }
        return androidIDMd5;
    }

    public boolean isAppWhole() {
        return kv.decodeBool("app_whole", false);
    }

    public String getBaseUrl() {
        return kv.decodeString("base_url");
    }

    public String getBuyDialogContent() {
        return kv.decodeString("buy_dialog_content");
    }

    public String getBuyDialogPointContent() {
        return kv.decodeString("buy_dialog_point_content");
    }

    public AppConfig getProjectConfig() {
        // Parses the JSON written by setProjectConfig back into an AppConfig.
        return GsonUtils.fromJson(kv.decodeString("project_config"), AppConfig.class);
    }

    /**
     * ObjectUtils.isEmpty treats both null and "" as missing. The first call generates and
     * persists a UUID, and later calls return the cached one.
     */
    public String getDeviceUuid() {
        String cachedUuid = kv.decodeString("device_uuid");
        if (ObjectUtils.isEmpty(cachedUuid)) {
            String newUuid = generateDeviceUuid();
            saveDeviceUuid(newUuid);
            return newUuid;
        }
        return cachedUuid;
    }

    public String getNodeConfig() {
        return kv.decodeString("node_config", "");
    }

    public NodeEntity getSpeedNode() {
        return GsonUtils.fromJson(kv.decodeString("speed_node"), NodeEntity.class);
    }

    public String getAndroidOaid() {
        return kv.decodeString("android_oaid", "");
    }

    public String getPackageName() {
        return kv.decodeString("package_name");
    }

    public String getCodeUuid() {
        return kv.decodeString("phone_code", "");
    }

    public String getPhoneInfo() {
        return kv.decodeString("phone_info");
    }

    public List<String> getNoticeTitles() {
        String stringList = kv.decodeString("string_list");
        if (stringList == null || stringList.isEmpty()) {
            // Collections.emptyList is immutable, so callers must not add to the result.
            return Collections.emptyList();
        }
        return GsonUtils.fromJson(stringList, new TypeToken<List<String>>() {}.getType());
    }

    public String getUserToken() {
        return kv.decodeString("user_token", "");
    }

    public UserEntity getUserInfo() {
        return GsonUtils.fromJson(kv.decodeString("user_info"), UserEntity.class);
    }

    public String getUserAccount() {
        return kv.decodeString("user_account", "");
    }

    public String getUserId() {
        return kv.decodeString("user_id", "");
    }

    public String getVersionUpdate() {
        return kv.decodeString("version_update");
    }

    /**
     * A repeated call keeps the existing kv but always rewrites phone_info.
     */
    public void init() {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        savePhoneInfo();
    }

    public boolean isLogin() {
        // No default is passed, so an absent key yields MMKV's built-in default.
        return kv.decodeBool("is_login");
    }

    public void setAgreement(boolean isAgreement) {
        kv.encode("is_agreement", isAgreement);
    }

    public void setBaseUrl(String url) {
        // NetMgr.setBaseUrl writes here, and NetMgr.getBaseUrl prefers this value over its static
        // fallback.
        kv.encode("base_url", url);
    }

}
