/*
 * Shows a red-packet dialog for one MessageItem. Its title is loaded into the background image
 * with Glide, its label fills a text view, and an animation overlay is attached to the open button
 * once that button has been laid out. Tapping open or cancel dismisses the dialog and reports 1 or
 * 2 through resultCallback. The binding is captured in createBinding, and redPacket is read in
 * onActivityCreated, so both must be set before that point.
 */
package com.mc.cpyr.chat.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.base.core.common.di.holder.baseAppComponent
import com.common.android.base.util.logger
import app.animation.AnimationOverlay
import com.feature.core.chat.databinding.OpenRedPacketBinding
import app.message.item.model.MessageItem
import com.bumptech.glide.Glide
import app.debug.EventDispatcher
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

/**
 * Because the only constructor parameter has a default, Kotlin also generates a no-arg
 * constructor, so instances built through this route get logEnabled = false.
 */
@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment(val logEnabled: Boolean = false) : BtnDialogFragment() {



    /**
     * 红包消息数据
     */
    lateinit var redPacket: MessageItem

    /**
     * 结果回调
     */
    var resultCallback: ((Int) -> Unit)? = null

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding2: OpenRedPacketBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return OpenRedPacketBinding.inflate(inflater, container, false).also {
            binding2 = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding2.openImage.setOnClickListener {
            EventDispatcher.recordName(oOoOoO0o.oOoOoO0o(byteArrayOf(), 58))
            // The dialog is dismissed before the callback runs; allowing state loss avoids an
            // exception if the host has already saved its state.
            dismissAllowingStateLoss()
            // The code 1 means the open image was tapped; 2 below means cancel.
            resultCallback?.invoke(1)
        }
        binding2.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
            resultCallback?.invoke(2)
        }

        binding2.bgImage.let { view ->
            val url = redPacket.title
            val centerCrop: Boolean? = false
            // A null or empty URL clears any earlier image instead of starting a load.
            if (url.isNullOrEmpty()) {
                view.setImageDrawable(null)
            } else {
                // Glide.with throws for a view whose activity is already destroyed; the error is
                // logged and the load is skipped.
                val requests = try {
                    Glide.with(view)
                } catch (e: Throwable) {
                    logger.e("bind glide with view error. ${e.message}")
                    null
                }
                if (requests != null) {
                    val request = requests.asDrawable().load(url)
                    // centerCrop is false here, so dontTransform is taken and the image is drawn
                    // without a Glide crop transform.
                    val builder = if (centerCrop == true) request.centerCrop() else request.dontTransform()
                    builder.into(view)
                }
            }
        }

        binding2.labelText.text = redPacket.label

        // logEnabled comes from the constructor and defaults to false.
        if (logEnabled) {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 236))
        }

        /**
         * 动画
         */
        val openImage: View = binding2.openImage
        // The overlay needs the button's final position. If a valid layout already exists, attach
        // now; otherwise wait for the next layout pass.
        if (openImage.isLaidOut && !openImage.isLayoutRequested) {
            AnimationOverlay(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 248),
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 139)
            ).attachAnimation(
                binding2.rootLayout,
                binding2.openImage,
                -130, 150,
                50.0f
            )
        } else {
            openImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener is removed first, so the overlay is attached once rather than
                    // on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    AnimationOverlay(
                        oOoOoO0o.oOoOoO0o(byteArrayOf(), 35),
                        oOoOoO0o.oOoOoO0o(byteArrayOf(), 136)
                    ).attachAnimation(
                        binding2.rootLayout,
                        binding2.openImage,
                        -130, 150,
                        50.0f
                    )
                }
            })
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        // Colour int 0 is fully transparent, so the dialog window shows no background of its own.
        return ColorDrawable(0)
    }

    /**
     * The empty body makes any call to clearState a no-op for this dialog.
     */
    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
