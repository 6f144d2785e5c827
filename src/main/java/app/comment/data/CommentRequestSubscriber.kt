/*
 * Builds one ConfigBuilder from a ScreenConfig's activity, measured screen, enabled flag, optional
 * settings and name, then emits it as a single item before completing.
 */
package app.comment.data

import app.async.callbacks.AppConstants
import app.core.settings.SettingsWrapper
import lib.screen.ScreenUtils

class CommentRequestSubscriber<T>(
    val owner: ScreenConfig
) : io.reactivex.rxjava3.core.ObservableOnSubscribe<ConfigBuilder> {
    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<ConfigBuilder>) {
        //逐字节异或还原字符串
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 130).toByte()
        AppConstants.getLogger().log(String(bytes, Charsets.UTF_8))

        // The screen spec comes from measuring the owner's current activity at subscribe time.
        val config = ConfigBuilder(owner.getActivity(), ScreenSpec(ScreenUtils.measure(owner.getActivity())))
        val hasSettings = owner.settings.isAvailable()
        config.enabled = owner.enabled
        // Settings are wrapped only when available; otherwise config.settings keeps its default.
        if (hasSettings) config.settings = SettingsWrapper(owner.settings)
        config.title = owner.name
        // Emits only to a live subscriber, then completes, so each subscription yields exactly one
        // item.
        if (!emitter.isDisposed()) {
            emitter.onNext(config)
            emitter.onComplete()
        }
    }
}
