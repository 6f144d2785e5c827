/*
 * Carries an ad's CPU data and content view as a Comment subtype. Its setters map ad fields onto
 * Comment fields that NativeAdItem reads: title goes to timestamp, subtitle to floor, label to
 * content, and images to tags.
 */
package ad.nativeview

import android.view.View
import app.comment.data.Comment
import com.baidu.mobads.sdk.api.IBasicCPUData
import shared.callback.functions.Receiver as Item

/** 原生信息流广告数据，持有百度CPU数据和广告视图。 */
class NativeAdInfo : Comment() {

    companion object {}

    // 百度CPU数据
    lateinit var cpuData: IBasicCPUData

    // 广告内容视图
    lateinit var view: Item<View>

    // 列表项读取的标题与更新时间（NativeAdItem 的 hint/summary）
    var timestamp: CharSequence? = null
    /**
     * Shown by NativeAdItem as its summary.
     */
    var formattedTime: CharSequence? = null

    // 图片地址，列表项按 tags 显示
    var images: List<String>?
        get() = tags
        set(value) {
            tags = value
        }

    /**
     * The title is kept in timestamp, which NativeAdItem returns as its hint.
     */
    fun setTitle(title: String?) {
        timestamp = title
    }

    fun setSubtitle(subtitle: String?) {
        // A null subtitle becomes an empty string, so this setter never leaves floor null.
        floor = subtitle ?: ""
    }

    fun setUpdateTime(updateTime: String?) {
        formattedTime = updateTime
    }

    // 样式标签，列表按 badge（content）选择布局
    fun setLabel(label: String?) {
        content = label
    }
}
