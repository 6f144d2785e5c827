/*
 * Builds the hot-news widget's RemoteViews. update() fills the date, weekday and time labels, then
 * reads HotWidgetProvider.getState() to set the headline text and two click targets. It finally
 * wires the refresh broadcast and the p9_ list, whose adapter is HotListService. Each
 * PendingIntent has its own request code (0 to 3) with FLAG_UPDATE_CURRENT, so targets stay
 * distinct while their extras are replaced on every update. update() must run before the views are
 * handed to AppWidgetManager, as HotWidgetUpdater does.
 */
package app.news.widget.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import cn.dwkandroidrwd.hypctsoptic.R
import app.cache.AppContext
import app.ads.callback.SdkInitializer
import app.webpage.WebPageActivity
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.common.text.codec.bytes.ByteStringDecoder
import strings.decode.StringDecoder

class HotWidgetRemoteViews : RemoteViews(AppContext.getContext().packageName, R.layout.plt) {
    fun update() {
        val now = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday - 1 is a 0-based index.
        // For example, Tuesday is 3, which gives index 2.
        val weekday = now[Calendar.DAY_OF_WEEK]

        val dateFormat =
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 209), Locale.getDefault())
        val timeFormat =
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 78), Locale.getDefault())
        // Both formatters read the same Calendar instance, so the date and time labels show the
        // same moment.
        setTextViewText(R.id.nnh, dateFormat.format(now.time))
        setTextViewText(R.id.xt_, WEEKDAY_NAMES[weekday - 1])
        setTextViewText(R.id.xh9, timeFormat.format(now.time))

        HotWidgetProvider.getState().also {
            // The concatenation belongs only to the else branch. A non-empty title is shown alone;
            // an empty title shows the decoded prefix followed by the subtitle.
            setTextViewText(
                R.id.qea,
                if (it.title.isNotEmpty()) it.title else StringDecoder.decode(
                    byteArrayOf(),
                    72
                ) + it.subtitle
            )

            // 设置点击行为
            with(AppContext.getContext()) {
                val action: Intent
                // Tapping the headline always opens HotInputActivity with the current title, even
                // when that title is empty.
                val input = Intent(this, HotInputActivity::class.java).apply {
                    putExtra(StringDecoder.decode(byteArrayOf(), 89), it.title)
                }
                val inputPd = PendingIntent.getActivity(
                    this, 0, input,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                setOnClickPendingIntent(R.id.qea, inputPd)

                // The lr4 target depends on the title. A non-empty title opens WebPageActivity
                // with the title, its resolved tag and the integer 2. An empty title opens
                // HotNewsActivity with the subtitle.
                if (it.title.isNotEmpty()) {
                    action = Intent(this, WebPageActivity::class.java).apply {
                        putExtra(
                            ByteStringDecoder.decode(byteArrayOf(), 227), it.title
                        )
                        putExtra(
                            ByteStringDecoder.decode(byteArrayOf(), 85),
                            SdkInitializer.resolveTag(it.title)
                        )
                        putExtra(
                            ByteStringDecoder.decode(byteArrayOf(), 97),
                            2
                        )
                    }
                } else {
                    action = Intent(this, HotNewsActivity::class.java).apply {
                        putExtra(
                            ByteStringDecoder.decode(byteArrayOf(), 75), it.subtitle
                        )
                    }
                }
                // Request code 1 keeps this PendingIntent apart from the list template, code 3,
                // which can also target HotNewsActivity. With a shared code, FLAG_UPDATE_CURRENT
                // would overwrite one intent's extras with the other's.
                val actionPd = PendingIntent.getActivity(
                    this, 1, action,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                setOnClickPendingIntent(R.id.lr4, actionPd)
            }
        }

        with(AppContext.getContext()) {
            // The refresh button sends a broadcast with a custom action to HotWidgetProvider
            // rather than opening an activity.
            val refresh = Intent(this, HotWidgetProvider::class.java).apply {
                action = ByteStringDecoder.decode(byteArrayOf(), 221)
            }
            val refreshPd = PendingIntent.getBroadcast(
                this, 2, refresh,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            setOnClickPendingIntent(R.id.rif, refreshPd)

            val svc = Intent(this, HotListService::class.java).apply {
                // The adapter intent gets its own URI form as its data. Intent.filterEquals
                // compares data, so this intent is not matched to HotListService intents that
                // carry different data.
                this.data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
            }
            setRemoteAdapter(R.id.p9_, svc)

            // The framework merges each list item's fill-in intent into this template. The extra
            // carries the list view id p9_.
            val listTemplate = Intent(this, HotNewsActivity::class.java).apply {
                putExtra(
                    StringDecoder.decode(byteArrayOf(), 88),
                    R.id.p9_
                )
            }
            val listTemplatePd = PendingIntent.getActivity(
                this,
                3,
                listTemplate,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            setPendingIntentTemplate(R.id.p9_, listTemplatePd)
        }
    }

    companion object {
        @JvmField
        val WEEKDAY_NAMES = listOf<String>()

        /**
         * This decode runs once, when the companion object is initialized, and its result is
         * discarded.
         */
        init {
            // Decoder call made when the class is loaded
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }
}
