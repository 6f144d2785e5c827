/*
 * Models a timeline as an ordered list of frames, each a time plus an ordered list of keyframes
 * holding a visibility flag and a duration. All three classes compare by value. Timeline equality
 * falls to ArrayList equality, which checks frames pairwise through Frame.equals, and that in turn
 * checks keyframes through Keyframe.equals.
 */
package app.timeline

import app.cache.json.Timestamped
import app.util.codec.ByteStringDecoder
import app.util.text.StringFormatter
import common.text.StringDecoder
import java.util.ArrayList

class Timeline(val frames: ArrayList<Frame>) : Timestamped() {

    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timeline) return false

        // ArrayList equality needs the same size and equal elements at each index, so the same
        // frames in another order are unequal.
        if (frames != other.frames) return false

        return true
    }

    override fun hashCode(): Int {
        return frames.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(frames)
        return StringFormatter.finish(byteArrayOf(19), 58, builder)
    }

    class Frame(val time: Long, val samples: ArrayList<Keyframe>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Frame) return false

            if (time != other.time) return false
            if (samples != other.samples) return false

            return true
        }

        override fun hashCode(): Int {
            var result = time.hashCode()
            // Example: time 2 with an empty sample list gives 31 * 2 + 1 = 63, since an empty
            // ArrayList hashes to 1.
            result = 31 * result + samples.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 156)).append(time)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 126)).append(samples)
            return StringFormatter.finish(byteArrayOf(-89), 142, builder)
        }

        /**
         * Both fields are mutable, so changing one changes equals and hashCode, and a keyframe
         * already stored in a hash-based set or used as a map key would no longer be found.
         */
        class Keyframe(var visible: Boolean, var duration: Long) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Keyframe) return false

                if (visible != other.visible) return false
                if (duration != other.duration) return false

                return true
            }

            override fun hashCode(): Int {
                // a true flag hashes as 1, a false one as 0
                var result = if (visible) 1 else 0
                // Example: visible with duration 5 gives 31 * 1 + 5 = 36.
                result = 31 * result + duration.hashCode()
                return result
            }

            override fun toString(): String {
                val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 218)).append(visible)
                        .append(StringDecoder.decode(byteArrayOf(), 120)).append(duration)
                return StringFormatter.finish(byteArrayOf(86), 127, builder)
            }
        }
    }
}
