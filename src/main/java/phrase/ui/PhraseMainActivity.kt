/*
 * Shows a routed screen whose whole content is one fragment: initView injects ARouter fields,
 * tints the status bar with R.color.akn, and puts an ARouter-built fragment in
 * android.R.id.content.
 */
package phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.AppBaseActivity
import app.text.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path =  "/phrase/main" )
class PhraseMainActivity : AppBaseActivity() {

    override fun initView() {

        ARouter.getInstance().inject(this)

        val color = ContextCompat.getColor(this, R.color.akn)
        window.statusBarColor = color

        // The navigation result is cast to Fragment, so this throws unless the route yields one;
        // its simple class name becomes the tag.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 242)).navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
