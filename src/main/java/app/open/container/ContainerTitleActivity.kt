/*
 * Hosts content in a container taken from a data-bound layout with a toolbar. The window draws
 * edge to edge under a transparent status bar, and every setTitle call is mirrored onto the
 * toolbar.
 */
package app.open.container

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.container.ContainerActivity
import app.databinding.ContainerTitleBinding
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    lateinit var binding: ContainerTitleBinding


    /**
     * Reads binding, so this works only after configureWindow has inflated the layout; earlier
     * access throws because binding is lateinit.
     */
    override fun getContainerId(): Int =  binding.container.id

    override fun configureWindow(bundle: Bundle?) {
        // Inflates R.layout.hwj as the content view and stores the binding that getContainerId and
        // both setTitle overloads rely on.
        binding = DataBindingUtil.setContentView<ContainerTitleBinding>(
            this,
            R.layout.hwj,
        )
        window.apply {
            statusBarColor = Color.TRANSPARENT //set status bar color to transparent

            val decorView = window.decorView
            // Lets content draw behind the status bar while keeping layout insets stable.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // The cutout mode exists only from API 28 (P), and the attributes must be set back on
            // the window to take effect.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }

        //back button listener
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Keeps the toolbar text in step with the activity title; the resource-id overload does
        // the same.
        binding.toolbarInclude.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarInclude.toolbar.setTitle(titleId)
    }
}
