/*
 * Collects a feedback report (a description, a contact string and up to four images) and sends it
 * in two stages. The images go through ImageUploadService first, and only the returned URLs are
 * then passed with the text to HttpRepository.submitFeedback. selectedMedia is the shared state:
 * the picker appends to it, delete removes from it, the thumbnail row is rebuilt from it, and
 * updateSubmitButton reads it with both text fields to enable the submit button. Image picking
 * goes through requestStoragePermission, which opens the picker at once when permission is held,
 * or after the system grant callback. One non-cancelable ProgressDialog is reused across the
 * upload and submit stages.
 */
package com.calrelio.fast.app.pages.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityFeedbackBinding;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.service.ImageUploadService;
import com.calrelio.fast.app.utils.CustomGlideEngine;
import com.calrelio.fast.app.utils.OssMultiUploadUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvvmActivity<ActivityFeedbackBinding> {

    /**
     * Caps the selection: openPicker passes MAX_IMAGE_COUNT minus the current count as the picker
     * limit, and the add tile is drawn only while fewer images than this are selected.
     */
    private static final int MAX_IMAGE_COUNT = 4;
    /**
     * Matched in onRequestPermissionsResult to tell this request's answer apart from other
     * permission results.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1001;

    /**
     * Images picked so far, in display order; indexes into this list serve as the positions given
     * to the delete and preview handlers of each tile.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Written with the URLs of the last successful upload stage in the upload callbacks.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Topic sent with the feedback; read from the "topics" extra, with a fixed fallback when the
     * extra is missing or empty.
     */
    private String topic;
    /**
     * Created lazily by showProgress and reused afterwards, so the activity holds at most one
     * dialog.
     */
    private ProgressDialog progressDialog;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topic = getIntent().getStringExtra("topics");
        if (TextUtils.isEmpty(topic)) {
            topic = "默认问题类型";
        }
        // These listeners are attached once; the add tile built by addAddButton gets its own
        // listener each time the row is rebuilt.
        bindClickListeners();
        addTextWatchers();
    }



    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.ivAddImage.setOnClickListener(this::onPickClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        }
    }

    private void onAddClick(View view) {
        requestStoragePermission();
    }

    /**
     * The position was captured when the tile was built, and it stays valid because
     * refreshImageViews rebuilds every tile after each removal, renumbering from zero. Example:
     * deleting index 1 of three images leaves two, redrawn as 0 and 1, followed by the add tile.
     */
    private void onDeleteClick(int position, View view) {
        selectedMedia.remove(position);
        refreshImageViews();
        updateSubmitButton();
    }

    private void onPreviewClick(int position, View view) {
        previewMedia(position);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onPickClick(View view) {
        requestStoragePermission();
    }

    private void onSubmitClick(View view) {
        submitFeedback();
    }

    /**
     * Example: with 3 images already selected the picker allows 1 more; with 4 it does not open
     * and a toast is shown instead.
     */
    private void openPicker() {
        int remainCount = MAX_IMAGE_COUNT - selectedMedia.size();
        if (remainCount <= 0) {
            ToastUtils.showShort("最多只能选择" + MAX_IMAGE_COUNT + "张图片");
            return;
        }

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CustomGlideEngine.create())
                .setMaxSelectNum(remainCount)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Appending keeps earlier picks, and the picker limit of remainCount keeps
                        // the total at or below MAX_IMAGE_COUNT.
                        selectedMedia.addAll(result);
                        refreshImageViews(selectedMedia);
                        updateSubmitButton();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消选择");
                    }
                });
    }

    /**
     * Android 13 (TIRAMISU) and later read images under READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (hasPermissions(permissions)) {
            openPicker();
        } else {
            // The answer arrives later in onRequestPermissionsResult, which opens the picker if
            // the permission was granted.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Returns true only when every listed permission is granted; an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only the first result is checked, matching the single permission requested; an empty
            // result array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPicker();
            } else {
                ToastUtils.showShort("没有存储权限，无法选择图片");
            }
        }
    }

    /**
     * position indexes selectedMedia, and the whole list is handed to the preview so the user can
     * page through all the images.
     */
    private void previewMedia(int position) {
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            return;
        }
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(CustomGlideEngine.create())
                .startActivityPreview(position, true, selectedMedia);
    }

    /**
     * Both fields call updateSubmitButton on every change so the button follows the text, and each
     * field's text size is set to 16 once it has content.
     */
    private void addTextWatchers() {
        binding.contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.contactInput.setTextSize(16);
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.contentInput.setTextSize(16);
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    /**
     * The text of contentInput must be at least 10 characters after trimming, at least one image
     * must be selected and contactInput must be non-empty before submitting is possible.
     */
    private void updateSubmitButton() {
        String desc = binding.contentInput.getText().toString().trim();
        String contact = binding.contactInput.getText().toString().trim();

        // Example: a 12-character trimmed description, one image and a non-empty contact enable
        // the button; a 9-character description keeps it disabled whatever else is set.
        boolean hasDesc = !TextUtils.isEmpty(desc) && desc.length() >= 10;
        boolean hasImage = selectedMedia != null && !selectedMedia.isEmpty();
        boolean hasContact = !TextUtils.isEmpty(contact);

        binding.submitButton.setEnabled(hasDesc && hasImage && hasContact);
    }

    /**
     * Clears and redraws the whole row from selectedMedia so tile positions always match list
     * indexes; the add tile comes last and is left out once four images are shown.
     */
    private void refreshImageViews() {
        binding.uploadLayout.removeAllViews();
        for (int i = 0; i < selectedMedia.size(); i++) {
            addImageView(selectedMedia.get(i), i);
        }
        if (selectedMedia.size() < MAX_IMAGE_COUNT) {
            addAddButton();
        }
    }

    /**
     * Same rebuild as the no-argument version, but it reads the given list; the picker callback
     * passes selectedMedia itself.
     */
    private void refreshImageViews(List<LocalMedia> result) {
        binding.uploadLayout.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            addImageView(result.get(i), i);
        }
        if (result.size() < MAX_IMAGE_COUNT) {
            addAddButton();
        }
    }

    /**
     * Built in code rather than inflated; taps go to onAddClick, which runs the same permission
     * check as the fixed add button.
     */
    private void addAddButton() {
        ImageView addButton = new ImageView(this);
        addButton.setId(R.id.btn_add);
        addButton.setBackgroundResource(R.drawable.shape_round_faffaffcb_stroker_ff006eff);
        addButton.setImageResource(R.drawable.ic_add);
        addButton.setScaleType(ImageView.ScaleType.CENTER);
        addButton.setOnClickListener(this::onAddClick);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dp(80),
                dp(80));
        params.setMargins(0, 0, dp(12), 0);
        binding.uploadLayout.addView(addButton, params);
    }

    private void addImageView(LocalMedia media, int position) {
        // Inflated with a null parent, so the LayoutParams below set its size: 80dp square with a
        // 12dp right gap, the same as the add tile.
        View itemView = getLayoutInflater().inflate(R.layout.item_upload_image, null);
        ImageView imageView = itemView.findViewById(R.id.image);
        ImageView deleteButton = itemView.findViewById(R.id.btn_delete);

        String path = media.getPath();
        Glide.with(this)
                .load(path)
                .centerCrop()
                .into(imageView);

        // Captures the index this tile was drawn at; onDeleteClick relies on the row being rebuilt
        // to keep these indexes current.
        deleteButton.setOnClickListener(v -> onDeleteClick(position, v));
        imageView.setOnClickListener(v -> onPreviewClick(position, v));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dp(80),
                dp(80));
        params.setMargins(0, 0, dp(12), 0);
        binding.uploadLayout.addView(itemView, params);
    }

    /**
     * Converts dp to pixels with the display density, rounded to the nearest pixel. Example: 80dp
     * at density 2.75 gives 220px, and 12dp gives 33px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Repeats the description and image checks from updateSubmitButton but shows a toast for each
     * one; contact is not checked here because the submit button stays disabled while contact is
     * empty.
     */
    private void submitFeedback() {
        String desc = binding.contentInput.getText().toString().trim();
        String contact = binding.contactInput.getText().toString().trim();

        if (TextUtils.isEmpty(desc) || desc.length() < 10) {
            ToastUtils.showShort("问题描述至少需要10个字");
            return;
        }

        if (selectedMedia == null || selectedMedia.isEmpty()) {
            ToastUtils.showShort("请至少上传一张图片");
            return;
        }

        // 获取图片路径
        List<String> imagePaths = collectImagePaths();
        
        // Can be empty even when images are selected if none of the path accessors returned a
        // value; the user is asked to pick again rather than an empty list being uploaded.
        if (imagePaths.isEmpty()) {
            ToastUtils.showShort("图片路径获取失败，请重新选择");
            return;
        }

        uploadImages(imagePaths, desc, contact);
    }


    /**
     * For each item, getRealPath() is tried first, then getAvailablePath(), then getPath(); items
     * where all three are empty are skipped.
     */
    private List<String> collectImagePaths() {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            String path = media.getRealPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getAvailablePath();
            }
            if (TextUtils.isEmpty(path)) {
                path = media.getPath();
            }
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * The dialog stays up during the upload; each terminal callback dismisses it before showing an
     * error or moving on to submitToServer, which shows it again with a new message.
     */
    private void uploadImages(List<String> imagePaths, String desc, String contact) {
        showProgress("正在上传图片...");
        
        ImageUploadService uploadService = ImageUploadService.getInstance();
        uploadService.upload(imagePaths, new ImageUploadService.UploadCallback() {
            @Override
            public void onAllFailed(List<OssMultiUploadUtil.UploadResult> results) {
                dismissProgress();
                ToastUtils.showShort("图片上传失败，请重试");
            }

            @Override
            public void onPartialSuccess(List<String> successUrls, List<OssMultiUploadUtil.UploadResult> failureResults) {
                dismissProgress();
                
                // A partial success with no URLs is treated as a failure; otherwise only the
                // successfully uploaded URLs are submitted.
                if (successUrls.isEmpty()) {
                    ToastUtils.showShort("所有图片上传失败，请重试");
                } else {
                    uploadedUrls = successUrls;
                    submitToServer(desc, contact, successUrls);
                }
            }

            @Override
            public void onAllSucceeded(List<String> imageUrls) {
                dismissProgress();
                uploadedUrls = imageUrls;
                submitToServer(desc, contact, imageUrls);
            }

            @Override
            public void onProgress(int current, int total, int progress) {
                // Example: current 2, total 4 and progress 50 give "图片上传中 2/4 (50%)"; the message
                // is not updated if the dialog is not showing.
                updateProgress("图片上传中 " + current + "/" + total + " (" + progress + "%)");
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                ToastUtils.showShort("上传出错: " + error);
            }
        }, this);
    }

    /**
     * On success the page closes; on failure it stays open with the inputs and selection kept, so
     * pressing submit again runs the image upload again as well.
     */
    private void submitToServer(String desc, String contact, List<String> imageUrls) {
        showProgress("提交反馈中...");
        
        HttpRepository.getInstance()
                .submitFeedback(topic, desc, imageUrls, contact)
                .subscribe(new RxJavaHelper.SimpleObserver<Object>(
                        this) {
                    @Override
                    public void onSuccess(Object data) {
                        dismissProgress();
                        ToastUtils.showShort("反馈提交成功");
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgress();
                        ToastUtils.showShort("提交失败: " + e.getMessage());
                    }
                });
    }

    /**
     * Only the message changes if the dialog is already showing, so moving from upload to submit
     * does not stack dialogs; setCancelable(false) keeps the back key from closing it during a
     * request.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void updateProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so every callback can
     * call it unconditionally.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it is not left attached to the window of a destroyed activity.
        dismissProgress();
    }

}
