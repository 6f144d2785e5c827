/*
 * Holds two weighted pickers, one over award types and one over decoded text labels. Each is built
 * on first access and then reused by the same RewardSource instance.
 */
package app.reward.state.ui

import app.codec.text.decode.bytes.ByteStringDecoder
import app.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import support.text.StringDecoder

class RewardSource {

    val awardOptions by lazy {
        WeightedPicker<GameAwardType>().apply {
            // The weights sum to 100, so each one reads directly as a share of the total:
            // REDPACKET 20, GIFTBAG 40 and GOLD 40.
            this.addEntry(WeightedPicker.Entry(GameAwardType.REDPACKET), 20)
            this.addEntry(WeightedPicker.Entry(GameAwardType.GIFTBAG), 40)
            this.addEntry(WeightedPicker.Entry(GameAwardType.GOLD), 40)
        }

    }

    val textOptions by lazy {
        WeightedPicker<String>().apply {
            // The weights sum to 130, and the last entry carries 70 of them, more than half.
            this.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 158)), 10)
            this.addEntry(WeightedPicker.Entry(ByteStringDecoder.decode(byteArrayOf(), 9)), 10)
            this.addEntry(WeightedPicker.Entry(ByteStringDecoder.decode(byteArrayOf(), 84)), 20)
            this.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 161)), 20)
            this.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 40)), 70)
        }

    }
}
