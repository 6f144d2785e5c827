/*
 * Binds GroupItem entries into the rzr layout through an AdManager data binding. Title, subtitle
 * and image come straight from the item, while the action button's background and text depend on
 * its highlighted flag. createBaseViewHolder makes every holder a BaseDataBindingHolder, and
 * convert relies on that when it casts the holder back.
 */
package app.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.databinding.AdManager
import app.ui.model.ItemSection
import app.util.text.TextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import common.text.StringDecoder

class CardAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rzr) {

    init {
        // Taps on gry go to the adapter's child-click listener, not only to the item click.
        addChildClickViewIds(R.id.gry)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, but each must be a GroupItem, because any other type throws
        // ClassCastException here.
        val bindingHolder = holder as BaseDataBindingHolder<*>
        val data = item as ItemSection.SectionGroup.GroupItem
        (bindingHolder.dataBinding as AdManager?)?.apply {
            titleView.text = data.title
            subtitleView.text = data.subtitle
            imageView.setImageResource(data.type)
            // Highlighted items get a solid rounded fill. Others get a gradient from cai to cul.
            // Both use a radius of 20f.
            if (data.highlighted) {
                actionButton.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    roundRadius(20f)
                    solidColor(StringDecoder.decode(byteArrayOf(), 224))
                }.build()
                actionButton.text = StringDecoder.decode(byteArrayOf(), 65)
            } else {
                actionButton.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    roundRadius(20f)
                    // 设置左到右的渐变方向
                    gradientColor(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        R.color.cai,
                        R.color.cul,
                        -1
                    )
                }.build()
                actionButton.text = TextDecoder.decode(byteArrayOf(), 145)
            }
        }

    }
}
