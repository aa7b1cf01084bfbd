/*
 * Holder for UploadResult, an immutable record of how one file's upload went: its index, file
 * name, url, success flag and error text, all set once by the constructor.
 */
package com.calrelio.fast.app.utils;

/**
 * 多文件上传结果：ImageUploadService 用它报告每个文件的上传结果。
 */
public class OssMultiUploadUtil {

    public static class UploadResult {
        public final int index;
        public final String fileName;
        public final String url;
        public final boolean success;
        public final String error;

        public UploadResult(int index, String fileName, String url, boolean success, String error) {
            this.index = index;
            this.fileName = fileName;
            this.url = url;
            this.success = success;
            this.error = error;
        }

    }
}
