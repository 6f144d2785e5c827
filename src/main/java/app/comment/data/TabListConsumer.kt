/*
 * Rebuilds a fragment's tab strip from an emitted status list. Existing tabs are cleared, and each
 * entry with isOk becomes a tab with a scaled text view. The filtered list is stored on the
 * fragment before TabTasks observation starts and the progress indicator is hidden.
 */
package app.comment.data

import android.util.TypedValue
import app.async.callbacks.AppConstants
import app.comment.data.binding.TabBinding
import app.tasks.TabTasks
import androidx.core.content.ContextCompat
import cn.dwkandroidrwd.hypctsoptic.R
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabListConsumer<T>(private val tabFragment: TabFragment) : Consumer<T> {

  override fun accept(args: T) {

    // This cast is unchecked, so the emitted value must be a List and its element types are not
    // verified here.
    val list: List<StatusInfo> = args as List<StatusInfo>

    // Decodes the log prefix from its XOR-chained bytes.
    val bs = byteArrayOf()
    var i1 = 19
    while (i1 >= 1) {
      val i = i1 - 1
      bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
      i1 = i
    }
    bs[0] = (104 xor bs[0].toInt()).toByte()

    AppConstants.instance
        .logger
        .log(String(bs, Charsets.UTF_8) + ' ' + list.size)

    var fragment: TabFragment = tabFragment

    val tabLayout = (fragment.binding as TabBinding).tabLayout
    // Clearing first makes each emission replace the previous tabs instead of appending to them.
    tabLayout.removeAllTabs()

    val s = list.filter { it.isOk }

    s.forEach { item ->
      val tab = tabLayout.newTab()
      val ctx = tabFragment.requireContext()
      val text = item.name

      val tv = TextScaleTextView(ctx)
      val scaler = tv.textScaler
      scaler.textSize = 18f
      scaler.textUnit = TypedValue.COMPLEX_UNIT_DIP
      // The size is 18 dip times the scaler's factor, so a scale of 1.5 gives 27 dip.
      scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaler.scale * 18f)
      tv.text = text
      tv.setTextColor(ContextCompat.getColorStateList(ctx, R.color.b1r))

      tab.setCustomView(tv)

      // Only the first tab added is selected, because tabCount is zero just then.
      tabLayout.addTab(tab, tabLayout.tabCount == 0)
    }

    fragment.items = s
    // Both fields hold the same filtered list, so their indices match the tab positions.
    fragment.pendingItems.getAndSet(s)

    TabTasks.observe(fragment).subscribe(TabListObserver(fragment))

    fragment.hideProgress(false, null)
  }
}
