/*
 * Supplies fixed defaults for Playable, leaving durationAt and collectState to subclasses.
 */
package app.model.player

import app.core.text.cipher.impl.StringCipher

/**
 * 提供默认实现的抽象基类。
 */
abstract class PlayableBase : Playable {
    override fun isPlaying(): Boolean = true

    /**
     * 始终返回 1。
     */
    override fun stateFor(playing: Boolean): Int = 1

    /**
     * Ignores the value, so isPlaying stays true.
     */
    override fun setPlaying(value: Boolean) {}

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 192)
        }
    }
}
