/*
 * Supplies the rows of a collection widget: the service hands out a factory that copies the shared
 * state from HotWidgetProvider when it is created and on each data-set change, then builds one row
 * view per position. The state's version picks the placeholder text for empty rows, and its item
 * list supplies each row's category. Rows with a category get a numbered title, a badge on the
 * first row only, and a fill-in intent carrying the category, which Android merges into the
 * collection's pending-intent template.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import cn.dwkandroidrwd.hypctsoptic.R
import app.logging.log
import app.tabs.host.DefaultTabName
import app.session.model.Session
import app.news.widget.hot.HotWidgetLayoutRemoteViews as HotItemRemoteViews
import lib.text.codec.cipher.internal.StringCipher
import strings.decoder.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Each bind gets a new factory, but every factory reads the same provider state, so all of
        // them show the same list.
        return HotListViewsFactory(this)
    }

    class HotListViewsFactory(context: Context) : RemoteViewsFactory {
        @JvmField
        var items: List<Session>? = null
        @JvmField
        var mode: Int = 0

        override fun getItemId(pos: Int): Long {
            // The position doubles as the id. Because hasStableIds returns false, the host does
            // not keep ids across refreshes.
            return pos.toLong()
        }

        override fun onCreate() {
            DefaultTabName.WIDGET.log(
                StringDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(byteArrayOf(), 180)
            )
            val state = HotWidgetProvider.getState()
            mode = state.version
            items = state.items
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun onDataSetChanged() {
            DefaultTabName.WIDGET.log(
                StringDecoder.decode(byteArrayOf(), 126),
                StringDecoder.decode(byteArrayOf(), 135)
            )

            // The host calls this after a data-changed notification, so re-reading the state here
            // is how refreshed items and version reach the rows.
            val state = HotWidgetProvider.getState()
            mode = state.version
            items = state.items
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull turns positions past the list into null. For example, with 3 items and a
            // count of 8, positions 3 to 7 show the placeholder.
            val item = items?.getOrNull(position)
            DefaultTabName.WIDGET.log(
                StringDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(byteArrayOf(), 186) + item
            )

            val remoteViews = HotItemRemoteViews()
            // A null item and a null or empty category both count as empty rows.
            if (item?.category.isNullOrEmpty()) {
                remoteViews.setViewVisibility(R.id.hot_item_layout, View.GONE)
                remoteViews.setViewVisibility(R.id.hot_empty_text, View.VISIBLE)
                remoteViews.setTextViewText(
                    R.id.hot_empty_text,
                    when (mode) {
                        1 -> {
                            StringCipher.decode(byteArrayOf(), 175)
                        }
                        2 -> {
                            StringCipher.decode(byteArrayOf(), 250)
                        }
                        else -> {
                            ""
                        }
                    },
                )
            } else {
                remoteViews.setViewVisibility(R.id.hot_item_layout, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.hot_empty_text, View.GONE)

                // The title is numbered from 1: position 0 gives "1", then a decoded string, then
                // the category.
                remoteViews.setTextViewText(
                    R.id.hot_title_text,
                    "${position + 1}" + StringDecoder.decode(byteArrayOf(), 159) + item?.category
                )

                // Only the top row shows the badge. The else branch is needed because row views
                // can be reused.
                remoteViews.setViewVisibility(
                    R.id.hot_top_badge,
                    if (position == 0) View.VISIBLE else View.GONE
                )
                val fillInIntent = Intent()
                val extras = Bundle()
                extras.putString(
                    StringDecoder.decode(byteArrayOf(), 198),
                    item?.category
                )
                fillInIntent.putExtras(extras)

                // The extras are merged into the template intent when the user taps this row.
                remoteViews.setOnClickFillInIntent(R.id.hot_item_layout, fillInIntent)
            }

            return remoteViews
        }

        override fun getViewTypeCount(): Int {
            // All rows use one layout, so the host caches a single view type.
            return 1
        }

        override fun onDestroy() {
            DefaultTabName.WIDGET.log(
                StringCipher.decode(byteArrayOf(), 193),
                StringDecoder.decode(byteArrayOf(), 218)
            )
        }

        // Fixed number of rows; positions without an item show the placeholder text.
        override fun getCount(): Int {
            return 8
        }

        companion object {
            init {
                // Decoded at class load; the value is not kept.
                StringDecoder.decode(byteArrayOf(), 36)
            }
        }
    }
}
