package app.home.tabs

import androidx.fragment.app.Fragment
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.fragment.router.RouteFragmentSource
import app.tabs.ui.item.tab.theme.FragmentTab
import cn.appshell.client.R
import io.reactivex.Observable
import platform.text.StringDecoder
import app.newtab.tabs.TabUtils
import app.log.VLog

/**
 * Home tab for video with type 3 and a video icon. It routes to the video loader only when
 * TabUtils has info for type "3" and AppProxy.isStartAllowed() is false, logging the check on
 * every call.
 */
class VideoTab : FragmentTab() {

    override fun getType(): Int {
        return 3
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ic_tab_video
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getPresenter(): Observable<Fragment>? {
        // The key "3" mirrors getType, so absent tab info for this type means no presenter.
        val config = TabUtils.findInfoByType("3")
        val validConfig = config != null && !AppProxy.isStartAllowed()
        // The logged flag merges both conditions, so it cannot separate a missing config from
        // isStartAllowed() returning true.
        VLog.scoped("home:tab:video").i("video config $validConfig")
        if (validConfig) {
            return RouteFragmentSource("/redpacket/video/loader")
        }
        return null
    }

    override fun trackTab() {
        // Records a name that StringDecoder decodes with argument 131.
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 131))
    }

    companion object
}
