/*
 * Hands the held RemoteConfig to OnlineConfig.storeSession when run.
 */
package app.config.online

// 应用在线配置
class ApplyConfigStep(
  private val config: RemoteConfig
) {
  fun run() {
    OnlineConfig.storeSession(
      config
    )
  }
}
