/*
 * Turns a loaded Timeline into the rows shown by EntryViewModel. For each frame it adds a date
 * header row, then one row per sample with its 1-based position and formatted duration, then a
 * spacer row. A null timeline is ignored, leaving the previous state and rows untouched. The list
 * is pushed with LiveData.setValue, which must run on the main thread, matching the observeOn in
 * EntryViewModel.
 */
package app.history.sync

import app.timeline.Timeline
import app.timeline.TrackKey
import app.util.strings.codec.bytes.ByteStringDecoder
import app.util.text.builder.chars.TextBuilders
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat

class HistoryListUpdater(private val viewModel: EntryViewModel) : Consumer<Timeline?> {
    override fun accept(t: Timeline?) {
        if (t != null) {

            // Stored first because the loop below reads the frames back from
            // viewModel.historyState.
            viewModel.historyState = t

            val tracks = arrayListOf<TrackKey>()

            val dayFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 71))
            val durationFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 213))

            // row types: 0 date header, 1 sample entry, 2 spacer
            viewModel.historyState.frames.forEach {
                val date = dayFormat.format(it.time)
                tracks.add(TrackKey(0, "", date))
                val samples = it.samples
                for (i in samples.indices) {
                    val builder = TextBuilders.startWith('\u7b2c')
                    val position = i + 1
                    // Example: the third sample gives position 3, appended after the leading
                    // character, followed by the decoded suffix.
                    val positionText = TextBuilders.appendDecoded(byteArrayOf(), 110, builder.append(position))
                    val durationText = durationFormat.format(samples[i].duration)
                    tracks.add(
                        TrackKey(
                            1, positionText
                            ,
                            durationText
                        )
                    )
                }
                // A frame with no samples still yields a header and a spacer row.
                tracks.add(TrackKey(2, "", ""))
            }
            viewModel.liveEntries.setValue(tracks)

        }
    }
}
