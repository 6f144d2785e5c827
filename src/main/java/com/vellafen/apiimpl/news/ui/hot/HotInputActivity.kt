/*
 * A full-screen input page where the user types text, which is turned into a keyword to open a web
 * page. On creation, initParam finishes every other tracked activity and schedules the keyboard to
 * appear. It then makes the window draw under the status bar and the display cutout, logs the
 * incoming text, and puts that text back into the edit field. initListener attaches listener
 * objects to the submit button, the edit field's editor action and the back view, each given this
 * activity. trySubmit is the step that either rejects the text with a toast or opens
 * WebPageActivity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ActivityTracker
import app.logging.log as logEvent
import app.tabs.host.DefaultTabName
import com.app.api.base.ApiFragmentHolder
import com.app.api.base.binding.BindingActivity
import app.news.feature.hot.databinding.ActivityHotInputBinding
import app.ads.callback.SdkInitializer
import app.hot.listeners.BackClickListener
import app.hot.listeners.EditorActionListener
import app.hot.listeners.ShowKeyboardRunnable
import app.hot.listeners.WidgetUpdateClickListener
import app.util.text.cipher.strings.StringCipher
import cn.hotnews.app.R
import com.qq.e.base.IBase
import o0O00o00.oO0o0o.oOOo0OO
import app.webpage.WebPageActivity

class HotInputActivity : BindingActivity<ActivityHotInputBinding, ApiFragmentHolder>(), IBase {

    companion object {
        const val MARKER = 0

        init {
            oOOo0OO.ooO0Oo(byteArrayOf(), 145)
        }
    }

    val handler = Handler()

    override fun createViewModel(): ApiFragmentHolder {
        return ViewModelProvider(this).get(ApiFragmentHolder::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_input
    }

    override fun initData() {

    }

    /**
     * Returns true only when a page was opened. When SdkInitializer.resolveTag gives null or an
     * empty string, it shows a short toast and returns false, so the user stays on this screen.
     * Otherwise the raw typed text, not the resolved keyword, is passed first to WebPageActivity,
     * followed by the keyword and the constant 2.
     */
    fun trySubmit(): Boolean {
        val text = (binding as ActivityHotInputBinding).inputEditText.text.toString()
        val keyword = SdkInitializer.resolveTag(text)
        return if (keyword.isNullOrEmpty()) {
            Toast.makeText(this, StringCipher.decode(byteArrayOf(), 233), Toast.LENGTH_SHORT).show()
            false
        } else {
            WebPageActivity.startActivity(this, text, keyword, 2, null)
            true
        }
    }

    override fun initListener() {
        (binding as ActivityHotInputBinding).submitButton.setOnClickListener(WidgetUpdateClickListener(this))
        (binding as ActivityHotInputBinding).inputEditText.setOnEditorActionListener(EditorActionListener(this))
        (binding as ActivityHotInputBinding).backView.setOnClickListener(BackClickListener(this))
    }

    override fun initParam(savedInstanceState: Bundle?) {

        // 关闭其他所有activity
        ActivityTracker.lazyInstance.value.createdActivities.forEach {
            // Skipping this instance means the new page survives while every other activity
            // tracked by ActivityTracker is finished.
            if (this != it) {
                it.finish()
            }
        }

        // The keyboard request runs 500 ms later through handler, which posts to the looper of the
        // thread that created the activity.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)




        // 隐藏标题栏
        actionBar?.hide()
        supportActionBar?.hide()
        // 全透
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 安全区域
            val attributes = window.attributes
            // 允许绘制到刘海
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the attributes back is what applies the changed cutout mode to the window.
            window.attributes = attributes
        }

        // 页面
        val initialText = intent?.getStringExtra(oOOo0OO.ooO0Oo(byteArrayOf(), 111)) ?: ""
        // With no intent or no extra, initialText is an empty string, so only the prefix is logged
        // and the edit field is cleared.
        DefaultTabName.instance.logEvent(
            oOOo0OO.ooO0Oo(byteArrayOf(), 161),
            oOOo0OO.ooO0Oo(byteArrayOf(), 22) + initialText
        )
        // 将输入数据恢复到输入框
        (binding as ActivityHotInputBinding).inputEditText.setText(initialText)
        // Puts the cursor after the restored text; if the text is null, the selection falls back
        // to 0.
        val selection: Int = (binding as ActivityHotInputBinding).inputEditText.text?.length ?: 0
        (binding as ActivityHotInputBinding).inputEditText.setSelection(selection)
    }
}
