// Generated data binding of layout chat_award: the views and variables that the code uses.
package base.chat.feature.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatAwardBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView tvReward;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final TextView percentText;
    public final RecyclerView recyclerView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView countText;
    public final TextView idText;
    public final TextView nameText;

    protected ChatAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView tvReward, ImageView avatarImage, TextView titleText, TextView percentText, RecyclerView recyclerView, Button primaryButton, Button secondaryButton, TextView countText, TextView idText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvReward = tvReward;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.percentText = percentText;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.countText = countText;
        this.idText = idText;
        this.nameText = nameText;
    }
}
