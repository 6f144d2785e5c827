package app.feature.walk.step.widget;

import cn.dwkandroidrwd.hypctsoptic.R;

/** The styleable that the step page's progress bar reads: its fill colour, then the rect's and the triangle's. */
public final class Styleable {
    public static final int[] progressBar = R.styleable.FloatImageProgressBar;
}
