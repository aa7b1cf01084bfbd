/*
 * Turns server-supplied update data into an update decision, shows an update dialog, and downloads
 * and installs the package through the system DownloadManager. processUpdateData converts its
 * input into an AppEntity, needsUpdate compares version strings, and handleEntity validates the
 * entity before showing a forced or recommended dialog. The dialog's update button leads to
 * downloadApk, whose broadcast receiver calls installApk when the matching download ends. The
 * listener passed to processUpdateData is kept in a field, and every later stage reports to it
 * after a null check, so calling downloadApk or showUpdateDialog directly before processUpdateData
 * simply reports nothing.
 */
package com.calrelio.fast.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calrelio.fast.app.entity.AppEntity;

import java.util.Map;

/**
 * 应用更新工具类
 * <p>
 * 处理应用版本检查、更新提示对话框、APK下载和安装
 */
public class AppUpdateUtil {


    /**
     * DownloadManager实例
     */
    private DownloadManager downloadManager;

    /**
     * 当前下载ID
     */
    private long downloadId;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 当前版本名称
     */
    private String currentVersion;

    /**
     * Gson实例
     */
    private Gson gson;

    /**
     * 是否跳过版本检查
     */
    private boolean skipVersionCheck = false;

    /**
     * 更新回调监听器
     */
    public interface OnUpdateListener {
        /**
         * 发现新版本
         *
         * @param update 更新信息
         */
        void onUpdateFound(AppEntity update);

        /**
         * 无新版本
         */
        void onNoUpdate();

        /**
         * 用户选择稍后更新
         */
        void onLaterSelected();

        /**
         * 检查过程中出错
         *
         * @param message 错误信息
         */
        void onError(String message);

        /**
         * 下载开始
         */
        void onDownloadStart();

        /**
         * 下载完成
         */
        void onDownloadComplete();

        /**
         * 开始安装
         */
        void onInstallStart();
    }

    /**
     * 更新监听器
     */
    private OnUpdateListener listener;

    /**
     * 私有构造函数
     *
     * @param context 应用上下文
     */
    private AppUpdateUtil(Context context) {
        this.context = context;
        // The download id stored by downloadApk and the file lookup in installApk both go through
        // this one DownloadManager instance.
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.gson = new Gson();
    }

    /**
     * 创建实例
     *
     * @param context 应用上下文
     * @return AppUpdateUtil实例
     */
    public static AppUpdateUtil create(Context context) {
        // Each call builds an independent instance with its own listener, download id and version;
        // nothing is shared between instances.
        return new AppUpdateUtil(context);
    }


    /**
     * 设置当前版本
     *
     * @param version 版本名称
     * @return 当前实例
     */
    public AppUpdateUtil setCurrentVersion(String version) {
        // Sets the version that needsUpdate compares against; if it is never set or is empty,
        // needsUpdate returns true for any entity.
        this.currentVersion = version;
        return this;
    }

    /**
     * 处理更新数据
     * 支持多种数据类型: Boolean, AppEntity, Map, 以及其他可被Gson转换的类型
     *
     * @param updateData 更新数据
     * @param listener   更新监听器
     */
    public void processUpdateData(Object updateData, OnUpdateListener listener) {
        // The listener is stored before any branch so the dialog buttons, download receiver and
        // installer, which run later, report to the same callbacks; a second call replaces it for
        // all of them, including a download already in progress.
        this.listener = listener;

        // 处理 Boolean 类型：true 表示无需更新
        if (updateData instanceof Boolean && (Boolean) updateData) {
            // Only Boolean true means no update; false matches none of the type checks and goes on
            // to the Gson branch below.
            if (listener != null) {
                listener.onNoUpdate();
            }
            return;
        }

        // 处理 AppEntity 类型
        if (updateData instanceof AppEntity) {
            // An entity passed directly skips the non-empty versionCode check of the generic
            // branch, so one without a version code still counts as needing an update and is then
            // rejected in handleEntity.
            AppEntity entity = (AppEntity) updateData;
            if (needsUpdate(entity)) {
                handleEntity(entity);
            } else {
                if (listener != null) {
                    listener.onNoUpdate();
                }
            }
            return;
        }

        // 处理 Map 类型
        if (updateData instanceof Map) {
            Map<?, ?> treeMap = (Map<?, ?>) updateData;
            // Map payloads are round-tripped through JSON into AppEntity; a map without a version
            // code yields an entity with an empty code, which needsUpdate treats as newer and
            // handleEntity then rejects with the missing-information error.
            AppEntity entity = parseEntity(treeMap);
            if (entity != null) {
                if (needsUpdate(entity)) {
                    handleEntity(entity);
                } else {
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                }
            } else {
                // parseEntity returns null when the conversion throws, for example when map values
                // don't fit AppEntity's field types.
                if (listener != null) {
                    listener.onError("数据格式错误");
                }
            }
            return;
        }

        // 尝试作为 AppEntity 处理
        try {
            // Any other object is serialized and read back as AppEntity, so a differently typed
            // bean with matching field names is accepted; unlike the Map branch, a result without
            // a version code is not used and falls through to the unknown-format error.
            String json = gson.toJson(updateData);
            AppEntity entity = gson.fromJson(json, AppEntity.class);
            if (entity != null && !TextUtils.isEmpty(entity.getVersionCode())) {
                if (needsUpdate(entity)) {
                    handleEntity(entity);
                } else {
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                }
                return;
            }
        } catch (Exception e) {
            // 如果作为AppEntity解析失败，继续后续处理
        }

        // Reached for Boolean false, null, anything Gson cannot convert, and converted objects
        // without a version code; the message carries the runtime class's simple name or "null".
        if (listener != null) {
            listener.onError("未知的数据格式: " + (updateData != null ? updateData.getClass().getSimpleName() : "null"));
        }

    }


    /**
     * 判断是否需要更新
     */
    private boolean needsUpdate(AppEntity entity) {
        // Order of checks: the skip flag, a missing current version and a missing server version
        // each count as needing an update; only when both strings are present is the numeric
        // comparison used.
        if (skipVersionCheck) {
            return true;
        }

        if (TextUtils.isEmpty(currentVersion)) {
            return true;
        }
        String versionCode = entity.getVersionCode();
        if (TextUtils.isEmpty(versionCode)) {
            return true;
        }
        // Example: current "1.2.3" against server "1.10" gives -1, so an update is needed; an
        // equal or newer current version gives 0 or 1 and returns false.
        int compareResult = compareVersion(currentVersion, versionCode);
        return compareResult < 0;
    }

    /**
     * 比较版本号
     * 返回: -1 表示需要更新(当前<服务器), 0 相等, 1 大于
     */
    private int compareVersion(String current, String server) {
        if (current == null || server == null) {
            return 0;
        }

        // 清理版本号，只保留数字和点
        current = current.replaceAll("[^\\d.]", "");
        // Stripping everything but digits and dots lets prefixed or suffixed names compare
        // numerically, e.g. "v2.0.1-beta" becomes "2.0.1".
        server = server.replaceAll("[^\\d.]", "");

        String[] currentParts = current.split("\\.");
        String[] serverParts = server.split("\\.");

        int maxLength = Math.max(currentParts.length, serverParts.length);
        // Segments are compared left to right as integers, so "1.10" is newer than "1.9"; the
        // shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal.
        for (int i = 0; i < maxLength; i++) {
            int currentNum = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            int serverNum = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
            if (currentNum < serverNum) {
                return -1; // 需要更新
            } else if (currentNum > serverNum) {
                return 1;  // 当前版本更新
            }
        }
        return 0; // 版本相等
    }

    /**
     * 从Map解析AppEntity
     */
    private AppEntity parseEntity(Map<?, ?> map) {
        // Same JSON round trip as the generic branch of processUpdateData; any exception becomes
        // null, which processUpdateData reports as a format error.
        try {
            String json = gson.toJson(map);
            AppEntity entity = gson.fromJson(json, AppEntity.class);
            return entity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据更新类型处理
     */
    private void handleEntity(AppEntity entity) {
        if (entity == null) {
            if (listener != null) {
                listener.onError("更新数据为空");
            }
            return;
        }

        String downloadUrl = entity.getDownloadUrl();
        String updateType = entity.getUpdateType();
        String versionCode = entity.getVersionCode();

        // All three fields are required before onUpdateFound fires: the URL and version feed the
        // download request and file name, and the type selects the dialog; an empty one stops here
        // with an error and no dialog.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(versionCode) || TextUtils.isEmpty(updateType)) {
            if (listener != null) {
                listener.onError("缺少必要的更新信息");
            }
            return;
        }

        // onUpdateFound fires before the context check, so with a non-Activity context the
        // listener receives onUpdateFound followed by onError.
        if (listener != null) {
            listener.onUpdateFound(entity);
        }

        // 显示更新对话框
        if (context instanceof Activity) {
            showUpdateDialog(entity);
        } else {
            if (listener != null) {
                listener.onError("无法显示更新对话框");
            }
        }
    }

    /**
     * 显示更新对话框
     */
    public void showUpdateDialog(AppEntity entity) {
        // Also a public entry point, so it checks the context itself; with a non-Activity context
        // it returns without calling the listener.
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        String updateType = entity.getUpdateType();

        // The type is matched case-insensitively; "force" gets the non-cancelable dialog, and
        // every other value, including unknown ones, falls back to the recommended dialog.
        if ("force".equalsIgnoreCase(updateType)) {
            showForceUpdate(activity, entity);
        } else if ("recommend".equalsIgnoreCase(updateType)) {
            showRecommendUpdate(activity, entity);
        } else {
            showRecommendUpdate(activity, entity);
        }
    }

    /**
     * 显示强制更新
     */
    private void showForceUpdate(Activity activity, AppEntity entity) {
        String message = buildUpdateContent(entity);
        // The message is built on the calling thread and the dialog on the UI thread, so
        // processUpdateData may be called from a background callback; runOnUiThread runs at once
        // when already on the UI thread.
        activity.runOnUiThread(() -> showForceDialog(activity, entity, message));
    }

    /**
     * 显示强制更新对话框
     */
    private void showForceDialog(Activity activity, AppEntity entity, String message) {
        try {
            // Both buttons get null listeners here; the real handlers are attached after show() in
            // styleDialogButtons, because a click handled through the builder would always dismiss
            // the dialog, while a forced update must stay open after the update button is pressed.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本" + entity.getVersionCode())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("立即更新", null)
                    .setNegativeButton("退出应用", null)
                    .create();
            // The activity may have finished while the runnable waited, and a dialog cannot be
            // shown on a finishing or destroyed activity, so it is dropped then; other exceptions
            // are swallowed so no dialog error reaches the caller.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
                // Must come after show(), since getButton returns null until the dialog has been
                // shown.
                styleDialogButtons(dialog, entity, true);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * 显示建议更新
     */
    private void showRecommendUpdate(Activity activity, AppEntity entity) {
        String message = buildUpdateContent(entity);
        activity.runOnUiThread(() -> showRecommendDialog(activity, message, entity));
    }

    /**
     * 显示建议更新对话框
     */
    private void showRecommendDialog(Activity activity, String message, AppEntity entity) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本")
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("立即更新", null)
                    .setNegativeButton("暂不更新", null)
                    .create();
            // Same check as in the forced dialog; this one is cancelable, so closing it with back
            // or an outside touch does not call onLaterSelected.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
                styleDialogButtons(dialog, entity, false);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * 设置对话框按钮样式
     */
    private void styleDialogButtons(AlertDialog dialog, AppEntity entity, boolean force) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // Setting the buttons' own click listeners replaces AlertDialog's automatic dismiss, so
        // each handler decides whether the dialog closes.
        positiveButton.setOnClickListener(v -> onPositiveClick(entity, dialog, v));

        if (force) {
            negativeButton.setOnClickListener(v -> onExitClick(dialog, v));
            negativeButton.setText("退出应用");
        } else {
            negativeButton.setOnClickListener(v -> onLaterClick(dialog, v));
            negativeButton.setText("暂不更新");
        }

        // ARGB colour ints with full alpha; setTextSize takes scaled pixels.
        positiveButton.setTextColor(0xFF2196F3);
        negativeButton.setTextColor(0xFF757575);
        positiveButton.setTextSize(16);
        negativeButton.setTextSize(16);

        positiveButton.setBackgroundResource(android.R.color.transparent);
        negativeButton.setBackgroundResource(android.R.color.transparent);

        // Padding is converted from dp so it scales with screen density: 16 dp horizontally and 8
        // dp vertically.
        int padding = dpToPx(16);
        positiveButton.setPadding(padding, dpToPx(8), padding, dpToPx(8));
        negativeButton.setPadding(padding, dpToPx(8), padding, dpToPx(8));

        try {
            // The cast assumes the dialog lays its buttons out in a LinearLayout; if the parent
            // has another type, the ClassCastException is swallowed and only the centering and row
            // padding are lost.
            LinearLayout buttonParent = (LinearLayout) positiveButton.getParent();
            if (buttonParent != null) {
                buttonParent.setGravity(Gravity.CENTER);
                buttonParent.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * 立即更新点击事件
     */
    private void onPositiveClick(AppEntity entity, AlertDialog dialog, View v) {
        // The download starts before anything else; whether the dialog then closes depends on the
        // update type.
        downloadApk(entity);
        // A force update's dialog stays: it offers only the update or leaving the app.
        if (!"force".equalsIgnoreCase(entity.getUpdateType())) {
            dialog.dismiss();
        }
    }

    /**
     * 退出应用点击事件
     */
    private void onExitClick(AlertDialog dialog, View v) {
        // finishAffinity closes this activity and those below it in the same task, then
        // System.exit ends the process, so the dismiss below is reached only when the context is
        // not an Activity.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
            System.exit(0);
        }
        dialog.dismiss();
    }

    /**
     * 暂不更新点击事件
     */
    private void onLaterClick(AlertDialog dialog, View v) {
        // Only the explicit later button reports onLaterSelected.
        if (listener != null) {
            listener.onLaterSelected();
        }
        dialog.dismiss();
    }

    /**
     * 构建更新内容
     */
    private String buildUpdateContent(AppEntity entity) {
        StringBuilder updateContent = new StringBuilder();

        // Falls back to a fixed default text when the entity has no content, so the dialog message
        // is never empty.
        if (!TextUtils.isEmpty(entity.getContent())) {
            updateContent.append(entity.getContent());
        } else {
            updateContent.append("发现新版本，建议更新以获得更好的使用体验。");
        }

        return updateContent.toString();
    }

    /**
     * dp转px
     */
    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 下载APK
     */
    public void downloadApk(AppEntity entity) {
        String downloadUrl = entity.getDownloadUrl();
        String versionCode = entity.getVersionCode();

        // onDownloadStart is reported before the request is built, so a failure right after
        // produces onDownloadStart followed by onError.
        if (listener != null) {
            listener.onDownloadStart();
        }

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setTitle("应用更新 " + versionCode);
            request.setDescription("正在下载新版本...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The file name embeds the version, e.g. versionCode "2.1.0" is saved as
            // app_update_v2.1.0.apk in the app's external files Downloads folder.
            String fileName = "app_update_v" + versionCode + ".apk";
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // The returned id goes into the field that the receiver and installApk read; a later
            // call overwrites it, so only the most recent download is recognised as finished.
            downloadId = downloadManager.enqueue(request);
            // The receiver is registered only after enqueue succeeds; if enqueue throws, nothing
            // is registered.
            registerDownloadReceiver();
            Toast.makeText(context, "开始下载新版本...", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            if (listener != null) {
                listener.onError("下载失败: " + e.getMessage());
            }
        }
    }

    /**
     * 注册下载完成接收器
     */
    private void registerDownloadReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries the finished download's id; only the one matching the
                // current downloadId is handled, and -1 is the fallback when the extra is missing.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadId) {
                    if (listener != null) {
                        listener.onDownloadComplete();
                    }
                    installApk();
                    // Unregisters after the matching broadcast, so each receiver handles one
                    // completion; a non-matching broadcast leaves it registered.
                    context.unregisterReceiver(this);
                }
            }
        };

        context.registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 安装APK
     */
    private void installApk() {
        try {
            // getUriForDownloadedFile returns null when the download did not succeed, which leads
            // to the missing-file error; completion is reported before this check, so a failed
            // download yields onDownloadComplete and then onError.
            Uri apkUri = downloadManager.getUriForDownloadedFile(downloadId);
            if (apkUri != null) {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start from a non-Activity context, and the read
                // grant lets it open the content Uri that DownloadManager returns.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(installIntent);

                // onInstallStart means only that the installer screen was launched, not that the
                // install finished.
                if (listener != null) {
                    listener.onInstallStart();
                }
            } else {
                if (listener != null) {
                    listener.onError("安装文件不存在");
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError("安装失败: " + e.getMessage());
            }
        }
    }
}
