package app.feature.walk.step.widget.progress.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The base of the step page's progress bars: a bar as wide as the view, filled to progressMax of progressTotal;
 * a bar draws itself (drawBar) and then what lies over it (drawForeground).
 */
public abstract class SearchAdapter extends View {

    /** The page's context, under the name the bars read it by. */
    protected final Context AdLog;

    public float totalWidth;

    public float progressWidth;

    public float progressMax;

    public float progressTotal = 100f;

    public int backgroundColor = Color.LTGRAY;

    public final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SearchAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdLog = context;
    }

    public float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void getDimension() {
        totalWidth = getWidth();
        progressWidth = progressTotal > 0 ? progressMax / progressTotal * totalWidth : 0;
    }

    public void drawBar(Canvas canvas) {
        rectPaint.setColor(backgroundColor);
        canvas.drawRect(0, 0, totalWidth, getHeight(), rectPaint);
    }

    public abstract void drawForeground(Canvas canvas);

    @Override
    public void onDraw(Canvas canvas) {
        getDimension();
        drawBar(canvas);
        drawForeground(canvas);
    }
}
