/*
 * Keeps the logged-in UserProfile in PrefStore. It saves the profile under a decoded key and reads
 * the JSON back through Gson. A parse failure prints its stack trace and gives null. currentUser
 * is the same as loadLogin and re-reads storage on every call.
 */
package app.session.auth

import app.exchange.payload.UserProfile
import app.repo.kv.lite.PrefStore
import app.support.bytes.codec.ByteStringDecoder
import com.google.gson.Gson
import strings.codec.StringDecoder

object SessionRepository {

    init {
        // Decoded eagerly; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 30)
        ByteStringDecoder.decode(byteArrayOf(), 81)
        StringDecoder.decode(byteArrayOf(), 93)
    }

    fun saveLogin(profile: UserProfile) {
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 56), profile)
    }

    fun loadLogin(): UserProfile? {
        val sessionOn= PrefStore.instance.getString(StringDecoder.decode(byteArrayOf(), 66))

        val sessionInfo= try {
            // A failed parse is caught below, so callers see null instead of an exception.
            Gson().fromJson(sessionOn, UserProfile::class.java)
        }catch (e : Exception){
            e.printStackTrace()
            null
        }

        return sessionInfo
    }

    fun currentUser(): UserProfile? = loadLogin()


}
