package app.ui.dialog.fragment

import app.launch.LaunchActivity
import lockscreen.news.core.ui.feed.wallpaper.WallpaperNewsFragment

/** Puts the wallpaper page, which needs no news, in place of the lock-screen page's own. */
class FragmentLoader(private val activity: LaunchActivity) : Runnable {
    override fun run() {
        activity.setType(LaunchActivity.TYPE_WALLPAPER)
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, WallpaperNewsFragment()).commit()
    }
}
