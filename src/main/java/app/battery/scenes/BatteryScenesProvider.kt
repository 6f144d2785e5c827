package app.battery.scenes

import androidx.fragment.app.Fragment
import app.base.core.common.di.holder.baseAppComponent
import app.battery.BatteryMonitor
import app.lifecycle.util.BackgroundAppKiller
import app.ad.functional.BiAction
import app.security.strings.bytes.ByteStringDecoder
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.ui.finger.dialog.FingerPromptFragment
import app.log.DebugLog
import cn.dwkandroidrwd.hypctsoptic.R
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import guard.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Module subclass that supplies a prompt fragment, a fixed ChoiceItem state, a battery-based
 * availability check and a three-step trigger list; the database and dao are built lazily on first
 * use.
 */
class BatteryScenesProvider : Module() {
    /**
     * The fragment's three-argument callback is adapted to the two-argument BiAction, and its
     * third argument is dropped.
     */
    override fun findFragment(onCreated: BiAction<Fragment, Boolean>): Fragment =
        FingerPromptFragment.newInstance { fragment: Fragment, result: Boolean, _: Any? ->
            onCreated.run(fragment, result)
        }

    /**
     * The first access to dao also forces creation of database.
     */
    private val dao by lazy { database.getSceneDao() }

    private val database by lazy {
        val application = baseAppComponent.application
        // Locking on the shared ScenesBatteryDatabase object means concurrent first accesses
        // create only one INSTANCE, which every provider then reuses.
        synchronized(ScenesBatteryDatabase) {
            if (ScenesBatteryDatabase.INSTANCE == null) {
                ScenesBatteryDatabase.INSTANCE = ScenesBatteryDatabase.getDatabase(application)
            }
            ScenesBatteryDatabase.INSTANCE!!
        }
    }
    override fun createState() = ChoiceItem(
        8,
        ByteStringDecoder.decode(byteArrayOf(), 232),
        StringDecoder.decode(byteArrayOf(), 50),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 18),
        StringDecoder.decode(byteArrayOf(), 98),
        StringDecoder.decode(byteArrayOf(), 46),
        ByteStringDecoder.decode(byteArrayOf(), 79),
        StringDecoder.decode(byteArrayOf(), 111)
    ).apply {
        panel = 23
        list = ""
    }

    override suspend fun checkAvailable(context: Any?): Boolean {
        var oldBattery = BatteryMonitor.state.level
        val oldTime = System.currentTimeMillis()
        // This is a timestamp 30 minutes before now: 1000 * 60 * 30 = 1,800,000 ms, so a current
        // time of 10,000,000 gives 8,200,000; the product fits in an Int.
        val timeout = oldTime - 1000 * 60 * 30
        // checkBattery runs on the IO dispatcher, so the suspending caller's thread is not blocked
        // while it works.
        val currentBattery = withContext(Dispatchers.IO) {
            checkBattery(oldTime, oldBattery, timeout)
        }


        val tag = StringDecoder.decode(byteArrayOf(), 56)
        val message = StringDecoder.decode(byteArrayOf(), 72) + currentBattery
        DebugLog.logger.log("$tag $message")



        // The cutoff is strict: a level of 9 returns false and skips both the state update and the
        // refresh, while a level of 10 continues.
        if (currentBattery < 10) return false


        module.updateState(currentBattery.toString())
        dao.refresh()
        return true
    }


    override fun getIcon(): Int {
        return R.drawable.hc2
    }

    /**
     * The triggers are listed in the order they run, and every lambda returns true; the second
     * kills background apps and then waits 700 ms, and the third only waits.
     */
    override fun getDependencies() = TabGroup(
        StringDecoder.decode(byteArrayOf(), 89), "", arrayListOf(
            FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 3)) {
                dao.refresh()
                true
            },
            FlowTrigger(StringDecoder.decode(byteArrayOf(), 37)) {
                BackgroundAppKiller.killBackgroundApps()
                delay(700)
                true
            },
            FlowTrigger(StringDecoder.decode(byteArrayOf(), 174)) {
                delay(700)
                true
            }
        )
    )

}
