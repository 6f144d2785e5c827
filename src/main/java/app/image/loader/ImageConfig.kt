/*
 * Supplies the logging module and decoded tag that ImageLoader logs through.
 */
package app.image.loader

import app.logging.LogUtils
import app.util.crypto.text.codec.StringCipher

object ImageConfig : LogUtils() {
    override val tag: String = StringCipher.decode(byteArrayOf(
    ), 151)
}
