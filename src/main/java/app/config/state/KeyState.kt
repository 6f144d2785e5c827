package app.config.state

import app.common.model.CodeHolder
import app.strings.build.BuilderDecoder
import app.strings.decode.StringDecoder

data class KeyState(
    override var code: Int,
    var enabled: Boolean
) : CodeHolder {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(enabled)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 111, builder)
    }
}
