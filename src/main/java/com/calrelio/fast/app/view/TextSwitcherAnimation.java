/*
 * Cycles a TextSwitcher through a list of strings on a repeating timer. start shows the first
 * string, builds fade-and-slide animations sized to the switcher's height and schedules the first
 * switch. The runnable then advances the index and reposts itself, so switching continues until
 * stopSwitching removes it. Errors are caught and ignored silently.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class TextSwitcherAnimation{

    /** 切换间隔时间，单位毫秒 */
    private int           interval     = 6 * 2 *  1000;

    /** 文本切换控件 */
    private TextSwitcher  switcher;

    /** 当前显示的文本 */
    private String        currentText;

    /** 进入动画 */
    private AnimationSet  inAnimation;

    /** 离开动画 */
    private AnimationSet  outAnimation;

    /** 要循环显示的文本列表 */
    private List<String>  texts;

    /** 当前显示文本的索引 */
    private int           currentIndex = 0;

    /** 上下文 */
    private Context context;

    /** 处理定时任务的 Handler */
    private Handler       handler      = new Handler();

    /** 切换文本的定时任务 */
    private Runnable      switchRunnable = new Runnable() {

        @Override
        public void run() {
            // Reposting after each switch gives a fixed 12,000 ms (6 × 2 × 1000) between changes.
            showNext();
            // 下次切换
            handler.postDelayed(this, interval);
        }

    };

    /**
     * 构造方法
     * @param switcher TextSwitcher 实例
     * @param texts 要显示的文本列表
     */
    public TextSwitcherAnimation(Context context, TextSwitcher switcher, List<String> texts) {
        this.switcher = switcher;
        this.texts    = texts;
        this.context  = context;
    }

    /**
     * 准备动画
     */
    private void prepareAnimations() {
        try {
            // 获取视图实际高度，确保高度已测量
            int height = switcher.getHeight();
            // Before layout the height is 0, so an unconstrained measure supplies a height for the
            // slide distance.
            if (height <= 0) {
                // 如果高度为0，强制测量
                switcher.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                height = switcher.getMeasuredHeight();
            }

            // 使用实际高度创建动画
            inAnimation = new AnimationSet(true);
            outAnimation = new AnimationSet(true);

            // 进入动画：淡入 + 从下滑入
            AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
            // Absolute pixels; with a height of 60 the new text starts 60 px below and slides up
            // to its place.
            TranslateAnimation slideIn = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, height,  // 起始位置在下方，使用实际高度
                    Animation.ABSOLUTE, 0f       // 结束位置在中间
            );

            inAnimation.addAnimation(alphaIn);
            inAnimation.addAnimation(slideIn);
            // One second on the set applies to both the fade and the slide.
            inAnimation.setDuration(1000);

            // 离开动画：淡出 + 向上滑出
            AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
            TranslateAnimation slideOut = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f,      // 起始位置在中间
                    Animation.ABSOLUTE, -height  // 结束位置在上方，使用实际高度
            );

            outAnimation.addAnimation(alphaOut);
            outAnimation.addAnimation(slideOut);
            outAnimation.setDuration(1000);
        } catch (Exception e) { }
    }

    /**
     * 显示下一条文本
     */
    private void showNext() {
        try {
            // Wraps around: with three texts, index 2 becomes 3 % 3 = 0. An empty list makes the
            // modulo throw, which the catch swallows, so the text stays as it was.
            currentIndex = ++currentIndex % texts.size();
            currentText = texts.get(currentIndex);
            switcher.setText(texts.get(currentIndex));
        } catch (Exception e) { }
    }

    /**
     * 开始自动切换文本
     */
    public void start() {
        try {
            currentIndex = 0;
            if (texts == null) {
                return;
            }

            if (switcher == null) {
                return;
            }

            // An empty list throws here, so start stops before any animation or timer is set.
            switcher.setText(texts.get(0));
            currentText = texts.get(0);

            prepareAnimations();

            switcher.setInAnimation(inAnimation);
            switcher.setOutAnimation(outAnimation);

            // The first switch comes one full interval after the first text is shown.
            startSwitching();
        } catch (Exception e) { }
    }

    /**
     * 设置文本列表
     * @param texts 文本列表
     */
    public TextSwitcherAnimation setTexts(List<String> texts) {
        // Takes effect at the next tick; the index is not reset until start is called again.
        this.texts = texts;
        return this;
    }

    /**
     * 启动定时切换
     */
    public void startSwitching() {
        // Removing first keeps repeated calls from scheduling two runnables at once.
        stopSwitching();
        handler.postDelayed(switchRunnable, interval);
    }

    /**
     * 停止定时切换
     */
    public void stopSwitching() {
        handler.removeCallbacks(switchRunnable);
    }

}
