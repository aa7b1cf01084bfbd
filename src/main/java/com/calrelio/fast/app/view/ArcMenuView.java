/*
 * Draws a dark bar across the full screen width with a curved bump rising above its top edge at
 * the horizontal centre, outlined by a thin stroke. init caches the screen width and a paint and
 * sets the layout up to lay out children horizontally and to run onDraw. onDraw rebuilds the whole
 * shape from the display density on every frame. First it fills a closed outline, then it strokes
 * the two flat top segments, then it strokes the curve alone with a horizontal gradient.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ArcMenuView extends LinearLayout {

    /**
     * Taken from the display metrics rather than getWidth(), so all geometry is centred on the
     * screen width.
     */
    private int screenWidth;

    private Paint paint;

    private Path path;

    public ArcMenuView(Context context) {
        super(context);
        init(context);
    }

    public ArcMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        //获取屏幕宽度
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // onDraw switches this paint to FILL and a dark colour before its first use, so the stroke
        // settings made here do not reach the drawn fill.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();

        // 设置为水平布局
        setOrientation(HORIZONTAL);
        // 允许绘制
        setWillNotDraw(false);
        // 设置裁剪
        setClipChildren(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;

        // 动态调整参数
        int arcDepth = (int)(35 * density);       // 弧形深度（px）
        // Example at density 3 with a 1080 px screen: arcDepth 105, arcWidth 240 / 2 = 120,
        // centerX 540, arcRangeX 420, arcRangeX1 660, padding 45, controlOffset 60.
        int arcWidth = (int)(80 * density) / 2;   // 弧形半宽（px）
        int centerX = screenWidth / 2;            // 中心点X坐标
        int arcRangeX = centerX - arcWidth;       // 弧形起点X坐标
        int arcRangeX1 = centerX + arcWidth;      // 弧形终点X坐标

        int arcRangeYPadding = (int)(15 * density);  // 水平边距
        int controlOffset = (int)(20 * density);  // 控制点偏移量

        // 创建路径
        Path path = new Path();

        // 移动到起始点（底部左侧）
        path.moveTo(0, getHeight());

        // 绘制到弧形起点
        path.lineTo(0, 0);
        // The flat top edge stops one padding short of arcRangeX (375 in the example), where the
        // curve begins.
        path.lineTo(arcRangeX - arcRangeYPadding, 0);

        // 绘制左侧弧形
        float controlX1 = arcRangeX - arcRangeYPadding + controlOffset;
        float startCurveX = arcRangeX;
        float curveY = 0 - arcDepth;
        float centerCurveX = centerX;

        // Rises from (375, 0) through control points (435, 0) and (420, -105) to the peak (540,
        // -105); the negative y lies above the view's top edge.
        path.cubicTo(controlX1, 0, startCurveX, curveY, centerCurveX, curveY);

        // 绘制右侧弧形
        float startCurveX1 = arcRangeX1;
        float curveX1 = arcRangeX1 + arcRangeYPadding;
        float controlX2 = curveX1 - controlOffset;

        // Mirror of the left curve: controls (660, -105) and (645, 0), ending back on the top edge
        // at (765, 0).
        path.cubicTo(startCurveX1, curveY, controlX2, 0, curveX1, 0);

        // 绘制到屏幕右侧
        path.lineTo(screenWidth, 0);
        path.lineTo(screenWidth, getHeight());
        // Closing joins the bottom-right corner back to the bottom-left start, so the fill covers
        // the bar plus the bump.
        path.close();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#180F40"));
        paint.setShader(null); // 清除渐变效果
        // The fill is drawn first so the strokes that follow sit on top of it.
        canvas.drawPath(path, paint);

        // 只绘制边框部分
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0f * density);
        strokePaint.setColor(0x3BB3E0FF);
        strokePaint.setAntiAlias(true);

        // 绘制左侧平直线
        canvas.drawLine(0, 0, arcRangeX - arcRangeYPadding, 0, strokePaint);

        // 绘制右侧平直线
        canvas.drawLine(arcRangeX1 + arcRangeYPadding, 0, screenWidth, 0, strokePaint);

        // 创建仅用于边框的路径
        Path borderPath = new Path();
        // Repeats the two curves of the fill outline without the rectangle sides, so only the bump
        // receives the gradient stroke.
        borderPath.moveTo(arcRangeX - arcRangeYPadding, 0);
        borderPath.cubicTo(
                arcRangeX - arcRangeYPadding + controlOffset, 0,
                arcRangeX, 0 - arcDepth,
                centerX, 0 - arcDepth
        );
        borderPath.cubicTo(
                arcRangeX1, 0 - arcDepth,
                arcRangeX1 + arcRangeYPadding - controlOffset, 0,
                arcRangeX1 + arcRangeYPadding, 0
        );

        // 设置渐变效果
        Paint bPaint = new Paint();
        bPaint.setStyle(Paint.Style.STROKE);
        bPaint.setStrokeWidth(1.0f * density);
        bPaint.setAntiAlias(true);
        bPaint.setDither(true);

        // 创建渐变色数组
        int[] gradientColors = {
                0x42B3E0FF,  // 约26% 不透明度的浅蓝色
                0xFFB3E0FF,  // 不透明的浅蓝色
                0x36B3E0FF   // 约21% 不透明度的浅蓝色
        };

        // 创建渐色效果，调整色位置
        float[] positions = {0f, 0.488f, 1f};
        // The gradient spans exactly the curve's x range (375 to 765 in the example), peaking at
        // full opacity just left of the middle; CLAMP keeps the end colours beyond that range.
        LinearGradient shader = new LinearGradient(
                arcRangeX - arcRangeYPadding, 0,  // 起始坐标
                arcRangeX1 + arcRangeYPadding, 0, // 结束坐标
                gradientColors,
                positions,
                Shader.TileMode.CLAMP
        );

        // 设置渐变和线条属性
        bPaint.setShader(shader);
        bPaint.setStrokeJoin(Paint.Join.ROUND);
        bPaint.setStrokeCap(Paint.Cap.ROUND);

        // 绘制只有边框的弧形
        canvas.drawPath(borderPath, bPaint);
    }

}
