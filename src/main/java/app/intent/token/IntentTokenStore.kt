package app.intent.token

import android.content.Intent
import app.base.log.Logger
import app.security.strings.codec.impl.ByteStringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import text.codec.StringDecoder

/**
 * 모든 인텐트에 대한 고유한 토큰을 생성하고 파라미터스로 추가합니다.
 */
object IntentTokenStore {

    // 시작값은 현재 시각을 65535로 나눈 나머지입니다.
    private val tokenCounter by lazy {
        AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt())
    }

    private const val MAX_SIZE = 10 // 최대 저장 개수
    private val recentTokens = LinkedList<String>() // Deque처럼 사용
    private val seenTokens = HashSet<String>(32) // 빠른 검색을 위한 set

    init {
        ByteStringDecoder.decode(byteArrayOf(), 157)
        ByteStringDecoder.decode(byteArrayOf(), 54)
    }

    /**
     * 들어온 인텐트로부터 토큰을 추출하여 가장 처음에 예비등록합니다.
     * 들어온 토큰값 보관개수가 10개를 초과하면 오래된 값(11번째)부터 삭제합니다.
     * @return 새 토큰이면 토큰값, 이미 들어온 토큰이면 빈 문자열
     */
    fun recordIncomingToken(intent: Intent): String {
        val token = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 249)) ?: ""
        if(token.isEmpty()) return ByteStringDecoder.decode(byteArrayOf(), 229)
        val isNew = if (token.isEmpty()) {
            false
        } else {
            val isNewToken = !seenTokens.contains(token)
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 97))
                .log(ByteStringDecoder.decode(byteArrayOf(), 254) + isNewToken + StringDecoder.decode(byteArrayOf(), 139) + token)
            isNewToken
        }
        if(!isNew) return ""
        if(token.isNotEmpty()) {
            synchronized(seenTokens) {
                recentTokens.addFirst(token)
                seenTokens.add(token)
            }
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 97)).log(StringDecoder.decode(byteArrayOf(), 130) + token)
            if (recentTokens.size > MAX_SIZE) {
                synchronized(seenTokens) {
                    while (recentTokens.size > MAX_SIZE) {
                        val removed = recentTokens.pollLast() // Tail에서 제거
                        removed?.let { seenTokens.remove(it) }
                    }
                }
            }
        }
        return token
    }

    /**
     * 토큰 스트링값을 파라미터에 추가합니다.
     * @return 토큰값
     */
    fun attachNewToken(intent: Intent): String {
        val nextVal = tokenCounter.incrementAndGet().toString()
        intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 249), nextVal)
        return nextVal
    }
}
