/*
 * Shows a short, centred toast whose content is a TextView inflated from a custom layout, using
 * the application context from the app component.
 */
package app.toast2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder
import cn.dwkandroidrwd.hypctsoptic.R

fun showToast(content: String?) {
    // A null content shows nothing, while an empty string still shows an empty toast.
    if (content !== null) Toast(appContext()).let {
        // Inflating with a null parent means layout parameters set on the layout's root are not
        // applied.
        val root = LayoutInflater.from(appContext()).inflate(R.layout.ph_, null) as TextView
        root.text = content
        it.view = root
        it.duration = Toast.LENGTH_SHORT
        it.setGravity(Gravity.CENTER, 0, 0)
        it.show()
    }
}

fun appContext(): Context {
    return AppComponentHolder.baseAppComponent.context.applicationContext
}
