package ad.nativeview

import android.view.View
import app.comment.data.Comment
import com.baidu.mobads.sdk.api.IBasicCPUData
import common.function.provider.Item

/** 原生信息流广告数据，持有百度CPU数据和广告视图。 */
class NativeAdInfo : Comment() {

    companion object

    // 百度CPU数据
    lateinit var cpuData: IBasicCPUData

    // 广告内容视图
    lateinit var view: Item<View>
}
