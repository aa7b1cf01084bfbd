/*
 * A ViewPager whose swiping can be switched off. While noScroll is set, both touch hooks return
 * false so gestures never drive paging, and setCurrentItem jumps to the page without animation.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {

    /** 不滑动 */
    private boolean noScroll = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Not intercepting leaves touches to the child views, so page content can still be
            // tapped.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returns false without consuming the event, so the pager itself never starts a drag.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 设置是否禁止滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * 禁止滑动时不使用平滑滚动
     */
    @Override
    public void setCurrentItem(int item) {
        // Example: with noScroll true this calls setCurrentItem(item, false), an instant jump.
        super.setCurrentItem(item, !noScroll);
    }

}
