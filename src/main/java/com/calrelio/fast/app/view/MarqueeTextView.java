/*
 * A single-line text view that scrolls its text endlessly as a marquee. It reports itself as
 * always focused so that the marquee runs without real focus. setItems joins a list of strings
 * into the text and rewrites it only when the list has changed.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义跑马灯文本视图
 */
public class MarqueeTextView extends AppCompatTextView {

    /** 列表数据 */
    private List<String> items = new ArrayList<>();

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** 初始化跑马灯效果 */
    private void init() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);  // 设置无限循环
    }

    @Override
    public boolean isFocused() {
        // A marquee normally runs only for a focused or selected view; returning true keeps it
        // scrolling.
        return true;
    }

    /**
     * 比较两个列表是否相同
     */
    private boolean sameItems(List<String> old, List<String> updated) {
        if (old == null && updated == null) return true;
        if (old == null || updated == null) return false;
        if (old.size() != updated.size()) return false;
        // Ordered, element-by-element comparison, so the same strings in another order count as a
        // change.
        return old.equals(updated);
    }

    /**
     * 更新 items 并刷新文本
     * @param newItems  新的列表
     * @param delimiter 分隔符
     */
    public void setItems(List<String> newItems, String delimiter) {
        // Null or empty input clears both the stored list and the text.
        if (newItems == null || newItems.isEmpty()) {
            items.clear();
            setText("");
            return;
        }
        // An unchanged list leaves the text alone, so the marquee is not restarted from the start.
        if (!sameItems(items, newItems)) {
            // A copy is stored, so later changes to the caller's list do not affect the next
            // comparison. Example: ["A", "B"] with " | " shows "A | B".
            items = new ArrayList<>(newItems);
            setText(TextUtils.join(delimiter, newItems));
            setSelected(true);
        }
    }

}
