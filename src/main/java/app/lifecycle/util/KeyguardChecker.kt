/*
 * Reports whether the device keyguard is locked, returning false when the looked-up service is
 * missing or is not a KeyguardManager.
 */
package app.lifecycle.util

import android.app.KeyguardManager
import android.content.Context
import app.text.decode.core.bytes.ByteStringDecoder

object KeyguardChecker {
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 105)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
