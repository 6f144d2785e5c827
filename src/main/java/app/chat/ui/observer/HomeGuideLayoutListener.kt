/*
 * Shows a highlight guide on the home screen after the first layout pass. The listener unregisters
 * itself and posts work through FragmentEventHub, which then builds a Guide aimed at a view inside
 * the first RecyclerView child. The built guide goes into the shared guideRef so
 * HomeResumeGuideRunnable can dismiss it later. Tapping the target or touching the guide view
 * marks the fragment loaded and opens the first packet. The popup's show and dismiss callbacks set
 * and clear fragment.redPacketPending.
 */
package app.chat.ui.observer

import android.view.View
import app.logging.level.LogLevel as AppKit
import app.base.core.FragmentEventHub
import app.debug.EventDispatcher
import app.base.log.Logger
import app.ui.listener.ClickListener
import app.ui.listener.PopupListener
import app.ui.listener.ViewTouchListener
import app.util.text.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import lib.text.StringDecoder

// Once the home layout is ready, shows the guide over a view of the first list item.
class HomeGuideLayoutListener(
    @JvmField val fragment: HomeFragment,
    @JvmField val guideRef: Ref.ObjectRef<Guide?>
) : View.OnLayoutChangeListener {
    /**
     * The new and old bounds are ignored, so any layout change, including one with no size change,
     * triggers the guide.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first means one registration builds the guide at most once, even though
        // layout changes fire repeatedly.
        view.removeOnLayoutChangeListener(this)
        FragmentEventHub(fragment)
            .post(object : Runnable {
                override fun run() {
                    // getChildAt(0) is the first attached child, not necessarily adapter position
                    // 0. It returns null for an empty list, and then no guide is shown.
                    val childAt: View? = fragment.binding.recyclerView.getChildAt(0)
                    if (childAt != null) {
                        // The debug line with the child view is built only when level 1 is
                        // loggable.
                        if (AppKit.isLoggable(1)) {
                            Logger.tag(StringDecoder.decode(
                                byteArrayOf(),
                                128
                            ) + HomeFragment::class.java.simpleName)
                                .debug(ByteStringDecoder.decode(
                                    byteArrayOf(),
                                    218
                                ) + childAt)
                        }
                        // If the first item has no view with this id, the guide is skipped
                        // silently and guideRef stays unchanged.
                        val findViewById: View? = childAt.findViewById<View>(R.id.c3t)
                        if (findViewById != null) {
                            val builder = Guide.Builder()
                            builder.setTargetView(findViewById)
                            // Dims the backdrop with alpha 150 and rounds the highlight's corners
                            // with 10.
                            builder.setAlpha(150)
                            builder.setHighlightCorner(10)
                            // Touches outside the target do not dismiss the guide, so the user
                            // must interact with the target or the guide view.
                            builder.config.outsideTouchable = false
                            builder.setOverlayTarget(false)
                            // Extends the highlight 20 past the target on the left, top and right,
                            // but only 8 at the bottom.
                            builder.setPaddingLeft(20)
                            builder.setPaddingTop(20)
                            builder.setPaddingRight(20)
                            builder.setPaddingBottom(8)
                            builder.addComponent(ChartComponent(fragment.requireActivity()))
                            // Returning true reports the click as handled. Setting isLoaded stops
                            // HomeResumeGuideRunnable from opening the packet a second time.
                            builder.setOnTargetClickListener(object : ClickListener {
                                override fun onClick(view: View?): Boolean {
                                    fragment.isLoaded = true
                                    fragment.openFirstPacket()
                                    return true
                                }
                            })
                            builder.setOnViewTouchListener(object : ViewTouchListener {
                                // Does the same work as the target click but opens the packet
                                // before setting isLoaded.
                                override fun onViewTouch(view: View?, b: Boolean): Boolean {
                                    fragment.openFirstPacket()
                                    fragment.isLoaded = true
                                    return true
                                }
                            })
                            builder.setPopupListener(object : PopupListener {
                                override fun onShow() {
                                    EventDispatcher.recordName(ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        83
                                    ))
                                    // Stays true for as long as the guide popup is visible;
                                    // onDismiss resets it.
                                    fragment.redPacketPending = true
                                }

                                override fun onDismiss() {
                                    fragment.redPacketPending = false
                                }
                            })
                            // The guide is stored before it is shown, so the resume runnable can
                            // dismiss it through the same reference.
                            guideRef.element = builder.build(fragment.requireActivity())
                            guideRef.element?.show(fragment.requireActivity())
                        }
                    }
                }
            })
    }
}
