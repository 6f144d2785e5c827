package lockscreen.news.core.ui.feed.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.dwkandroidrwd.hypctsoptic.R
import lockscreen.news.core.state.lock.CloseRequestEvent
import org.greenrobot.eventbus.EventBus

/** The lock-screen page's settings mode: it cannot be swiped away, so its button closes the page. */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.lock_settings, container, false)
        view.findViewById<View>(R.id.lock_close).setOnClickListener { EventBus.getDefault().post(CloseRequestEvent()) }
        return view
    }

    companion object {
        const val TAG = "SettingsFragment"
    }
}
