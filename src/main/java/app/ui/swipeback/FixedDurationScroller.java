/*
 * Scroller that runs every scroll linearly over the same duration, whichever startScroll overload
 * is called.
 */
package app.ui.swipeback;

import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    /**
     * Duration in milliseconds for each scroll started after it is set; 400 by default.
     */
    public int duration = 400;

    public FixedDurationScroller(Context context) {
        super(context, new LinearInterpolator());
    }

    @Override
    public void startScroll(int x, int y, int dx, int dy) {
        super.startScroll(x, y, dx, dy, duration);
    }

    // the requested duration is ignored in favour of the fixed one
    @Override
    public void startScroll(int x, int y, int dx, int dy, int duration) {
        super.startScroll(x, y, dx, dy, this.duration);
    }

}
