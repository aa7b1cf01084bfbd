/*
 * Uploads a batch of local image files to object storage with short-lived STS credentials fetched
 * from the backend, and reports the outcome through one UploadCallback. upload checks the list and
 * fetchStsCredentials requests and checks the credentials. uploadImages then builds one OSS
 * client, submits one task per path to a three-thread pool and starts a waiter thread. Each task
 * calls uploadFile, whose SDK callbacks add to shared success or failure lists and count down a
 * latch sized to the batch. awaitUploads blocks on that latch and then picks exactly one of
 * all-succeeded, partial-success or all-failed, delivered on that background waiter thread.
 */
package com.calrelio.fast.app.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calrelio.fast.app.entity.OssEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper.SimpleObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片上传服务
 * 使用OSS SDK向后台获取的STS实现图片上传到对应的OSS服务商
 */
public class ImageUploadService {

    /**
     * Created on the first getInstance call; the one executor is shared by every batch.
     */
    private static ImageUploadService instance;
    private ExecutorService executor;

    private ImageUploadService() {
        // Each task only starts an asynchronous put and returns, so the pool limits how fast puts
        // are dispatched, not how many transfers run. The client configuration caps concurrent
        // requests separately.
        executor = Executors.newFixedThreadPool(3);
    }

    public static ImageUploadService getInstance() {
        if (instance == null) {
            instance = new ImageUploadService();
        }
        return instance;
    }



    /**
     * 异步获取STS凭证
     */
    private void fetchStsCredentials(final StsCredentialsCallback callback, Context mContext) {
        HttpRepository.getInstance().getOssConfig()
                .subscribe(new SimpleObserver<OssEntity>(mContext) {

                    @Override
                    public void onData(OssEntity ossEntity) {

                        // A response missing any of the five required fields goes to onFailure
                        // with a fixed message and never reaches uploadImages, where the client
                        // and the put request need those fields.
                        if (isCredentialValid(ossEntity)) {
                            if (callback != null) {
                                callback.onSuccess(ossEntity);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure("OSS凭证无效");
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                        if (callback != null) {
                            // Network or API errors pass their message through; upload adds its
                            // own prefix to it.
                            callback.onFailure(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证凭证有效性
     */
    private boolean isCredentialValid(OssEntity sts) {
        // The domain field is optional because buildObjectUrl falls back to bucket plus endpoint
        // when it is empty.
        return sts != null &&
                !TextUtils.isEmpty(sts.getAccessKeyId()) &&
                !TextUtils.isEmpty(sts.getAccessKeySecret()) &&
                !TextUtils.isEmpty(sts.getSecurityToken()) &&
                !TextUtils.isEmpty(sts.getEndpoint()) &&
                !TextUtils.isEmpty(sts.getBucket());
    }

    /**
     * 批量上传图片
     */
    private void uploadImages(List<String> imagePaths, OssEntity sts, UploadCallback callback, Context mContext) {
        // upload rejects null and empty lists, so the count here is at least 1 and reportProgress
        // never divides by zero.
        int totalImages = imagePaths.size();
        // One count per path. Every path must end in exactly one countDown, on success or on
        // error, or awaitUploads never returns.
        CountDownLatch latch = new CountDownLatch(totalImages);
        // Shared by all upload callbacks; each add locks on the list itself.
        final List<String> successUrls = new ArrayList<>();
        final List<OssUploadResult> failedResults = new ArrayList<>();

        // 创建OSS客户端
        OSS oss = createOssClient(sts, mContext);
        if (oss == null) {
            // A failed client build ends the whole batch with onError before any task or waiter
            // thread is started.
            if (callback != null) {
                callback.onError("创建OSS客户端失败");
            }
            return;
        }

        // 初始化进度
        if (callback != null) {
            // An initial report of 0 of total at 0 percent is sent before any task starts.
            callback.onProgress(0, totalImages, 0);
        }

        // 上传每张图片
        for (int i = 0; i < imagePaths.size(); i++) {
            // Copied into effectively final locals for the lambda. The index is the path's
            // position in the input list and ends up in any failure record.
            final int index = i;
            String imagePath = imagePaths.get(i);
            executor.execute(() -> uploadImage(oss, imagePath, sts, successUrls, latch, failedResults, totalImages, callback, index));
        }

        // 等待上传完成
        new Thread(() -> awaitUploads(latch, callback, failedResults, successUrls)).start();
    }

    /**
     * 异步上传单个图片
     */
    private void uploadImage(OSS oss, String filePath, OssEntity sts, List<String> successUrls,
                             CountDownLatch latch, List<OssUploadResult> failedResults,
                             int totalImages, UploadCallback progressCallback, int index) {
        // Per-byte progress from uploadFile is dropped here; progress is reported only when a
        // whole file finishes.
        uploadFile(oss, filePath, sts, new OssUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String url) {
                synchronized (successUrls) {
                    successUrls.add(url);
                }
                // countDown runs before reportProgress, so the waiter's final result and the last
                // progress report can arrive in either order.
                latch.countDown();
                // Completed counts successes plus failures. For example, 3 of 4 done gives
                // onProgress(3, 4, 75).
                reportProgress(successUrls.size() + failedResults.size(), totalImages, progressCallback);

            }

            @Override
            public void onError(String error) {
                // The failure record keeps the path's index, the file name without its directories
                // and the error text.
                OssUploadResult failedResult = new OssUploadResult(index, new File(filePath).getName(), error);
                synchronized (failedResults) {
                    failedResults.add(failedResult);
                }
                latch.countDown();
                reportProgress(successUrls.size() + failedResults.size(), totalImages, progressCallback);

            }
        });
    }

    /**
     * 等待所有上传完成
     */
    private void awaitUploads(CountDownLatch latch, UploadCallback callback,
                              List<OssUploadResult> failedResults, List<String> successUrls) {
        try {
            // Blocks only the dedicated waiter thread, never a pool thread or the caller.
            latch.await();
            if (callback != null) {
                // The order of checks matters: no failures means all succeeded, otherwise no
                // successes means all failed, otherwise the batch is mixed. For example, 4 paths
                // with 3 successes and 1 error give onPartialSuccess with 3 URLs and 1 failure
                // record. URLs are listed in completion order, not input order.
                if (failedResults.isEmpty()) {
                    // 全部成功
                    callback.onAllSucceeded(successUrls);
                } else if (successUrls.isEmpty()) {
                    // 全部失败
                    callback.onAllFailed(toMultiUploadResults(failedResults));
                } else {
                    // 部分成功
                    callback.onPartialSuccess(successUrls, toMultiUploadResults(failedResults));
                }
            }

        } catch (InterruptedException e) {

            if (callback != null) {
                // An interrupted waiter ends the batch with onError; uploads already started are
                // not cancelled here.
                callback.onError("上传被中断");
            }
        }
    }

    /**
     * 报告进度
     */
    private void reportProgress(int completed, int total, UploadCallback callback) {
        if (callback != null) {
            // For example, 1 of 3 finished gives 100f / 3 = 33.33, cast down to 33.
            callback.onProgress(completed, total, (int) ((completed * 100f) / total));
        }
    }

    // ==================== OSS SDK 上传相关方法 ====================

    /**
     * 创建OSS客户端
     */
    private OSS createOssClient(OssEntity sts, Context mContext) {
        // Any exception from building the credential provider or the client becomes null, which
        // uploadImages turns into onError.
        try {

            // 创建STS临时凭证提供者
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    sts.getAccessKeyId(),
                    sts.getAccessKeySecret(),
                    sts.getSecurityToken());

            // 设置客户端配置
            ClientConfiguration conf = new ClientConfiguration();
            // Both timeouts are in milliseconds: 15 * 1000 = 15000 ms.
            conf.setConnectionTimeout(15 * 1000); // 15秒
            conf.setSocketTimeout(15 * 1000);     // 15秒
            // Caps how many requests this client runs in parallel, independent of the three-thread
            // pool.
            conf.setMaxConcurrentRequest(5);       // 最大并发请求数
            // The SDK may retry a failed request up to twice before the failure callback fires.
            conf.setMaxErrorRetry(2);              // 最大重试次数

            // 创建OSS客户端
            return new OSSClient(mContext, sts.getEndpoint(), credentialProvider, conf);

        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 上传单个文件到OSS
     */
    private void uploadFile(OSS oss, String filePath, OssEntity sts, OssUploadListener listener) {
        File file = new File(filePath);
        // A missing file fails synchronously through the listener, so it still counts down the
        // latch like any other failure.
        if (!file.exists()) {

            listener.onError("文件不存在: " + filePath);
            return;
        }

        try {
            // 生成OSS对象名称
            String objectName = generateObjectKey(file.getName());

            // 创建上传请求
            PutObjectRequest request = new PutObjectRequest(
                    sts.getBucket(),
                    objectName,
                    filePath);

            // 设置进度回调
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Forwarded for each progress step; the listener built in uploadImage ignores
                    // it.
                    if (listener != null) {
                        listener.onProgress(currentSize, totalSize);
                    }
                }
            });

            // 异步上传
            oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    // 构建图片URL
                    String imageUrl = buildObjectUrl(sts, objectName);

                    // The returned URL is built locally from the credential fields, not taken from
                    // the SDK result.
                    if (listener != null) {
                        listener.onSuccess(imageUrl);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // The message uses whichever exception is present, checking the client
                    // exception first. A service error adds its code and message, and three known
                    // codes get an extra hint.
                    String errorMsg = "上传失败: ";

                    if (clientException != null) {
                        errorMsg += "客户端错误 - " + clientException.getMessage();

                    } else if (serviceException != null) {
                        errorMsg += "服务端错误 - " + serviceException.getErrorCode() + ": " + serviceException.getMessage();
                    }

                    // 提供更详细的错误信息
                    if (serviceException != null && serviceException.getErrorCode() != null) {
                        // Codes other than the three below add no hint; the null check above keeps
                        // this string switch from throwing.
                        switch (serviceException.getErrorCode()) {
                            case "AccessDenied":
                                errorMsg += " (Bucket权限不足，请联系管理员检查Bucket ACL设置)";
                                break;
                            case "InvalidAccessKeyId":
                                errorMsg += " (AccessKey无效)";
                                break;
                            case "NoSuchBucket":
                                errorMsg += " (Bucket不存在)";
                                break;

                        }
                    }

                    if (listener != null) {
                        listener.onError(errorMsg);
                    }
                }
            });

        } catch (Exception e) {

            // Exceptions thrown while building or submitting the request also end in onError, so
            // the latch still counts down.
            if (listener != null) {
                listener.onError("上传异常: " + e.getMessage());
            }
        }
    }

    /**
     * 生成OSS对象名称
     */
    private String generateObjectKey(String fileName) {
        // 使用时间戳和随机数生成唯一文件名
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Math.random() is in [0, 1), so this yields 0 to 9999. For example, "photo.jpg" becomes
        // "assets/feedback/<millis>_<n>.jpg".
        String random = String.valueOf((int) (Math.random() * 10000));
        String extension = "";
        int lastDotIndex = fileName.lastIndexOf(".");
        // The dot must come after position 0, so "a.b.png" keeps ".png", while ".nomedia" and
        // "file" get no extension.
        if (lastDotIndex > 0) {
            extension = fileName.substring(lastDotIndex);
        }
        return "assets/feedback/" + timestamp + "_" + random + extension;
    }

    /**
     * 构建对象URL
     */
    private String buildObjectUrl(OssEntity sts, String objectName) {
        // 优先使用CDN域名
        if (!TextUtils.isEmpty(sts.getDomain())) {
            return sts.getDomain() + "/" + objectName;
        }

        // 使用标准OSS URL格式
        return "https://" + sts.getBucket() + "." + sts.getEndpoint() + "/" + objectName;
    }

    // ==================== 多图上传业务API ====================

    /**
     * 多图上传结果回调接口
     */
    public interface UploadCallback {
        // 全部成功
        void onAllSucceeded(List<String> fileUrls);
        // 部分成功
        void onPartialSuccess(List<String> fileUrls, List<com.calrelio.fast.app.utils.OssMultiUploadUtil.UploadResult> failedFiles);
        // 全部失败
        void onAllFailed(List<com.calrelio.fast.app.utils.OssMultiUploadUtil.UploadResult> failedFiles);


        /**
         * Used for batch-level failures: empty input, credential fetch failure, client creation
         * failure and an interrupted wait.
         */
        void onError(String errorMsg);

        /**
         * currentIndex receives the number of finished files, successes plus failures, and
         * progress is a whole percent from 0 to 100.
         */
        void onProgress(int currentIndex, int totalCount, int progress);
    }

    /**
     * Returns at once; every outcome arrives through the callback. The context goes both to the
     * HTTP observer and to the OSS client.
     */
    public void upload(List<String> paths, UploadCallback uploadCallback, Context mContext) {
        // 参数校验
        if (paths == null || paths.isEmpty()) {

            if (uploadCallback != null) {
                uploadCallback.onError("没有选择图片");
            }
            return;
        }

        // 开始上传
        fetchStsCredentials(new StsCredentialsCallback() {
            @Override
            public void onSuccess(OssEntity sts) {

                // 开始批量上传
                uploadImages(paths, sts, uploadCallback, mContext);
            }

            @Override
            public void onFailure(String error) {

                if (uploadCallback != null) {
                    uploadCallback.onError("获取上传凭证失败: " + error);
                }
            }
        }, mContext);
    }

    // 内部转换：失败结果 -> 多图上传结果
    private List<com.calrelio.fast.app.utils.OssMultiUploadUtil.UploadResult> toMultiUploadResults(List<OssUploadResult> failed) {
        List<com.calrelio.fast.app.utils.OssMultiUploadUtil.UploadResult> results = new ArrayList<>();
        for (OssUploadResult r : failed) {
            // Each failure becomes an UploadResult carrying its index, file name and error text,
            // with null and false passed in the third and fourth positions.
            results.add(new com.calrelio.fast.app.utils.OssMultiUploadUtil.UploadResult(r.index, r.fileName, null, false, r.error));
        }
        return results;
    }

    // ==================== 数据模型和接口 ====================

    /**
     * STS凭证回调
     */
    private interface StsCredentialsCallback {
        /**
         * Internal hand-off from the credential request to uploadImages or to the batch onError.
         */
        void onSuccess(OssEntity sts);
        void onFailure(String error);
    }

    /**
     * OSS上传监听器
     */
    private interface OssUploadListener {
        void onProgress(long currentSize, long totalSize);
        void onSuccess(String url);
        void onError(String error);
    }

    /**
     * OSS上传任务结果
     */
    private static class OssUploadResult {
        /**
         * Position of the file in the caller's path list, so failures can be matched back to
         * inputs.
         */
        int index;
        String fileName;
        String error;

        OssUploadResult(int index, String fileName, String error) {
            this.index = index;
            this.fileName = fileName;
            this.error = error;
        }
    }
}
