/*
 * Starts ad loading at app startup through two paths. sessionSync runs in the background: when the
 * current config has a placement and componentLazy reports blocked, it keeps a still-running
 * LoadCoordinator task or installs a new one, then dispatches; otherwise it only logs a warning.
 * FragmentInitRunnable builds a ReceiverCallback for a fragment, records foreground state on the
 * tracking holder, loads, and resets componentLazy's counter in the background.
 * LoadCoordinator.currentTask is the shared state and is only read or replaced while holding the
 * lock on LoadCoordinator.
 */
package app.ad.cleanup

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.core.base.config.model.slot.AdSlot
import app.ads.core.base.config.store.AdConfigStore
import app.async.callbacks.AppConstants
import app.kv.keys.ActivityLauncher as ReceiverCallback
import app.ads.core.startup.request.RequestType
import app.flow.handler.FragmentFactory
import app.common.util.text.codec.TextDecoder
import app.base.core.common.di.holder.AppComponentHolder as AppGlobals
import app.foundation.base.kit.app.tracking.AppComponentHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.loader.dialog.ConstantsProvider as ServerConfig
import app.ad.cleanup.CacheRefresher as ComponentHolder

object AdsStartupManager {

    /**
     * Created on first access and shared by sessionSync and FragmentInitRunnable; built from a new
     * ContentInfo, a ServerConfig and the app logger.
     */
    val componentLazy: ComponentHolder by lazy {
        ComponentHolder(ContentInfo(), ServerConfig(), AppConstants.instance.logger())
    }

    val eventListener: AdEventListener by lazy {
        AdEventListener()
    }

    class AdEventListener {
        /**
         * Work runs on GlobalScope, so the caller returns at once, gets no result or error back,
         * and the coroutine is not tied to any lifecycle.
         */
        fun sessionSync() {
            GlobalScope.launch {
                val config = AdConfigStore.current()

                // A missing config or placement counts as not blocked, so the flow falls through
                // to the warning path without calling isBlocked.
                val isBlocked = if (config != null && config.placement() != null) {
                    AdsStartupManager.componentLazy.isBlocked(true)
                } else {
                    false
                }

                if (isBlocked) {
                    // Holding the lock makes reading currentTask and replacing it one step, so two
                    // sessionSync runs cannot both see no running task and each install one.
                    synchronized(LoadCoordinator) {
                        val task = LoadCoordinator.currentTask
                        // A task that has an ad unit and is not completed yet is still running
                        if (task != null && task.adUnit != null && !task.completed) {
                            val logger = LoadCoordinator.logger()
                            val bytes = byteArrayOf()
                            for (i in 28 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 50).toByte()
                            logger.log(String(bytes))
                        } else {
                            // Reached when there is no task, the task has no ad unit, or it has
                            // completed; the log line ends with the new unit id, or "null" when
                            // there is no ad unit.
                            val newTask = LoadCoordinator.LoadTask()
                            newTask.adUnit = LoadCoordinator.nextAdUnit()
                            val logger = LoadCoordinator.logger()
                            val builder = StringBuilder()
                                .append(TextDecoder.decode(byteArrayOf(), 81))
                            val adUnit = newTask.adUnit
                            logger.log(builder.append(adUnit?.unitId()).append(']').toString())
                            LoadCoordinator.currentTask = newTask
                        }
                    }
                    // Runs outside the lock in both blocked branches, whether the existing task
                    // was kept or a new one was installed.
                    LoadCoordinator.dispatch()
                    return@launch
                }

                // Reached only when not blocked; currentTask is left unchanged and nothing is
                // dispatched.
                val logger = LoadCoordinator.logger()
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 207).toByte()
                logger.warn(String(bytes))
            }
        }
    }

    private class FragmentInitRunnable(
        private val slot: AdSlot,
        private val fragment: Fragment,
        private val bundle: Bundle,
        private val fragmentFactory: FragmentFactory
    ) : Runnable {
        override fun run() {
            // Logs a line that includes the slot name before any loading starts.
            val logger = AppConstants.instance.logger()
            val builder = StringBuilder()
            val prefixBytes = byteArrayOf()
            for (i in 31 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 111).toByte()
            builder.append(String(prefixBytes))
                .append(':')
                .append(slot.getName())
                .append(' ')
            val suffixBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 130).toByte()
            logger.log(builder.append(String(suffixBytes)).toString())

            // Foreground state is read before loading, so the recorded value reflects the state at
            // the start of run.
            val isForeground = AppGlobals.baseAppComponent.appStatus.isForeground
            val application = AppGlobals.baseAppComponent.application()
            val loadBuilder = ReceiverCallback(
                application,
                fragment
            )
            // An empty bundle is not assigned, so the builder keeps whatever bundle it already
            // had.
            if (!bundle.isEmpty()) {
                loadBuilder.bundle = bundle
            }
            loadBuilder.putHeader(RequestType.DEFAULT)
            fragmentFactory.attachTo(loadBuilder)

            // Creates the shared holder on first use so the record call below has an instance.
            if (AppComponentHolder.instance == null) {
                AppComponentHolder.instance = AppComponentHolder()
            }
            val holder = AppComponentHolder.instance!!
            holder.record(TextDecoder.decode(byteArrayOf(), 250), isForeground)

            loadBuilder.load()
            // The counter reset runs in the background after load is called, so it may finish
            // after run has returned.
            GlobalScope.launch {
                AdsStartupManager.componentLazy.resetCounter(false)
            }
        }
    }
}
