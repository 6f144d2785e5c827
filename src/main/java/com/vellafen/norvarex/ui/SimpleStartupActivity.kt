package com.vellafen.norvarex.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cache.pages.DefaultNavigator
import app.login.nav.PermissionRequester
import app.main.startup.base.BaseActivity
import app.session.auth.SessionRepository
import app.startup.splash.BooleanResumer
import app.startup.splash.BooleanResumerAlt
import app.startup.splash.CountdownRunnable
import app.startup.splash.IntegerLogResumer
import app.startup.splash.StartupFragment
import app.startup.splash.StartupStep
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The launcher's base. It runs the startup steps in turn: the privacy consent (until the user has agreed once),
 * the permissions, then the session ([StartupStep]) side by side with the splash ad ([StartupFragment]);
 * when both are done it opens the next screen ([pickContainerTarget]).
 */
abstract class SimpleStartupActivity : BaseActivity() {

    /** What the steps' callbacks read of the startup that runs them. */
    open class ArgsHolder(val name: SimpleStartupActivity)

    /** A step's hold on the startup, whose activity it runs in. */
    class StepHolder(name: SimpleStartupActivity) : ArgsHolder(name) {
        val activity: SimpleStartupActivity
            get() = name
    }

    /** The signed-in user the startup's log lines name; empty before the first login. */
    val userId: String
        get() = SessionRepository.loadLogin()?.userId.orEmpty()

    abstract fun initView()

    /** Opens the screen that follows the startup; 0 when it is opened elsewhere and the launcher may close. */
    abstract fun pickContainerTarget(): Int

    /** Local broadcasts that end the startup. */
    abstract fun getLocalEvents(): Array<String>

    /** The permissions asked for after the consent. */
    open fun getPermissions(): Array<String> = emptyArray()

    override fun getBannerContainer(): ViewGroup = findViewById(android.R.id.content)

    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        val events = getLocalEvents()
        if (events.isNotEmpty()) {
            val filter = IntentFilter()
            events.forEach { filter.addAction(it) }
            LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver, filter)
        }
        lifecycleScope.launch {
            if (!runSteps() || pickContainerTarget() == 0) finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver)
    }

    /** False when the user declined the consent, and the app closes. */
    private suspend fun runSteps(): Boolean {
        if (!DefaultNavigator.shared.hasPrivacy()) {
            val agreed = suspendCoroutine<Boolean> { PermissionRequester.showSettingsDialog(this, BooleanResumer<Boolean>(it)) }
            if (!agreed) return false
        }
        suspendCoroutine<Boolean> {
            PermissionRequester.requestPermissions(this, getPermissions(), {}, BooleanResumerAlt<Boolean>(it))
        }
        coroutineScope {
            val session = async {
                suspendCoroutine<Boolean> { cont ->
                    val pending = AtomicInteger(1)
                    StartupStep(StepHolder(this@SimpleStartupActivity), pending, CountdownRunnable(pending, cont)).run()
                }
            }
            val splash = async {
                suspendCoroutine<Boolean> { cont ->
                    val fragment = StartupFragment()
                    StartupFragment.getObserver(fragment).result()
                        .subscribe { IntegerLogResumer<Int>(ArgsHolder(this@SimpleStartupActivity), cont).accept(it) }
                    supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss()
                }
            }
            session.await()
            splash.await()
        }
        return true
    }
}
