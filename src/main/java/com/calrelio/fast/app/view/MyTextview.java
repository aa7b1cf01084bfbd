/*
 * Draws short text vertically from the top of the view downward, over a background bitmap. The
 * view's measured size is taken from the background drawable's intrinsic size. CJK characters and
 * punctuation are drawn upright one below another, while other characters are laid along a
 * vertical path, which turns them sideways. Drawing stops once the running position passes 81 px.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.calrelio.fast.app.R;

public class MyTextview extends View {
    private String text = "";
    private int bitmapWidth = -1;
    private int bitmapHeight = -1;
    private float textX = 15f;
    private float textOffset = 10;
    BitmapDrawable background;
    private Paint textPaint = new Paint();
    private Path textPath;
    private Matrix matrix;

    public MyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The background is read once here, so it must already be set as a BitmapDrawable by the
        // time the constructor runs.
        this.background = (BitmapDrawable)this.getBackground();
        this.textPaint.setColor(context.getResources().getColor(R.color.my_text_color));
        this.textPaint.setTextSize(dpToPx(context, 12.0F));
        this.textPath = new Path();
        // A path running straight down from (0, 0) to (0, 500), so drawTextOnPath lays glyphs top
        // to bottom, turned a quarter turn.
        this.textPath.lineTo(0.0F, 500.0F);
        this.matrix = new Matrix();
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; 12 dp at density 2.75 gives 33.5, stored as 33.
        return (int)(dp * density + 0.5F);
    }

    private boolean isCjk(char ch) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
        // Besides ideographs, general, CJK and full-width punctuation and forms are also drawn
        // upright.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block == Character.UnicodeBlock.GENERAL_PUNCTUATION || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    // 竖排逐字绘制：中文字符直接竖向绘制，其余字符沿竖直路径绘制
    private void drawTextChars(Canvas canvas, String str) {
        int length = str.length();
        // Text starts 10 px below the top; position is the running y coordinate, and also the
        // offset along the vertical path.
        float position = 0.0F + this.textOffset;
        this.textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        for(int index = 0; index < length; ++index) {
            char ch = str.charAt(index);
            float charWidth = this.textPaint.measureText(str, index, index + 1);
            StringBuffer buffer = new StringBuffer();
            buffer.append(ch);
            // 超出绘制范围后停止
            if (position > 81.0F) {
                return;
            }

            if (this.isCjk(ch)) {
                // For upright characters the position advances first and then serves as the
                // baseline, so the glyph fills the space just stepped over.
                if ((position += charWidth) > 81.0F) {
                    return;
                }

                canvas.drawText(buffer.toString(), this.textX, position, this.textPaint);
            } else {
                // On the downward path a negative vertical offset of textX + 2 = 17 moves the
                // sideways baseline to x = 17, beside the x = 15 used for upright characters.
                canvas.drawTextOnPath(buffer.toString(), this.textPath, position, -this.textX - 2.0F, this.textPaint);
                position += charWidth;
            }
        }
    }

    public String getText() {
        return this.text;
    }

    protected void onDraw(Canvas canvas) {
        if (this.background != null) {
            // Crops the background to the size stored by onMeasure, which is the drawable's
            // intrinsic size when a background exists.
            Bitmap bitmap = Bitmap.createBitmap(this.background.getBitmap(), 0, 0, this.bitmapWidth, this.bitmapHeight);
            canvas.drawBitmap(bitmap, this.matrix, this.textPaint);
        }
        this.drawTextChars(canvas, this.text);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (null != this.getBackground()) {
            // The measure specs are ignored here, so the parent's limits do not change this view's
            // size.
            int intrinsicHeight = this.background.getIntrinsicHeight();
            int intrinsicWidth = this.background.getIntrinsicWidth();
            this.bitmapWidth = intrinsicWidth;
            this.bitmapHeight = intrinsicHeight;
            this.setMeasuredDimension(this.bitmapWidth, this.bitmapHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            this.bitmapWidth = this.getMeasuredWidth();
            this.bitmapHeight = this.getMeasuredHeight();
        }

    }

    public void setText(String text) {
        // Does not call invalidate() or requestLayout(), so the new text appears only on the next
        // redraw.
        this.text = text;
    }
}
