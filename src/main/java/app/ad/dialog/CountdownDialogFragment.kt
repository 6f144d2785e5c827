/*
 * Shows a top-aligned dialog that starts a four-tick countdown, logs an opening event and loads an
 * ad into the ad container. Ticks are produced on the io scheduler and delivered on the main
 * thread to a CountdownUpdater. The countdown subscription lives in a CompositeDisposable, which
 * onDestroyView disposes and clears. The close and cancel buttons each log an event, post result
 * -2 and dismiss.
 */
package app.ad.dialog

import ad.display.listener.AdLoader
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking.EventTracker
import app.common.stat.StatReporter
import app.common.strings.StringCodec
import app.drawable.CountdownBinding
import guard.strings.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownDialogFragment : BaseBindingDialog<CountdownBinding>() {
    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 42)
        }

        fun newInstance() = CountdownDialogFragment()
    }

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CountdownBinding =
        CountdownBinding.inflate(inflater, container, false)

    /**
     * Created in onActivityCreated and set to null in onDestroyView, so a recreated view gets a
     * fresh container. A disposed CompositeDisposable would immediately dispose anything added to
     * it.
     */
    private var countdownDisposable: CompositeDisposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // interval(0, 1, SECONDS) with take(4) emits 0, 1, 2 and 3 at 0s, 1s, 2s and 3s, then
        // completes.
        val countdownSeconds = 4L
        // Hidden before the countdown starts.
        binding.closeButton.visibility = View.GONE
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.let {
            val countdownObservable = Observable.interval(
                0, 1, TimeUnit.SECONDS
            ).take(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // observeOn(mainThread) above means the tick consumer may touch views.
            val countdownDisposable = countdownObservable.subscribeBy(
                onNext = CountdownUpdater(this, countdownSeconds)
            )
            // Registering the subscription lets onDestroyView cancel any ticks still pending after
            // the view is gone.
            it.add(countdownDisposable)
        }
        EventTracker.onEvent(
            StringCodec.decode(byteArrayOf(), 247),
            mapOf(StringCipher.decrypt(byteArrayOf(), 92) to StringCipher.decrypt(byteArrayOf(), 199))
        )
        AdLoader.showAd(
            StringCodec.decode(byteArrayOf(), 252),
            binding.adContainer,
            this,
            callback = { adStatus ->
                // Only the ad status with ordinal 3 is reported
                when (adStatus.ordinal) {
                    3 -> {
                        val detail = StringCodec.decode(byteArrayOf(), 40)
                        StatReporter.report(
                            StringCipher.decrypt(byteArrayOf(), 92),
                            StringCodec.decode(byteArrayOf(), 15),
                            detail
                        )
                    }

                    else -> {}
                }
            }
        )
        binding.closeButton.setOnClickListener {
            EventTracker.onEvent(
                StringCodec.decode(byteArrayOf(), 8),
                mapOf(StringCipher.decrypt(byteArrayOf(), 161) to StringCodec.decode(byteArrayOf(), 124))
            )
            // Both buttons post the same -2, so the receiver cannot tell close from cancel; only
            // the logged events differ.
            postResult(-2)
            // Dismissing allowing state loss avoids an IllegalStateException if the host state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventTracker.onEvent(
                StringCodec.decode(byteArrayOf(), 59),
                mapOf(StringCipher.decrypt(byteArrayOf(), 226) to StringCipher.decrypt(byteArrayOf(), 56))
            )
            postResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks; nulling lets the next onActivityCreated build a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun clearState() {}

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its gravity can be set to the top here.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
