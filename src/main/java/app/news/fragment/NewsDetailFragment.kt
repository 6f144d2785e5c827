/*
 * Sets up a news detail screen and starts SDK initialization when needed. setupListeners reads the
 * tab position and a config key, shows the content and, unless SdkInitializer reports success,
 * starts a view-model task. That task looks up a channel ID for the key and passes it to
 * SdkInitializer.init. onDataReady then watches the init result with two observers. The first
 * calls buildParams on a true result, and NewsTabObserver also receives each result.
 */
package app.news.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.api.base.ApiViewModel
import com.app.api.base.binding.BindingFragment
import app.ads.callback.SdkInitializer
import app.client.feature.news.databinding.DetailBinding
import app.util.text.codec.impl.TextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import support.strings.StringDecoder

class NewsDetailFragment : BindingFragment<DetailBinding, ApiViewModel>() {
    @JvmField
    var tabPosition = 0

    private class InitStatusObserver internal constructor(private val fragment: NewsDetailFragment) :
        Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            // Null and false results are both ignored.
            if (value == true) {
                val viewModel = fragment.viewModel as NewsDetailViewModel
                viewModel.buildParams()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ngm
    }

    override fun setupListeners() {
        // Falls back to the current value, 0 by default, when the argument is absent.
        tabPosition = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 85), tabPosition) ?: tabPosition
        val args = arguments
        val configKey = args?.getString(StringDecoder.decode(byteArrayOf(), 113), "") ?: ""
        (binding as DetailBinding).contentView.visibility = View.VISIBLE
        val newsViewModel = viewModel as NewsDetailViewModel
        val sdkInitializer = SdkInitializer.instance
        // Only starts the task while the SDK has not reported a successful init
        if (!(SdkInitializer.initResult.value ?: false)) {
            newsViewModel.launch {
                // channelId is stored before init so the view model keeps the ID the SDK was
                // started with; reading paramsLazy.value creates the repository on first use.
                newsViewModel.channelId = newsViewModel.paramsLazy.value.getTTConfig(configKey)
                SdkInitializer.init(requireContext(), newsViewModel.channelId)
            }
        }
    }

    override fun createViewModel(): ApiViewModel {
        // Scoped to this fragment, unlike the list fragment's activity-wide view model.
        return ViewModelProvider(this).get(NewsDetailViewModel::class.java)
    }

    override fun onDataReady() {
        val sdkInitializer = SdkInitializer.instance
        // Both observers receive every result in registration order, InitStatusObserver first.
        SdkInitializer.initResult.observe(getViewLifecycleOwner(), InitStatusObserver(this))
        SdkInitializer.initResult.observe(getViewLifecycleOwner(), NewsTabObserver(this))
    }

    override fun loadData() {
    }

    companion object {
        // Decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 5)
            TextDecoder.decode(byteArrayOf(), 234)
        }
    }
}
