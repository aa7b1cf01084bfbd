/*
 * Share page that copies a text, shows a tip, or shares a snapshot of the page as an image. A
 * share tap starts a background thread that renders toolbarLayout to a bitmap, saves it through
 * DataUitl and records its path in imagePath. It then returns to the UI thread, where shareImage
 * wraps the file in an ACTION_SEND intent and opens the system chooser. The path that
 * saveShareImage writes is the one shareImage reads.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityShareBinding;
import com.calrelio.fast.app.utils.DataUitl;

import java.io.File;

public class ShareActivity extends BaseMvvmActivity<ActivityShareBinding> {
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;
    private String imagePath;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adds a top margin the height of the status bar so the title bar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.secondOption.setOnClickListener(clickListener);
        binding.thirdOption.setOnClickListener(clickListener);
        binding.fourthOption.setOnClickListener(clickListener);
        binding.titleBar.titleText.setText(getString(R.string.fast_share));
    }

    // 点击事件集中处理
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.thirdOption:
                ToastUtils.showShort(R.string.fast_share_tip);
                break;
            case R.id.secondOption:
                // Copies the text currently shown in firstOption.
                ClipboardUtils.copyText(binding.firstOption.getText().toString());
                ToastUtils.showShort(R.string.fast_copy_success);
                break;
            case R.id.fourthOption:
                onShareClick();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the thread started by onShareClick, so the bitmap and file work stay off the main
     * thread.
     */
    private void saveShareImage() {
        // 将图片保存到本地
        final Bitmap bitmap = ConvertUtils.view2Bitmap(binding.toolbarLayout);

        DataUitl.saveBitmap("fast_share.png", bitmap, this);
        // shareImage opens the file at this path, so it has to match where saveBitmap writes: the
        // app files directory, then images/fast_share.png.
        String imageDir = getFilesDir() + "/images";
        imagePath = imageDir + File.separator + "fast_share.png";
        // The share intent and chooser are started from the UI thread.
        ThreadUtils.runOnUiThread(this::shareImage);
    }

    private void shareImage() {
        if (imagePath != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            File imageFile = new File(imagePath);
            // From Android N onward the file is shared as a content URI through the FileProvider
            // authority; older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.calrelio.fast.app.fileprovider", imageFile));
            } else {
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
            }
            share.setType("image/*");
            Intent chooser = Intent.createChooser(share, "Share screen shot");
            if (share.resolveActivity(getPackageManager()) != null) {
                startActivity(chooser);
            }
        } else {
            Toast.makeText(this, getString(R.string.fast_share_placeholder), Toast.LENGTH_SHORT).show();
        }
    }

    private void onShareClick() {
        // A plain thread moves the view-to-bitmap step and the file write off the main thread.
        new Thread(this::saveShareImage).start();
    }
}
