/*
 * Shows a fixed message with a single confirm button in a dialog that back-press and outside taps
 * cannot dismiss. The confirm tap is forwarded to a listener set beforehand.
 */
package com.calrelio.fast.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calrelio.fast.app.R;

/**
 * 通用提示对话框
 */
public class CommonDialog extends Dialog {

    /** 消息内容 */
    private final String message;

    public CommonDialog(Context context, String message) {
        // R.style.dialog supplies the dialog's theme.
        super(context, R.style.dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        // 初始化视图
        TextView tvMessage = findViewById(R.id.tv_message);
        Button   btnConfirm = findViewById(R.id.btn_confirm);

        // 设置消息
        tvMessage.setText(message);

        // 设置按钮点击事件
        btnConfirm.setOnClickListener(v -> onConfirmClicked(v));

        // 设置不可取消
        setCancelable(false);
    }

    /** 确定按钮点击监听器 */
    private ConfirmListener listener;

    /** 设置确定按钮点击监听器 */
    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 确定按钮点击事件
     */
    private void onConfirmClicked(View view) {
        // Requires setConfirmListener to have been called before the tap. This method does not
        // dismiss the dialog; the listener decides.
        listener.onConfirm();
    }

    /** 确定按钮点击监听器 */
    public interface ConfirmListener {

        void onConfirm();

    }

}
