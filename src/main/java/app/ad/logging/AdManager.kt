/*
 * Builds a native ad card for one ad slot from stored native ad data, and reports show and release
 * state back to the ad parameter object. createAdItem looks up the data, picks or builds a media
 * view, wraps it for one source, sizes the card, and keeps it in a soft reference so later calls
 * can return the same card. checkReady marks the ad shown once and removes this manager from the
 * loader cache list for its slot key. release clears the cached card and, for an available slot,
 * closes a shown ad or sets the lock status to 0 otherwise.
 */
package app.ad.logging

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import o0O00o00.o00OO00O.oo0000o0.o0OOOO
import androidx.lifecycle.LifecycleOwner
import o0O00o00.oO0o0o.oOOo0OO

import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

import app.ad.view.AdViewLoader
import app.ad.render.AdCard
import app.ad.slot.AdParam
import app.ad.manager.callback.timeout.TimeoutCallback
import app.ad.cache.AdLoaderCache
import app.ad.config.AdUtils
import app.ui.layout.RemoteImageView
import app.ad.logging.AdEventLogger
import app.logging.AdLog
import app.logging.ext.log
import app.ad.pool.AdPool
import app.sdk.ad.NativeAdStore

class AdManager(val slot: AdParam, val adParam: ADParam) : AdViewLoader() {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  val logTag = oOoOoO0o.oOoOoO0o(byteArrayOf(), 139) + slot.name + ']'
  val adId = adParam.id
  val ecpm = adParam.ecpm
  /**
   * While the referent is alive, createAdItem returns it unchanged, so the position and callback
   * passed to later calls are not applied; the collector may clear it under memory pressure.
   */
  var cachedView: SoftReference<AdCard>? = null
  /**
   * Set only by checkReady; release reads it to choose between closing and unlocking.
   */
  val showed = AtomicBoolean()
  override fun getType() = slot.type

  override fun createAdItem(
    context: Context,
    position: String,
    lifecycleOwner: LifecycleOwner?,
    callback: TimeoutCallback?
  ): AdCard {
    cachedView?.get()?.let { return it }
    // A missing entry in the store surfaces as an exception, not a null card.
    val data = NativeAdStore.getInstance().getNativeData(adParam)
      ?: throw Exception(oOoOoO0o.oOoOoO0o(byteArrayOf(), 194))
    adParam.setPositionName(position)
    val id = adParam.id
    val title = data.OOOO00() ?: ""
    val description = data.o00o0oO() ?: ""
    val cta = data.oOoOoO0o() ?: oOOo0OO.ooO0Oo(byteArrayOf(), 159)
    // A random image from the list is used, then the icon url, then an empty string; the icon in
    // turn falls back to this image url.
    val imageUrl = data.mImageList?.randomOrNull() ?: data.mIconUrl ?: ""
    val iconUrl = data.mIconUrl ?: imageUrl
    val logo = data.mLogoBitmap
    // 4 when the render type is missing or not one of the known ones
    val style = when (data.renderType) {
      oOOo0OO.ooO0Oo(byteArrayOf(), 35) -> 1
      oOOo0OO.ooO0Oo(byteArrayOf(), 91) -> 2
      oOOo0OO.ooO0Oo(byteArrayOf(), 61) -> 3
      else -> 4
    }
    // Only when the data supplies no view of its own is one built from imageUrl.
    val media = data.oOoo00Oo() ?: run {
      AdLog.log(logTag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 82))
      // style 3 plays the url as a video, every other style shows it as an image
      when {
        style != 3 -> RemoteImageView(context).apply {
          scaleType = ImageView.ScaleType.FIT_XY
          setImageUrl(imageUrl)
        }
        else -> o0OOOO(context).apply {
          val metadata = MediaMetadata.Builder()
            .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
            .build()
          val uri = Uri.parse(imageUrl)
          val item = UriMediaItem.Builder(uri).setMetadata(metadata).build()
          val player = MediaPlayer(context)
          setPlayer(player)
          player.setMediaItem(item)
          // Playback starts after prepare completes, on a single-thread executor created for each
          // card; the player is tied to the lifecycle only when an owner is given.
          player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
          lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
        }
      }
    }
    val src = AdUtils.parseAdSource(adParam.platformName)
    val jhName = adParam.extraMap?.get(oOOo0OO.ooO0Oo(byteArrayOf(), 118)) ?: ""
    val src2 = AdUtils.parseAdSource(jhName)
    val sourceMessage = StringBuilder()
    oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oO0OoOO(byteArrayOf(), 74, sourceMessage, jhName)
    AdLog.log(
      logTag,
      sourceMessage.append(oOoOoO0o.oOoOoO0o(byteArrayOf(), 195)).append(src2)
        .append(oOoOoO0o.oOoOoO0o(byteArrayOf(), 76)).append(src).toString()
    )
    // The source counts as MTG if either the platform name or the extra map entry parses to it;
    // the media is then detached by clearing all children of its current parent.
    val mediaView = if (src == AdSource.MTG || src2 == AdSource.MTG) RelativeLayout(AdEventLogger.context)
      .apply {
        (media.parent as? ViewGroup)?.removeAllViews()
        addView(media)
      } else media
    val adInfo = AdCard(
      id, title, description, mediaView, style, data.mImageList, cta, iconUrl, logo
    )
    // Missing or unparseable sizes become 0; below, dp become pixels with rounding, e.g. 320 at
    // density 2.0 gives 640.5, truncated to 640.
    val width = (adParam.params[oOoOoO0o.oOoOoO0o(byteArrayOf(), 119)] as String?)?.toFloatOrNull() ?: 0f
    val height = (adParam.params[oOOo0OO.ooO0Oo(byteArrayOf(), 92)] as String?)?.toFloatOrNull() ?: 0f
    adInfo.width = (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    adInfo.height = (height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val styleMessage = StringBuilder()
    oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oO0oOoo0(byteArrayOf(), 213, styleMessage, style)
    AdLog.log(
      logTag,
      styleMessage.append(oOoOoO0o.oOoOoO0o(byteArrayOf(), 78)).append(width)
        .append(oOoOoO0o.oOoOoO0o(byteArrayOf(), 219)).append(height).toString()
    )
    // The loop stops at the first child with positive width and height; if none qualifies, lp
    // holds the last child's params, which takeIf rejects, so the sizes from params remain.
    if (style == 4) {
      // take the size from the view's own layout params, or from the first child that has one
      var lp = mediaView.layoutParams
      if ((lp == null || lp.width <= 0 || lp.height <= 0) && mediaView is ViewGroup) {
        val count = mediaView.childCount
        if (count > 0) {
          for (i in 0 until count) {
            lp = mediaView.getChildAt(i).layoutParams
            if (lp != null && lp.width > 0 && lp.height > 0) break
          }
        }
      }
      lp?.takeIf { it.width > 0 && it.height > 0 }?.let {
        AdLog.log(
          logTag,
          oOOo0OO.ooO0Oo(byteArrayOf(), 144) + it.width + oOoOoO0o.oOoOoO0o(byteArrayOf(), 203) + it.height
        )
        adInfo.width = it.width
        adInfo.height = it.height
      }
    }
    adInfo.data = NativeAdBinder(data)
    adInfo.clickListener = AdCallback(callback)
    // The card is cached only after its data and click listener are set.
    cachedView = SoftReference(adInfo)
    return adInfo
  }

  override fun checkReady(): Boolean {
    // compareAndSet makes the show callbacks and cache removal run once per manager even under
    // concurrent calls; the method reports ready regardless.
    if (showed.compareAndSet(false, true)) {
      AdLog.log(logTag, oOOo0OO.ooO0Oo(byteArrayOf(), 59))
      adParam.onSelfShow()
      adParam.onADShow()
      AdLoaderCache.getInstance().adsByKey[slot.key]?.apply {
        if (isNotEmpty()) remove(this@AdManager)
      }
    }
    return true
  }

  /**
   * viewRef and the pool entry are cleared on every call; the remaining steps run only when the
   * slot is available.
   */
  fun release() {
    viewRef = null
    AdPool.getInstance().map.put(adParam.id, null)
    if (AdUtils.isAvailable(slot)) {
      cachedView = null
      AdLog.log(logTag, oOoOoO0o.oOoOoO0o(byteArrayOf(), 52) + showed.get())
      if (showed.get()) adParam.setStatusClosed()
      else adParam.setLockStatus(0)
    }
  }
}
