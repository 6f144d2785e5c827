/*
 * Shows coloured Toasty toasts from anywhere, using the application context from baseAppComponent,
 * so no Activity is needed. The methods differ only in where the message comes from, the icon and
 * the background tint. All of them pass text colour s3a, duration 0 (Toast.LENGTH_SHORT) and true
 * for both showing and tinting the icon. show forwards to showInfo.
 */
package app.toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.baseAppComponent
import app.util.text.codec.bytes.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import es.dmoral.toasty.Toasty

object ToastUtils {
    @JvmStatic
    fun showError(message: String) {
        var context = baseAppComponent.application()
        Toasty.custom(
            context,
            message,
            AppCompatResources.getDrawable(context, R.drawable.axs),
            ContextCompat.getColor(context, R.color.vxl),
            ContextCompat.getColor(context, R.color.s3a),
            0,
            true,
            true
        ).show()
    }

    fun showWarning(message: String?) {
        // A null message falls back to text from ByteStringDecoder, so a toast is still shown.
        var text = message ?: ByteStringDecoder.decode(byteArrayOf(), 206)
        var context = baseAppComponent.application()
        Toasty.custom(
            context,
            text,
            AppCompatResources.getDrawable(context, R.drawable.q2m),
            ContextCompat.getColor(context, R.color.ue2),
            ContextCompat.getColor(context, R.color.s3a),
            0,
            true,
            true
        ).show()
    }

    /**
     * Uses the same icon and tint as showWarning. An id that is not a string resource makes
     * getString throw Resources.NotFoundException.
     */
    fun showStringRes(messageRes: Int) {
        var context = baseAppComponent.application()
        Toasty.custom(
            context,
            context.getString(messageRes),
            AppCompatResources.getDrawable(context, R.drawable.q2m),
            ContextCompat.getColor(context, R.color.ue2),
            ContextCompat.getColor(context, R.color.s3a),
            0,
            true,
            true
        ).show()
    }

    /** [showInfo], under the name that the running tab's page and the mine page call. */
    fun show(message: String) = showInfo(message)

    fun showInfo(message: String) {
        var context = baseAppComponent.application()
        Toasty.custom(
            context,
            message,
            AppCompatResources.getDrawable(context, R.drawable.eb8),
            ContextCompat.getColor(context, R.color.bcb),
            ContextCompat.getColor(context, R.color.s3a),
            0,
            true,
            true
        ).show()
    }
}
