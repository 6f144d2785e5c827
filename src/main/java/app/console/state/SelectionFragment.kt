/*
 * A console screen that inflates a layout with a checkbox and a list, shows a stored boolean
 * preference in the checkbox, and fills the list with three text rows. Each row's base class reads
 * the current session's remote config and its feed config and passes both to the row's format
 * method, falling back to fixed text when either is missing.
 */
package app.console.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.sdk.payload.FeedConfig
import app.common.strings.decode
import app.common.text.StringDecoder
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.StringKeys
import app.repo.kv.lite.PrefStore
import app.sync.net.TimeHolder
import app.ui.binding2.BaseCheckBinding
import cn.dwkandroidrwd.hypctsoptic.R
import java.text.SimpleDateFormat
import java.util.Date

class SelectionFragment : ConsoleFragment() {
	lateinit var binding: BaseCheckBinding
	
	companion object Companion {}
	
	override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		this@SelectionFragment.binding = DataBindingUtil.inflate<BaseCheckBinding>(layoutInflater, R.layout.rg6, container, false)
		// The checkbox is set before the listener is attached, so restoring the stored value does
		// not trigger the listener.
		binding.checkbox.isChecked = PrefStore.getBoolean(StringKeys.StringKeyC, false)
		binding.checkbox.setOnCheckedChangeListener(CheckChangeListener.instance)
		return binding
	}
	
	override fun getRecyclerView(): RecyclerView = binding.list
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	/**
	 * Does nothing, so the rows keep whatever loadItems produced.
	 */
	override fun refresh() = Unit
	
	/**
	 * Rows appear in the order they are added: count, id, date.
	 */
	override suspend fun loadItems(): ArrayList<Item> = ArrayList<Item>(2).apply {
		addItem(this, CountFormatter())
		addItem(this, IdFormatter())
		addItem(this, DateFormatter())
	}
	
	class IdFormatter : TextFormatter(decode(byteArrayOf(), 65)) {
		override suspend fun format(config: RemoteConfig, value: FeedConfig): CharSequence = "${value.position}"
	}
	
	class CountFormatter : TextFormatter(decode(byteArrayOf(), 160)) {
		/**
		 * Ignores config and value and shows the AppProxy start flag as true or false.
		 */
		override suspend fun format(config: RemoteConfig, value: FeedConfig): CharSequence = AppProxy.isStartAllowed.toString()
	}
	
	class DateFormatter : TextFormatter(StringDecoder.decode(byteArrayOf(), 70)) {
		/**
		 * Ignores config and value and builds a new formatter on each call to print the TimeHolder
		 * timestamp.
		 */
		override suspend fun format(config: RemoteConfig, value: FeedConfig): CharSequence =
			SimpleDateFormat(decode(byteArrayOf(), 25)).format(Date(TimeHolder.instance.timestamp))
	}
	
	abstract class TextFormatter(text: CharSequence) : BaseFormatter<FeedConfig>(text)
	
	abstract class BaseFormatter<V>(text: CharSequence) : ConsoleFragment.TextItem(text) {
		
		@Suppress("UNCHECKED_CAST")
		override suspend fun transform(): CharSequence = SessionManager.sessionOrEmpty?.let{ config: RemoteConfig ->
			config.feedConfig?.let{ format(config, it as V) } ?: decode(byteArrayOf(), 157)
		} ?: StringDecoder.decode(byteArrayOf(), 169)
		
		protected abstract suspend fun format(config: RemoteConfig, value: V): CharSequence
	}
}
