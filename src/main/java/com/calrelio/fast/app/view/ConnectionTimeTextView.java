/*
 * A text view that shows the elapsed time of the process-wide GlobalConnectionTimer. Its callback
 * writes each formatted tick into the view. Attaching to a window resumes the display if the timer
 * is running, and detaching stops the shared timer.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ConnectionTimeTextView extends AppCompatTextView {

    /** 全局连接计时器 */
    private GlobalConnectionTimer timer;

    /** 回调 */
    private GlobalConnectionTimer.TimerCallback callback;

    public ConnectionTimeTextView(Context context) {
        super(context);
        init();
    }

    public ConnectionTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectionTimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** 初始化定时器 */
    private void init() {
        // 1. 初始化显示内容
        setText("");
        // 2. 获取定时器实例
        timer = GlobalConnectionTimer.getInstance();
        // 3. 设置回调
        callback = new GlobalConnectionTimer.TimerCallback() {
            @Override
            public void onTick(String formatted) {
                ConnectionTimeTextView.this.setText(formatted);
            }
        };
    }

    /**
     * 恢复timer的计时显示
     */
    public void resumeDisplay() {
        // 如果定时器正在运行，则继续显示计时
        if (timer.isRunning()) {
            // Shows the current elapsed time at once instead of waiting for the next tick.
            setText(timer.getElapsedText());
            timer.start(callback);
        }
    }

    /**
     * 重置计时器
     */
    public void resetTimer() {
        if (timer != null) {
            // reset also stops the timer and sets its start time back to zero.
            timer.reset();
        }
        setText("");
    }

    /**
     * 启动计时
     */
    public void startTimer() {
        timer.start(callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 视图重新显示时自动恢复
        resumeDisplay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 停止计时
        timer.stop();
    }

}
