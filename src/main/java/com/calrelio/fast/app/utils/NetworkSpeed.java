/*
 * Holds upload and download byte counts and formats them as per-second rates.
 */
package com.calrelio.fast.app.utils;

public class NetworkSpeed {
    private long upBytes; // 当前上传字节数
    private long downBytes; // 当前下载字节数

    public NetworkSpeed(long upBytes, long downBytes) {
        this.upBytes = upBytes;
        this.downBytes = downBytes;
    }

    public String getUploadSpeed() {
        return formatSpeed(upBytes);
    }

    public String getDownloadSpeed() {
        return formatSpeed(downBytes);
    }

    private String formatSpeed(long bytes) {
        // Below 1024 the raw count is shown in B/s; otherwise it is divided by 1024 to one
        // decimal, e.g. 1536 gives "1.5 KB/s", with no larger unit above KB.
        if (bytes < 1024) {
            return bytes + " B/s";
        } else {
            double kb = (double) bytes / 1024;
            return String.format("%.1f KB/s", kb);
        }
    }
}
