// Generated data binding base of BannerBindingImpl: its constructor takes the layout's views; the code reads none of them.
package app.databinding.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBase extends ViewDataBinding {

    protected BannerBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headlineText,
            AppCompatImageView bannerImage, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
