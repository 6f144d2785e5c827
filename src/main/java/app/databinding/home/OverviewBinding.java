/*
 * Base binding for an overview screen. A generated subclass hands its constructor more than forty
 * views in one fixed order. The constructor stores eleven of them in final fields: five icons, a
 * title, a subtitle, a progress view, a panel, a time text and a count text. No model or dirty
 * flag lives here, so all state is the view references set once at construction.
 */
package app.databinding.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.ProgressBarView;

// Auto-generated binding for overview layout
public abstract class OverviewBinding extends ViewDataBinding {

    // Close button
    public final AppCompatImageView closeIcon;
    // Share icon
    public final AppCompatImageView shareIcon;
    // Favorite icon
    public final AppCompatImageView favoriteIcon;
    // More options
    public final AppCompatImageView moreIcon;
    // Play button
    public final AppCompatImageView playIcon;
    // Title
    public final AppCompatTextView titleText;
    // Subtitle
    public final AppCompatTextView subtitleText;
    // Progress bar
    public final ProgressBarView progressView;
    // Empty state panel
    public final RelativeLayout emptyPanel;
    // Time display
    public final AppCompatTextView timeText;
    // Count display
    public final AppCompatTextView countText;

    /**
     * Many parameters share a type, so only position tells them apart: closeBtn is the fourth
     * image view, the next four (icon4 to icon7) become shareIcon, favoriteIcon, moreIcon and
     * playIcon, and the RelativeLayout parameter named container becomes emptyPanel.
     */
    public OverviewBinding(Object component, View root, int state,
            AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3,
            AppCompatImageView closeBtn, AppCompatImageView icon4, AppCompatImageView icon5,
            AppCompatImageView icon6, AppCompatImageView icon7, AppCompatImageView icon8,
            AppCompatImageView icon9, AppCompatImageView icon10, AppCompatTextView text1,
            AppCompatTextView text2, AppCompatImageView icon11, AppCompatImageView icon12,
            AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3,
            AppCompatTextView labelText4, AppCompatImageView icon13, AppCompatImageView icon14,
            AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5,
            AppCompatTextView text8, AppCompatTextView text9, AppCompatImageView icon15,
            AppCompatImageView icon16, AppCompatTextView text10, AppCompatTextView text11,
            AppCompatTextView text12, AppCompatTextView title, AppCompatTextView label16,
            AppCompatTextView text6, AppCompatTextView subtitle, ProgressBarView progress,
            ConstraintLayout mainLayout, RelativeLayout container, AppCompatTextView label17,
            AppCompatTextView timeTxt, AppCompatTextView countTxt, ConstraintLayout bottomLayout,
            AppCompatTextView text7) {
        // The superclass is set up before any field is stored; the final fields are then assigned
        // exactly once.
        super(component, root, state);
        
        this.closeIcon = closeBtn;
        this.shareIcon = icon4;
        this.favoriteIcon = icon5;
        this.moreIcon = icon6;
        this.playIcon = icon7;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.progressView = progress;
        this.emptyPanel = container;
        this.timeText = timeTxt;
        this.countText = countTxt;
    }
}
