/*
 * Draws a rounded horizontal progress bar with a small icon riding above the end of the fill and
 * up to five text labels spaced underneath. Every onDraw first calls getDimension, which shrinks
 * totalWidth by 20 dp after the base computation and derives the filled length from progressMax
 * over progressTotal. drawBar then paints the track, the fill and the icon from those fields, and
 * onDraw places the labels below. The fill color comes from styled attributes at construction and
 * can be replaced later through setFillColor.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.dwkandroidrwd.hypctsoptic.R;

import core.text.StringDecoder;

import app.feature.walk.step.widget.progress.base.SearchAdapter;

public class FloatImageProgressBar extends SearchAdapter {

    /**
     * Icon size in px. drawBar pushes the bar down by pictureHeight so the icon sits above it, and
     * uses pictureWidth to decide where the icon goes.
     */
    public float pictureWidth = dp(15.0F);
    public float pictureHeight = dp(21.0F);

    /**
     * Bar thickness, set to 8 dp in getDimension. Half of it is used as the corner radius, so both
     * ends of the track and fill are fully round.
     */
    public float barHeight;

    /**
     * Labels are laid out by index at 0, 1/4, 1/2 and 3/4 of totalWidth and past its end. The
     * default empty array means onDraw draws no labels.
     */
    public String[] labels = {};

    public Paint textPaint;

    public int fillColor;


    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = AdLog.obtainStyledAttributes(attrs, app.feature.walk.step.widget.Styleable.progressBar);

        // Only attribute index 0 is kept, as the fill color, with red as the default when the
        // attribute is absent.
        fillColor = a.getColor(0, Color.RED);
        a.getColor(2, Color.RED);
        a.getColor(1, Color.RED);
        a.recycle();

        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            // Left alignment makes drawText start at x; onDraw centres or right-aligns labels
            // itself by subtracting the measured width.
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 156)));
            textPaint.setTextSize(dp(12));//设置字体大小

        }

    }





    // 加载原始图片
    private  Bitmap getOriginPicture() {

        // The resource is decoded and rescaled on every call, and drawBar calls this once per
        // frame. Example: a 45x63 px source with dp(15)=30 gives scales 0.667 and 0.667, so the
        // result is 30x42 px, matching the pictureWidth and pictureHeight defaults.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.progress_float_icon) ;
        int showWidth = (int) dp(15);
        int showHeight = (int) dp(21);

        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        // 创建操作图片是用的matrix对象
        Matrix matrix = new Matrix();

        // 计算缩放率，新尺寸除原始尺寸
        float scaleWidth = ((float) showWidth / originWidth);
        float scaleHeight = ((float) showHeight / originHeight);

        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, originWidth,
                originHeight, matrix, true);

        return bm;
    }


    @Override
    public void getDimension() {
        super.getDimension();
        // Example: if the base computation leaves totalWidth at 300 px and dp(20)=40, the bar
        // spans 260 px. With progressMax 30 of progressTotal 100, progressWidth becomes 78 px.
        totalWidth -= dp(20);
        // Dividing by 1f forces float division. A progressTotal of zero makes progressWidth
        // infinite or NaN.
        progressWidth = progressMax / 1f / progressTotal * totalWidth;

        barHeight = dp(8);

    }

    public final float textWidth(Paint paint, String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        return paint.measureText(str);
    }

    @Override
    public void drawBar(Canvas canvas) {
        rectPaint.setColor(backgroundColor);
        // Track from y=pictureHeight down to pictureHeight+barHeight. The fill below uses the same
        // band and is drawn second so it covers the track.
        canvas.drawRoundRect(new RectF(0, pictureHeight, totalWidth, barHeight+pictureHeight), barHeight / 2, barHeight / 2, rectPaint);
        rectPaint.setColor(fillColor);
        canvas.drawRoundRect(new RectF(0,pictureHeight, progressWidth, barHeight+pictureHeight), barHeight / 2, barHeight / 2, rectPaint);


        // Picks the icon x from three ranges. Example with pictureWidth 30 and totalWidth 260:
        // progress 20 pins the icon at 0; progress 240 (260-240<30) pins it at 250; progress 100
        // places it at 92.5, just left of the fill's end.
        if (progressWidth<0+pictureWidth){
            // 第一段
            canvas.drawBitmap(getOriginPicture(), 0, 0, new Paint());
        }else if (totalWidth-progressWidth< 0+pictureWidth){
            // 第三段
            canvas.drawBitmap(getOriginPicture(), totalWidth-pictureWidth/3, 0, new Paint());
        }else {
            // 第二段
            canvas.drawBitmap(getOriginPicture(), progressWidth-pictureWidth/4, 0, new Paint());
        }


    }


    @Override
    public void drawForeground(Canvas canvas) {



    }



    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed on each draw, so new progress values show on the next redraw.
        getDimension();

        //画进度条
        int saveCount = canvas.save();
        drawBar(canvas);
        canvas.restoreToCount(saveCount);

        for (int i = 0; i < labels.length; i++) {
            canvas.save();
            String label = labels[i];
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline sits 10 dp below the bar plus half the font's full height, so the text
            // clears the bar.
            float baseline = pictureHeight+barHeight+ dp(10)
                    + (fontMetrics.bottom - fontMetrics.top) / 2;

            switch (i) {
                case 0:
                    canvas.translate(0, 0);
                    canvas.drawText(label, 0, baseline, textPaint);
                    break;
                case 1:
                    canvas.translate((float) (totalWidth * 0.25), 0);
                    canvas.drawText(label, -textWidth(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 2:
                    canvas.translate((float) (totalWidth * 0.5), 0);
                    canvas.drawText(label, -textWidth(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 3:
                    canvas.translate((float) (totalWidth * 0.75), 0);
                    canvas.drawText(label, -textWidth(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 4:
                    // Anchored 15 dp past the bar's end and drawn right-aligned, so the label's
                    // right edge lands at totalWidth + 15 dp.
                    canvas.translate(totalWidth + dp(15), 0);
                    canvas.drawText(label, -textWidth(textPaint, label), baseline, textPaint);
                    break;
                // A sixth or later label gets no translate and is centred on x=0.
                default:
                    float textWidth = textWidth(textPaint, label);
                    canvas.drawText(label, -textWidth / 2, baseline, textPaint);
                    break;
            }
            canvas.restore();
        }
    }



    public void setTriangleColor(int triangleColor) {
    }

    public void setRectColor(int rectColor) {
    }



    public void setFillColor(int fillColor) {
        // No redraw is requested here; the color appears on the next draw.
        this.fillColor = fillColor;
    }
}
