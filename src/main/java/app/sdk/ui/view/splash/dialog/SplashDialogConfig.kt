package app.sdk.ui.view.splash.dialog

import java.io.Serializable

/**
 * 全屏广告弹窗的配置
 *
 * @property posId 广告位
 * @property isTimeoutFinish 超时后关闭
 * @property isCloseBtnVisibility 是否显示关闭按钮
 * @property isLandscape 是否横屏
 */
data class SplashDialogConfig(
    val posId: String,
    val isTimeoutFinish: Boolean = true,
    val isCloseBtnVisibility: Boolean = false,
    val isLandscape: Boolean = false,
) : Serializable
