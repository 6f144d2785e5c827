// Stand-in for com.gjiazhe:wavesidebar's WaveSideBar (not on Maven Central): a plain column of index letters;
// touching one tells the listener. Only the members the city picker calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] items = new String[0];
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setIndexItems(String... items) {
        this.items = items;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = paint.getTextSize() * 1.5f;
        for (int i = 0; i < items.length; i++) {
            canvas.drawText(items[i], getWidth() / 2f, itemHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / (paint.getTextSize() * 1.5f));
        if (index >= 0 && index < items.length && listener != null) {
            listener.onSelectIndexItem(items[index]);
        }
        return true;
    }
}
