package app.ads.sdk.payload

// 中文类名：广告配置数据基类（归属：app.ads.sdk）
abstract class AdPayloadBase : AdManager()
