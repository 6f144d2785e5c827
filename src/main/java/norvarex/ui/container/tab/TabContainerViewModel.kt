package norvarex.ui.container.tab

import kotlinx.coroutines.rx3.awaitFirstOrNull
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.ui.BaseActivity
import app.base.core.common.di.holder.AppComponentHolder as CoreApp
import app.frame.env.info.EnvDetails
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.ad.functional.Result2 as LoadResult
import content.engine.core.EnvGuard
import content.engine.core.data.model.CodeConfig
import content.engine.core.data.model.CodeSource
import content.engine.core.state.CodeEngineState
import app.newtab.tabs.TabUtils
import content.engine.feature.loader.CodePageLoader
import content.engine.feature.loader.FragmentResultMapper
import content.engine.feature.loader.KuaiShouFragmentMapper
import content.engine.feature.loader.KuaiShouPageLoader
import secure.strings.codec.impl.TextCodec
import app.base.viewmodel.BaseViewModel
import support.text.StringCodec

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            StringCodec.decode(byteArrayOf(), 200)
        }
    }

    suspend fun loadDataSync(activity: FragmentActivity, key: String): LoadResult<Fragment> {
        val tabInfo = TabUtils.findInfoByType(key)
            ?: return LoadResult(1, TextCodec.decode(byteArrayOf(), 195))

        val observable: Observable<Fragment> = when (tabInfo.type) {
            StringCodec.decode(byteArrayOf(), 8) -> {
                if (CodeEngineState.isUnavailable()) {
                    ObservableError(
                        justSupplier<Throwable>(
                            IllegalStateException(TextCodec.decode(byteArrayOf(), 84))
                        )
                    )
                } else {
                    val lines = CodePageLoader(
                        tabInfo,
                        activity,
                        isRunSync = true,
                        isTest = false
                    )
                    val linesTab = lines.tab

                    if (linesTab != null && linesTab.type.isNullOrEmpty() &&
                        linesTab.type != TextCodec.decode(byteArrayOf(), 88)
                    ) {
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 89) + linesTab.type)
                        // The message bytes are unmasked in place before use.
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 47).toByte()
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(String(bytes, Charsets.UTF_8))
                            )
                        )
                    } else if (EnvGuard.failsContextCheck(CoreApp.baseAppComponent.context())) {
                        EnvGuard.onContextCheckFailed(13)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 120) + EnvDetails.contextCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    } else if (EnvGuard.failsSystemCheck()) {
                        EnvGuard.onSystemCheckFailed(13)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 143) + EnvDetails.systemCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    } else if (!EnvGuard.failsDeviceCheck()) {
                        val config = lines.codeConfig()
                        if (config != null && !config.code.isNullOrEmpty()) {
                            (if (config.isDirect) {
                                CodePageLoader.Builder(lines.owner, CodeSource(config), lines.isRunSync).build()
                            } else if (config.isOnline) {
                                lines.load(config, lines.isRunSync)
                            } else {
                                lines.load(config, lines.isRunSync)
                            }) as Observable<Fragment>
                        } else {
                            val fallbackTab = lines.tab
                            if (fallbackTab != null && (!fallbackTab.link.isNullOrEmpty() ||
                                        fallbackTab.type == TextCodec.decode(byteArrayOf(), 158))
                            ) {
                                CoreApp.logDebug(TextCodec.decode(byteArrayOf(), 59))
                                val fallback = CodeConfig()
                                fallback.source = TextCodec.decode(byteArrayOf(), 220)
                                lines.load(fallback, lines.isRunSync)
                            } else {
                                ObservableError(
                                    justSupplier<Throwable>(
                                        IllegalStateException(
                                            StringCodec.decode(byteArrayOf(), 152) + config?.code + ']'
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        EnvGuard.onDeviceCheckFailed(13)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 26) + EnvDetails.deviceCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    }
                }
            }

            TextCodec.decode(byteArrayOf(), 82) -> {
                if (activity is BaseActivity) {
                    val loader = KuaiShouPageLoader(activity, tabInfo)
                    val loaderTab = loader.tab

                    if (loaderTab == null) {
                        CoreApp.logError(TextCodec.decode(byteArrayOf(), 165))
                        // The message bytes are unmasked in place before use.
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 47).toByte()
                        ObservableError(
                            justSupplier<Throwable>(
                                NullPointerException(String(bytes, Charsets.UTF_8))
                            )
                        )
                    } else if (loaderTab.type != StringCodec.decode(byteArrayOf(), 149)) {
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 74) + loaderTab.type)
                        // The message bytes are unmasked in place before use.
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 47).toByte()
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(String(bytes, Charsets.UTF_8))
                            )
                        )
                    } else if (EnvGuard.failsContextCheck(CoreApp.baseAppComponent.context())) {
                        EnvGuard.onContextCheckFailed(4)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 208) + EnvDetails.contextCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    } else if (EnvGuard.failsSystemCheck()) {
                        EnvGuard.onSystemCheckFailed(4)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 205) + EnvDetails.systemCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    } else if (EnvGuard.failsDeviceCheck()) {
                        EnvGuard.onDeviceCheckFailed(4)
                        CoreApp.logError(StringCodec.decode(byteArrayOf(), 135) + EnvDetails.deviceCheckDetail())
                        ObservableError(
                            justSupplier<Throwable>(
                                IllegalStateException(EnvDetails.blockedMessage())
                            )
                        )
                    } else {
                        val provider = ARouter.getInstance()
                            .build(StringCodec.decode(byteArrayOf(), 154))
                            .navigation()
                        val video = provider as? KuaiShouVideo
                        if (video == null) {
                            ObservableError(
                                justSupplier<Throwable>(
                                    IllegalStateException(TextCodec.decode(byteArrayOf(), 150))
                                )
                            )
                        } else {
                            Observable.just(loader.tab)
                                .compose(loader.host.pageTransformer())
                                .map(KuaiShouFragmentMapper(loader, video))
                                .map(FragmentResultMapper)
                        }
                    }
                } else {
                    ObservableError(
                        justSupplier<Throwable>(
                            IllegalStateException(StringCodec.decode(byteArrayOf(), 171))
                        )
                    )
                }
            }

            else -> {
                ObservableError(
                    justSupplier<Throwable>(
                        IllegalStateException(StringCodec.decode(byteArrayOf(), 126))
                    )
                )
            }
        }

        return try {
            val fragment: Fragment? = observable.awaitFirstOrNull()
            if (fragment != null) {
                LoadResult(0, TextCodec.decode(byteArrayOf(), 185), fragment)
            } else {
                LoadResult(1, StringCodec.decode(byteArrayOf(), 154))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LoadResult(1, StringCodec.decode(byteArrayOf(), 77))
        }
    }
}
