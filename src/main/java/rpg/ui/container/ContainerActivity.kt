/*
 * Hosts a fragment inside the tqy layout and, after the base class opens the fragment from the
 * intent, loads an ad into the layout's content view. layoutBinding is only assigned in
 * configureWindow, so that call must come before getContainerId or openFragmentFromIntent, or the
 * lateinit read throws. The ad placement id is picked by matching an intent string extra against
 * three decoded keys.
 */
package rpg.ui.container

import android.os.Bundle
import app.login.result.NoOpConsumer
import app.login.result.WithdrawItemHolder
import app.base.core.rpg.container.databinding.TqyLayoutBinding
import app.ui.statusbar.rom.StatusBarUtils
import app.common.text.codec.bytes.ByteStringDecoder
import app.ad.action.AdLoader
import app.host.view.ViewGroupHostFactory
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil
import runtime.strings.StringDecoder
import app.container.ContainerActivity as BaseContainerActivity

@Route(path = "/rpg/activity/container")
class ContainerActivity : BaseContainerActivity() {

    lateinit var layoutBinding: TqyLayoutBinding

    override fun getContainerId(): Int = layoutBinding.containerFragment.id

    override fun openFragmentFromIntent() {
        super.openFragmentFromIntent()
        StatusBarUtils.setStatusBarLightMode(this, true)
        // Ad placement chosen by the key passed in the intent
        val pid = when (intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 96))) {
            // A missing extra gives null, which matches no branch and so takes the else placement.
            StringDecoder.decode(byteArrayOf(), 239) -> StringDecoder.decode(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 238) -> ByteStringDecoder.decode(
                byteArrayOf(), 112
            )

            StringDecoder.decode(byteArrayOf(), 55) -> ByteStringDecoder.decode(
                byteArrayOf(), 88
            )

            else -> StringDecoder.decode(byteArrayOf(), 145)
        }
        // Ad results go to NoOpConsumer, so this activity does not act on the load outcome.
        AdLoader.getInstance().loadAd(
            pid,
            ViewGroupHostFactory.of(layoutBinding.content),
            this,
            WithdrawItemHolder(),
            adResultConsumer = NoOpConsumer
        )
    }

    override fun configureWindow(savedInstanceState: Bundle?) {
        super.configureWindow(savedInstanceState)
        // setContentView both inflates the layout as the window content and returns its binding.
        layoutBinding =
            DataBindingUtil.setContentView(this, R.layout.tqy)
    }


}
