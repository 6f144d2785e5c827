package app.ui.home.adapter

import android.content.Intent
import android.view.View
import app.debug.EventDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.strings.StringDecoder
import lib.content.launch.ActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.bytes.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder

class CategoryClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    // Picks the action by the clicked item's position in the list.
    override fun onClick(v: View?) {
        when (holder.layoutPosition) {
         0 -> {
                 EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 190))

                 val appComponent = AppComponentHolder.baseAppComponent
                 ActivityLauncher.from(appComponent.context())
                     .start(Intent(ByteStringDecoder.decode(byteArrayOf(), 7)))

             }

              1 -> {
                  EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 53))

                  ARouter.getInstance()
                      .build(StringDecoder.decode(byteArrayOf(), 251))
                      .navigation()
              }

                2 -> {
                    EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 109))

                    val appComponent = AppComponentHolder.baseAppComponent
                    ActivityLauncher.from(appComponent.context())
                        .start(Intent(StringDecoder.decode(byteArrayOf(), 122)))
                }
        }
    }
}
