/*
 * Shows a welcome dialog that cannot be cancelled, sized to 80% of the screen width; each of its
 * two buttons reports a result code through postResult and then closes it. createBinding inflates
 * the layout and wires the buttons. onActivityCreated then uses the same binding20 to attach the
 * activity-scoped view model, post two texts into it and fill a vertical list. Each list entry is
 * a LinkSpec chosen from a computed tag, which WelcomeAdapter hands to WelcomeViewHolder for data
 * binding. createBinding must run before onActivityCreated, because binding20 is lateinit.
 */
package app.onboarding.confirm

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.repo.kv.lite.PrefStore
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.base.common.framework.support.adapter.RecyclerAdapterBase
import app.base.common.framework.support.adapter.RecyclerViewHolderBase
import app.base.core.common.di.holder.AppComponentHolder
import app.base.common.framework.support.util.ScreenMetrics
import app.onboarding.main.databinding.ItemBinding
import app.onboarding.main.databinding.WelcomeBinding
import app.lifecycle.storage.MmkvStorage
import app.cache.pages.DefaultNavigator
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.support.codec.text.strings.StringCodec
import kotlin.math.roundToInt
import o0O00o00.oO0o0o.oOOo0OO
import kotlin.collections.toList
import app.onboarding.confirm.PolicyLinkViewModel

/**
 * 欢迎确认弹窗：
 * - 肯定按钮：回传 -1，并记录当前时间
 * - 否定按钮：回传 -2
 */
class WelcomeDialog : BtnDialogFragment() {

    companion object {
    }

    /**
     * Scoped to the host activity, so fragments of that activity asking for PolicyLinkViewModel
     * share one instance; it is created on first access, which here happens in onActivityCreated.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PolicyLinkViewModel::class.java)
    }
    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding20: WelcomeBinding

    override fun getWindowWidth(): Int {
        // Example: a screen 1080 pixels wide gives 864.0, which rounds to 864.
        return (ScreenMetrics.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding20 = WelcomeBinding.inflate(inflater, container, false)

        binding20.positiveButton.setOnClickListener {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 117))

            postResult(-1)
            // The time is read once, so both stores below receive the same millisecond value.
            val now = System.currentTimeMillis()
            MmkvStorage.get().storeLongSecond(now)
            PrefStore.putLong(oOOo0OO.ooO0Oo(byteArrayOf(), 28), now)
            DefaultNavigator.release()

            // Unlike dismiss, this still closes the dialog after the host has saved its state
            // instead of throwing.
            dismissAllowingStateLoss()
        }

        binding20.negativeButton.setOnClickListener {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 203))

            postResult(-2)
            dismissAllowingStateLoss()
        }

        return binding20
    }

    override fun clearState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the dialog, so only the two buttons end it.
        setCancelable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 204))

        binding20.setViewModel(viewModel)

        // postValue delivers on the main thread later, so observers bound through the view model
        // get the text after this method returns.
        viewModel.firstClicks.postValue(oOOo0OO.ooO0Oo(byteArrayOf(), 46) + AppProxy.sdkNameLazy.value)
        // The resource text goes through linkify before it is posted; any clickable spans it holds
        // respond to taps only because of the LinkMovementMethod set below.
        val content = viewModel.linkify(AppComponentHolder.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_content))
        viewModel.secondClicks.postValue(content)

        val textView = binding20.contentText
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Exactly two tags are made, for indexes 0 and 1, so the list gets two rows even though
        // three tag values are matched below.
        val tags = Array(2) { hidden.placeholder("app.onboarding.confirm.WelcomeDialog", it) }
        val links = mutableListOf<LinkSpec>()
        for (i in 0 until 2) {
            val tag = tags[i]
            // Looked up on each pass, and used only for string lookups.
            val application = AppComponentHolder.baseAppComponent.application()

            // A tag equal to one of three values picks the matching icon, title and description;
            // any other tag still gives a row with icon 0 and blank texts, so no tag is dropped.
            val link = when (tag) {
                StringCodec.decode(byteArrayOf(), 209) -> {
                    LinkSpec(cn.dwkandroidrwd.hypctsoptic.R.mipmap.ic_welcome_entry_first, application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_first_title), application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_first_desc), tag)
                }

                oOOo0OO.ooO0Oo(byteArrayOf(), 141) -> {
                    LinkSpec(cn.dwkandroidrwd.hypctsoptic.R.mipmap.ic_welcome_entry_second, application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_second_title), application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_second_desc), tag)
                }

                oOOo0OO.ooO0Oo(byteArrayOf(), 253) -> {
                    LinkSpec(cn.dwkandroidrwd.hypctsoptic.R.mipmap.ic_welcome_entry_third, application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_third_title), application.getString(cn.dwkandroidrwd.hypctsoptic.R.string.welcome_entry_third_desc), tag)
                }

                else -> {
                    LinkSpec(
                        0,
                        "",
                        "",
                        tag
                    )
                }
            }

            links.add(link)
        }

        val recyclerView = binding20.entryList
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // toList copies the entries, so later changes to links would not reach the adapter.
        recyclerView.adapter = WelcomeAdapter(requireContext(), links.toList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Welcome page item view
     */
    class WelcomeViewHolder(binding: ItemBinding) : RecyclerViewHolderBase(binding) {
        /**
         * The casts hold because WelcomeAdapter builds every holder from ItemBinding;
         * executePendingBindings applies the item at once rather than on the next frame.
         */
        fun bindItem(data: LinkSpec) {
            (binding as ItemBinding).setItem(data)
            (binding as ItemBinding).executePendingBindings()
        }

        override fun bind(data: Any?, position: Int) {
            // Fails on null or on any value that is not a LinkSpec.
            bindItem(data as LinkSpec)
        }
    }

    /**
     * Welcome page adapter
     */
    class WelcomeAdapter(context: Context, items: List<LinkSpec>) :
        RecyclerAdapterBase<WelcomeViewHolder, LinkSpec>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
            return WelcomeViewHolder(
                ItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
            // A null item leaves the holder's views as they were.
            val item = getItem(position)
            if (item != null) {
                holder.bindItem(item)
            }
        }
    }
}
