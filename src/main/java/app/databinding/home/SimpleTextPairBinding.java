/*
 * Abstract binding for a title and subtitle text pair with an icon. It keeps the two text views as
 * final fields and drops the icon.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextPairBinding extends ViewDataBinding  {

    public SimpleTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
}
