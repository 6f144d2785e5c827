/*
 * Implements EventRecorder by writing each recorded event, or each event name, as a single line to
 * a logger that is looked up by a decoded name.
 */
package app.device.info

import runtime.text.StringDecoder

import app.text.format.builder.StringFormatter
import app.text.codec.cipher.bytes.ByteStringDecoder
import app.base.lib.core.util.log.LogManager
import app.core.impl.EventRecorder

class DebugLogger : EventRecorder {
  override fun record(event: String, params: Map<String, String>) {
    val logger = logger()
    val builder = StringBuilder()
    StringFormatter.appendTo(byteArrayOf(), 63, builder, event)
    // The finished line is the formatted event, then a decoded separator, then the params map's
    // toString, then a closing bracket.
    logger.log(
      builder.append(ByteStringDecoder.decode(byteArrayOf(), 4)).append(params).append(']').toString()
    )
  }

  override fun recordName(eventName: String) {
    logger().log(ByteStringDecoder.decode(byteArrayOf(), 187) + eventName)
  }

  fun logger(): LogManager.Logger = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 111))
}
