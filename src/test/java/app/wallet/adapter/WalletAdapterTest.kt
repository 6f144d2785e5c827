package app.wallet.adapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.adapter.item.WalletItem
import cn.dwkandroidrwd.hypctsoptic.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet list: a row that showed a subtitle and is bound again to an item without one shows no subtitle, only the arrow. */
@RunWith(RobolectricTestRunner::class)
class WalletAdapterTest {

    @Test
    fun aRowBoundAgainToAnItemWithoutSubtitleDropsTheOldOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = WalletAdapter(mutableListOf(
            WalletItem(R.drawable.mo4, "Balance", "12.5", Runnable {}),
            WalletItem(R.drawable.mo4, "Records", null, Runnable {})
        ))
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals("12.5", row.getView<TextView>(R.id.cqu).text.toString())
        adapter.onBindViewHolder(row, 1)
        assertEquals("", row.getView<TextView>(R.id.cqu).text.toString())
    }
}
