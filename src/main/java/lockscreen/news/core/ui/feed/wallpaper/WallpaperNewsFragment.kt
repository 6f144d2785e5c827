package lockscreen.news.core.ui.feed.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.dwkandroidrwd.hypctsoptic.R
import java.text.DateFormat
import java.util.Date

/** The lock-screen page's wallpaper mode (no network): the time and date over the system wallpaper. */
class WallpaperNewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lock_wallpaper, container, false)

    override fun onResume() {
        super.onResume()
        val now = Date()
        requireView().findViewById<TextView>(R.id.lock_time).text = DateFormat.getTimeInstance(DateFormat.SHORT).format(now)
        requireView().findViewById<TextView>(R.id.lock_date).text = DateFormat.getDateInstance(DateFormat.FULL).format(now)
    }
}
