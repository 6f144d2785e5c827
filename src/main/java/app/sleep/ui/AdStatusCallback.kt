/*
 * Shared no-op callback that ignores every AdStatus it is given.
 */
package app.sleep.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

val instance: (AdStatus) -> Unit = {}
