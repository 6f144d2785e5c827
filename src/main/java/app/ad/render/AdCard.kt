package app.ad.render

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.ad.functional.BiAction

/**
 * 广告UI实体
 * @property adIndex 广告代表id
 * @property adView 广告展示view
 * @property layoutRes 广告布局
 * @property type 广告展示type
 * @property style 广告Style
 * @property title 广告标题
 * @property body 广告描述
 * @property imageUrl 广告图片url
 * @property ctaText 广告按钮文案
 * @property icon 广告icon
 * @property tags 广告标签
 * @property childrenByContainer 广告子view绑定关系
 */
data class AdCard(
    val adIndex: Int,
    val title: String,
    val body: String,
    val adView: View,
    val layoutRes: Int,
    val tags: List<String>?,
    val ctaText: String,
    val imageUrl: String,
    val icon: Bitmap?,
) {
    @JvmField
    var clickListener: View.OnClickListener? = null
    var type: Int = 0
    var style: Int = 0

    var childrenByContainer: BiAction<ViewGroup, MutableList<View>>? = null
}
