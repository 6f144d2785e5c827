/*
 * Shows a centered, content-sized loading dialog with an optional message. The message is stored
 * in a property and copied into a text view once onCreate inflates the layout.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.dwkandroidrwd.hypctsoptic.R

class LoadingDialog(context: Context) : Dialog(context, R.style.e6s) {

    var messageView: TextView? = null
        get() = field
        set(messageView) {
            field = messageView
        }
    var message: String? = null
        get() = field
        set(message) {
            field = message
            // Before onCreate the view is still null, so a message set early is only stored until
            // onCreate applies it.
            if (messageView != null) {
                var visibility = View.GONE
                // A null or empty message hides the view; any other text is shown.
                if (!TextUtils.isEmpty(message)) {
                    messageView!!.text = message
                    visibility = View.VISIBLE
                }
                messageView!!.visibility = visibility
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizing and centering the window here makes the dialog wrap its content instead of using
        // the theme's default size.
        if (window != null && window!!.attributes != null) {
            val attributes = window!!.attributes
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
        val root = View.inflate(context, R.layout.j1h, null)
        messageView = root.findViewById(R.id.st6)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        setContentView(root, params)
        // Assigning the property to itself reruns its setter, so a message set before creation
        // reaches the newly found view.
        message = message
    }
}
