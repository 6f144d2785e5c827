/*
 * Wraps a rendered ad value with its status and message as a render event.
 */
package app.ad.render

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(val value: T, val status: AdStatus, val message: String) : app.sdk.core.ad.action.render.AdRenderEvent<T>
