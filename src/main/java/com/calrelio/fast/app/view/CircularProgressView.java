/*
 * Draws a ring-shaped progress indicator: a faint full circle as the track, and over it an arc
 * that starts at twelve o'clock and sweeps clockwise by progress × 360 degrees. The arc uses a
 * sweep gradient that fades from opaque to transparent around the circle. setProgress and
 * setStrokeWidth update state and request a redraw.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    private RectF    bounds;

    /** 当前进度 (0~1) */
    private float    progress = 0f;

    /** 线宽 */
    private int      strokeWidth = 16;

    /** 渐变色：不透明紫色到全透明 */
    private int[]    gradientColors = { 0xFF9F6DA8, 0x009F6DA8 };

    public CircularProgressView(Context context) {
        super(context);
        initPaints();
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        // 背景圆环 Paint，半透明
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0x339F6DA8);

        // 进度 Paint，渐变由 onSizeChanged 里设置
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初次先用临时渐变，确保 progressPaint.getShader() != null
        SweepGradient tmp = new SweepGradient(0,  0, gradientColors, null);
        progressPaint.setShader(tmp);

        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth()  /  2f;
        float cy = getHeight() /  2f;
        // Inset by half the stroke so the stroke stays inside the view; for a 200 × 120 view with
        // a 16 px stroke: centre (100, 60), radius 60 - 8 = 52.
        float radius = Math.min(cx, cy) - strokeWidth /  2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // 1) 背景圆环
        canvas.drawCircle(cx, cy, radius, trackPaint);

        // 2) 渐变弧（0 点在x轴，所以要先平移并旋转）
        canvas.save();
        canvas.translate(cx, cy);
        // Rotating the canvas moves angle 0 to the top and also turns the gradient, so its opaque
        // start lines up with the arc's start.
        canvas.rotate(-90f);
        canvas.drawArc(new RectF(-radius, -radius, radius, radius),
                0, progress * 360f, false, progressPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 在初始化已经设置渐变，在 onSizeChanged 再次确保渐变中心点对准无疑
        SweepGradient sg = new SweepGradient(0,  0, gradientColors, null);
        progressPaint.setShader(sg);
    }

    /** 外部更新进度（0~1） */
    public void setProgress(float p) {
        // Clamped into 0..1, so 1.5 draws a full ring and -0.2 draws no arc.
        progress = Math.max(0f, Math.min(1f, p));
        invalidate();
    }

    /** 可动态调整线宽 */
    public void setStrokeWidth(int width) {
        // Stored as well, because onDraw uses it to inset the radius.
        strokeWidth = width;
        trackPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

}
