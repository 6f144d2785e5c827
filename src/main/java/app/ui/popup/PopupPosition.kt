/*
 * Mutable popup settings: anchor, offsets, size, gravity, alpha, visibility and a dismiss-on-touch
 * flag.
 */
package app.ui.popup

import android.view.View

class PopupPosition {
    @JvmField
    public var anchorView: View? = null

    @JvmField
    public var xOffset: Int = 0

    @JvmField
    public var yOffset: Int = 0

    @JvmField
    public var dismissOnTouch: Boolean = false

    @JvmField
    public var gravity = 0

    @JvmField
    public var height = 0

    @JvmField
    public var width = 0

    /**
     * Starts at 255, while gravity, width and height start at 0.
     */
    @JvmField
    public var alpha = 255

    @JvmField
    public var visible = true
}
