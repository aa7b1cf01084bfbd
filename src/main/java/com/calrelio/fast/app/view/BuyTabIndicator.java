/*
 * Draws a solid bar along the bottom of the view and a small upward triangle standing on it above
 * the centre of the selected tab, both in the colour for the selected index. The width is split
 * evenly into tabCount slots when the size changes, and onDraw places the triangle from that slot
 * width. Sizes are raw pixels.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BuyTabIndicator extends View {

    /** 选中索引 */
    private int selectedIndex = 0;

    /** 标签数量 */
    private int tabCount = 3;

    /** 标签宽度 */
    private int tabWidth = 0;

    /** 颜色数组 */
    private int[] colors = new int[] {
            0xFFFF5722,  // 橙色
            0xFF2196F3,  // 蓝色
            0xFF4CAF50   // 绿色
    };

    /** 绘制工具 */
    private Paint bottomPaint;
    private Paint trianglePaint;

    /** 路径对象 */
    private Path indicatorPath;

    public BuyTabIndicator(Context context) {
        super(context);
        initPaints();
    }

    public BuyTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /** 初始化绘制工具 */
    private void initPaints() {
        // 底部线条画笔
        bottomPaint = new Paint();
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setAntiAlias(true);

        // 三角形画笔
        trianglePaint = new Paint();
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setAntiAlias(true);

        // 路径对象
        indicatorPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so for w = 900 and three tabs each slot is 300 px; any remainder is
        // left at the right edge.
        tabWidth = w / tabCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 如果宽度还没计算出来或索引超出颜色范围，不绘制
        if (tabWidth == 0 || selectedIndex >= colors.length) return;

        // 获取当前颜色
        int currentColor = colors[selectedIndex];

        // 绘制底部彩色线条
        bottomPaint.setColor(currentColor);
        // The bar is a fixed 8 px tall, not scaled by density.
        canvas.drawRect(0, getHeight() - 8, getWidth(), getHeight(), bottomPaint);

        // 绘制对应颜色的三角形
        trianglePaint.setColor(currentColor);

        // 计算当前标签的中心位置
        int currentCenterX = selectedIndex * tabWidth + tabWidth / 2;

        // 重置路径
        indicatorPath.reset();

        // 绘制三角形
        indicatorPath.moveTo(currentCenterX - 6, getHeight() - 8);  // 左点
        indicatorPath.lineTo(currentCenterX + 6, getHeight() - 8);  // 右点
        indicatorPath.lineTo(currentCenterX, getHeight() - 16);     // 顶点
        indicatorPath.close();

        canvas.drawPath(indicatorPath, trianglePaint);
    }

    /** 设置颜色数组 */
    public void setColors(int[] colors) {
        // A shorter array than selectedIndex + 1 makes onDraw draw nothing.
        this.colors = colors;
        invalidate();
    }

}
