/*
 * Sets up a home-screen card fragment once its view exists. When the activity is created, it does
 * several things: it shows a popup anchored to the card's image, binds a ClockWidget view model
 * scoped to the activity and refreshes its times, logs a message, and ties a text animation to the
 * view lifecycle. It also embeds a child tab fragment and starts an RxJava chain whose result and
 * error go to CityInfoPutConsumer and ErrorPostConsumerB. ServiceHolder.cityState is observed
 * separately with SearchAdapter for as long as the view lifecycle lasts.
 */
package app.ui.main.home.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseFragment2
import app.ktx.addObscureObserver as bindCallbacks
import app.weather.fifteendays.CityInfoPutConsumer
import app.weather.fifteendays.CityIpLocateFunction
import app.weather.fifteendays.ErrorPostConsumerB
import app.weather.fifteendays.FifteenDaysLoader
import app.core.common.weather.fifteendays.FifteenDaysTransform
import app.weather.fifteendays.ServiceHolder
import app.common.lifecycle.LifecycleCallbacks
import app.ui.dialog.fragment.PopupDismissListener
import app.ui.dialog.fragment.ToggleClickListener
import app.tabs.host.TabFragmentHost
import app.ui.main.home.data.binding.CardBinding
import app.async.callbacks.AppConstants
import app.ui.main.home.dialog.fragment.popup.DialogBuilder
import app.newtab.clock.ClockWidget
import app.util.text.codec.impl.ByteStringDecoder
import app.widget.anim.AnimationHolder
import cn.dwkandroidrwd.hypctsoptic.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class ConsoleFragment : BaseFragment2<CardBinding>() {
    companion object {
        @JvmField
        val TAG: String

        /**
         * Runs once when the class loads. With a one-byte array, the loop counts down from 0 to 1,
         * so its body never runs and only the XOR at index 0 applies.
         */
        init {
            // Each byte is XOR-chained with the one before it
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (162 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardBinding {
        return CardBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy, so requireActivity() is called only on first access, after attachment. The activity
     * scope means every fragment of that activity asking this provider gets the same ClockWidget.
     */
    private val viewModelLazy: Lazy<ClockWidget> = lazy {
        ViewModelProvider(requireActivity()).get(
            ClockWidget::class.java
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val imageView: ImageView = binding.imageView
        // Posted to the view's queue, so the dialog is built later rather than during this
        // callback. The context check drops the work if the fragment was detached before it runs.
        imageView.post(Runnable {
            val view: ImageView? = imageView
            if (view == null) {
                return@Runnable
            }
            val finalClose = TAG
            if (context == null) {
                return@Runnable
            }
            val dialogBuilder = DialogBuilder()
            // The dialog is not cancelable. The ToggleClickListener set afterwards receives this
            // same builder together with the image, so taps on the image act on this dialog.
            dialogBuilder.cancelable = false
            dialogBuilder.context = requireContext()
            dialogBuilder.title = null
            dialogBuilder.layoutRes = R.layout.wz8
            dialogBuilder.dimBackground = true
            dialogBuilder.listener = WeatherAlertBinder(this)
            dialogBuilder.anchor = PopupDismissListener(view)
            dialogBuilder.show()

            view.setOnClickListener(ToggleClickListener(dialogBuilder, view))
        })
        binding.viewModel = viewModelLazy.value
        // lifecycleScope belongs to the fragment, so this coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModelLazy.value.updateTimes()
        }

        val logger = AppConstants.instance.logger()
        // Each byte is XOR-chained with the one before it
        val logBytes = ByteArray(27)
        for (i in 26 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 199).toByte()
        logger.log(String(logBytes, Charsets.UTF_8))
        val interpolator = AnimationHolder()
        // The total is 2800 ms.
        interpolator.duration = 1800 + 1000L
        val lifecycle = viewLifecycleOwner.lifecycle
        // onStart starts the animation each time the view lifecycle reaches started. onDestroy
        // cancels any running animator, so it does not keep running after the view is gone.
        lifecycle.bindCallbacks(object : LifecycleCallbacks {
                public override fun onCreate(owner: LifecycleOwner) {
                }

                public override fun onStart(owner: LifecycleOwner) {
                    interpolator.start(binding.textView)
                }

                public override fun onResume(owner: LifecycleOwner) {
                }

                public override fun onPause(owner: LifecycleOwner) {
                }

                public override fun onStop(owner: LifecycleOwner) {
                }

                public override fun onDestroy(owner: LifecycleOwner) {
                    interpolator.animator?.cancel()
                }
            })

        val fragment: Fragment? =
            TabFragmentHost.instance.createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 173))
        // The findFragmentById check stops a second child being added when the container already
        // holds one, for example after state restoration.
        if (fragment != null && childFragmentManager.findFragmentById(com.qq.e.R.id.container) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                com.qq.e.R.id.container,
                fragment,
                ByteStringDecoder.decode(byteArrayOf(), 210)
            )
            transaction.commit()
        }

        ServiceHolder.cityState.observe(
            viewLifecycleOwner,
            SearchAdapter(this)
        )

        // Flowable.just(1) only triggers the chain. FifteenDaysLoader runs with maxConcurrency
        // Int.MAX_VALUE, and with delayErrors false, so the first error ends the stream. Results
        // are delivered on the main thread.
        Flowable.just(1)
            .flatMap(CityIpLocateFunction)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(
                FifteenDaysLoader,
                false,
                Int.MAX_VALUE
            )
            .map(FifteenDaysTransform)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                CityInfoPutConsumer, ErrorPostConsumerB
            )
    }

    /**
     * This runs before onActivityCreated, so the text is set before any animation is started on
     * the same view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val technology: TextView = binding.textView
        technology.text = ByteStringDecoder.decode(byteArrayOf(), 202)
    }

    /**
     * Left empty; view setup happens in onViewCreated and onActivityCreated.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Only delegates to the base class; the animator is cancelled by the lifecycle callback
     * registered above.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
