package app.ui.home.adapter

import android.view.View
import app.login.nav.navigate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder

class ProductClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    // Picks the destination by the clicked item's position in the list.
    override fun onClick(v: View?) {
        when (holder.layoutPosition) {
            0 -> {
               navigate(AppComponentHolder.baseAppComponent
                    .context(),
                    StringDecoder.decode(byteArrayOf(), 164))

            }

            1 -> {
                navigate(AppComponentHolder.baseAppComponent
                    .context(),
                    ByteStringDecoder.decode(byteArrayOf(), 11))

            }
        }
    }
}
