package app.ui.viewutil

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import app.crypto.StringCipher

/**
 * 设置防抖点击监听器
 * 防止快速连续点击导致多次触发事件
 * @param debounceTime 防抖间隔时间，默认500毫秒
 * @param timeUnit 时间单位，默认毫秒
 * @param onClickAction 点击事件回调
 */
fun View.setDebouncedClickListener(
    debounceTime: Long = 500L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    onClickAction: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(debounceTime, timeUnit, onClickAction))
}

/**
 * 安全地查找并返回指定ID的View，避免因View不存在导致的异常
 * @param id 要查找的View的资源ID
 * @return 找到的View或null（如果未找到）
 */
inline fun <reified T : View> View.findView(id: Int): T? {
    return try {
        findViewById<T>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 安全地设置TextView的文本内容
 * @param id TextView的资源ID
 * @param text 要设置的文本内容
 */
fun View.setTextIfPresent(id: Int, text: String) {
    try {
        findViewById<TextView>(id)?.text = text
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 检查网络是否可用
 * @param context 上下文
 * @return 网络是否可用
 */
fun isNetworkAvailable(context: Context?): Boolean {
    if (context != null) {
        val connectivityManager = context.getSystemService(StringCipher.decrypt(byteArrayOf(), 191)) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isAvailable
        }
    }
    return false
}
