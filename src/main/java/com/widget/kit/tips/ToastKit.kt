package com.widget.kit.tips

import android.content.Context
import android.widget.Toast

object ToastKit {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
