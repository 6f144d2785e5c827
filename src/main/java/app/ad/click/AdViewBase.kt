package app.ad.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.AdCard

/**
 * The base of the native-ad view templates: a template inflates its layout in [createView] and names its views
 * (each template under its own names); [inflate] binds the ad's data into them, puts the ad's own view into the
 * container and makes the named views open the ad.
 */
abstract class AdViewBase : AdSlotInfo() {

    abstract fun createView(context: Context, parent: ViewGroup, card: AdCard): View

    // The views a template can name; every template overrides the ones its layout has.
    open fun getTitleView(): TextView? = null
    open fun getTitle(): TextView? = null
    open fun titleView(): TextView? = null
    open val titleText: TextView? get() = null

    open fun getDescView(): TextView? = null
    open fun getSubtitle(): TextView? = null
    open fun getDescription(): TextView? = null
    open fun descriptionView(): TextView? = null
    open val descriptionView: TextView? get() = null
    open val messageText: TextView? get() = null
    open val layoutIdView: TextView? get() = null

    open fun getIconView(): ImageView? = null
    open fun getIcon(): ImageView? = null

    open fun getImageView(): ImageView? = null
    open fun imageView(): ImageView? = null
    open fun getPreview(): ImageView? = null

    open fun getActionView(): View? = null
    open fun actionView(): View? = null
    open fun getButtonTextView(): TextView? = null
    open val confirmButton: View? get() = null
    open val contentView: View? get() = null

    open fun getContainerView(): ViewGroup? = null
    open fun getContainer(): ViewGroup? = null
    open val videoContainer: ViewGroup? get() = null
    open val releaseViews: ViewGroup? get() = null

    open fun getRoot(): View? = null
    open val closeButton: View? get() = null
    open val closeIcon: ImageView? get() = null
    open val cancelButton: TextView? get() = null

    override fun inflate(context: Context, parent: ViewGroup, card: AdCard): View {
        val view = createView(context, parent, card)
        val title = getTitleView() ?: getTitle() ?: titleView() ?: titleText
        val desc = getDescView() ?: getSubtitle() ?: getDescription() ?: descriptionView() ?: descriptionView
            ?: messageText ?: layoutIdView
        val icon = getIconView() ?: getIcon()
        val image = getImageView() ?: imageView() ?: getPreview()
        val action = getActionView() ?: actionView() ?: confirmButton ?: contentView
        val buttonText = getButtonTextView() ?: action as? TextView
        val container = getContainerView() ?: getContainer() ?: videoContainer ?: releaseViews

        title?.text = card.title
        desc?.text = card.body
        buttonText?.text = card.ctaText
        card.icon?.let { bitmap -> (icon ?: image)?.setImageBitmap(bitmap) }
        if (container != null) {
            (card.adView.parent as? ViewGroup)?.removeView(card.adView)
            container.removeAllViews()
            container.addView(card.adView)
        }

        val clickViews = listOfNotNull(getRoot(), title, desc, icon, image, action).toMutableList()
        val bindChildren = card.childrenByContainer
        if (bindChildren != null && container != null) {
            bindChildren.run(container, clickViews)
        } else {
            val click = AdClickAction(card)
            clickViews.forEach { it.setOnClickListener(click) }
        }
        val close = closeButton ?: closeIcon ?: cancelButton
        close?.setOnClickListener { (view.parent as? ViewGroup)?.removeView(view) }
        return view
    }
}
