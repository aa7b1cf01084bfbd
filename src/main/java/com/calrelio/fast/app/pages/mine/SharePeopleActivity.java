/*
 * Invite page that copies a code or link text, shows a tip, or shares an image of one view. A
 * share tap starts a background thread that renders firstIcon to a bitmap, saves it through
 * DataUitl and records the file path. It then returns to the UI thread, where shareImage sends the
 * file through the system chooser. The clipboard action copies secondValue, and the page sets up
 * no title bar or back button.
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

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivitySharePeopleBinding;
import com.calrelio.fast.app.utils.DataUitl;

import java.io.File;

public class SharePeopleActivity extends BaseMvvmActivity<ActivitySharePeopleBinding> {

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;
    private String imagePath;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_share_people;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.secondOption.setOnClickListener(clickListener);
        binding.thirdOption.setOnClickListener(clickListener);
        binding.fourthOption.setOnClickListener(clickListener);
    }

    // 点击事件集中处理
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.thirdOption:
                ToastUtils.showShort(R.string.fast_share_tip);
                break;
            case R.id.secondOption:
                // Copies the text currently shown in secondValue.
                ClipboardUtils.copyText(binding.secondValue.getText().toString());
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
     * Runs on the thread from onShareClick and renders only the firstIcon view into the image.
     */
    private void saveShareImage() {
        // 将图片保存到本地
        final Bitmap bitmap = ConvertUtils.view2Bitmap(binding.firstIcon);
        DataUitl.saveBitmap("fast_share.png", bitmap, this);
        // The path has to match where saveBitmap writes, the app files directory then
        // images/fast_share.png, because shareImage opens this file.
        String imageDir = getFilesDir() + "/images";
        imagePath = imageDir + File.separator + "fast_share.png";
        // The intent and chooser are started back on the UI thread.
        ThreadUtils.runOnUiThread(this::shareImage);
    }

    private void shareImage() {
        if (imagePath != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            File imageFile = new File(imagePath);
            // From Android N onward a FileProvider content URI is used, and older versions receive
            // a file URI.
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
        // A separate thread keeps the bitmap rendering and file write off the main thread.
        new Thread(this::saveShareImage).start();
    }
}
