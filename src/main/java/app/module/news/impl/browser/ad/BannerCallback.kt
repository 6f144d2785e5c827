package app.module.news.impl.browser.ad

import app.ad.click.AdSlotInfo

/**
 * 网页详情页底部横幅的摆放方式：横幅按原样放入容器
 */
class BannerCallback : AdSlotInfo()
