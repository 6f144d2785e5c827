// Generated data binding of layout ln9: the views and variables that the code uses.
package app.drawable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvAction;
    public final FrameLayout flVideo;
    public final ImageView ivAdClose;

    protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvDesc, TextView tvAction, FrameLayout flVideo, ImageView ivAdClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvAction = tvAction;
        this.flVideo = flVideo;
        this.ivAdClose = ivAdClose;
    }
}
