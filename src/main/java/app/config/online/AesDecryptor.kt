package app.config.online

import android.util.Base64
import app.feature.console.main.config.StringDecryptor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the Base64 AES payloads of the config server (CBC, PKCS5 padding) with StringDecryptor's key, which
 * also serves as the IV.
 */
object AesDecryptor {

    @JvmStatic
    fun decrypt(content: String): String {
        val raw = StringDecryptor.key.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(raw, "AES"), IvParameterSpec(raw))
        return String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
