package app.animation.fly

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 在目标 View 所在位置叠加播放 Lottie 动画
 * @param group 当前页面顶层 ViewGroup（用来 overlay 添加 LottieAnimationView）
 * @param view 动画定位所参照的 View
 * @param imageFolder assets 下图片文件夹
 * @param animationAsset assets 下 JSON 文件
 * @param loop 是否循环播放
 * @param startOffsetX / startOffsetY 动画位置偏移
 * @param sizeDpi 动画大小（dp）
 */
class LottieOverlay(
    var imageFolder: String = ByteStringDecoder.decode(byteArrayOf(), 250),
    var animationAsset: String = ByteStringDecoder.decode(byteArrayOf(), 21),
    var loop: Boolean = true
) {

    fun showLottie(group: ViewGroup,
                   view: View,
                   startOffsetX: Int=0,
                   startOffsetY: Int=0,
                   sizeDpi: Float=60f): View {
        val containerLoc = IntArray(2)
        val srcLoc = IntArray(2)
        group.getLocationInWindow(containerLoc)
        view.getLocationInWindow(srcLoc)
        val context = group.context

        // 创建 LottieAnimationView
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationAsset) // 这里使用 assets，也可以改为 raw
            if(loop) {
                repeatCount= LottieDrawable.INFINITE
            }
            // 不设置 repeatCount，默认播放一次
            playAnimation()
        }

        // 动画尺寸
        val sizePx = DpUtils.dpToPx(sizeDpi).toInt()
        val sizePy = DpUtils.dpToPx(sizeDpi).toInt()
        // 设置初始位置
        lottieView.x = srcLoc[0]-containerLoc[0]+view.width/2 + startOffsetX.toFloat()
        lottieView.y = srcLoc[1]-containerLoc[1]+(view.height-sizePy)/2 + startOffsetY.toFloat()

        group.addView(lottieView, ViewGroup.LayoutParams(sizePx, sizePy))

        return lottieView
    }

}
