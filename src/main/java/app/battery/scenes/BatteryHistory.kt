package app.battery.scenes

import app.base.core.common.di.holder.baseAppComponent
import app.data.item.dao.CacheKey
import app.data.item.dao.ItemDao
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase

// The battery scene's history (BatteryScenesProvider): the scene database keeps one row a check, its time
// (CacheKey.id) and the battery level then (CacheKey.slot).

private fun sceneDao(): ItemDao = synchronized(ScenesBatteryDatabase) {
    ScenesBatteryDatabase.INSTANCE
        ?: ScenesBatteryDatabase.getDatabase(baseAppComponent.application).also { ScenesBatteryDatabase.INSTANCE = it }
}.getSceneDao()

/** Records [level] at [now] and gives how much the level fell since the first row after [since]. */
internal suspend fun checkBattery(now: Long, level: Int, since: Long): Int {
    val dao = sceneDao()
    dao.insert(CacheKey(now, level))
    val first = dao.findAfter(since).minByOrNull { it.id } ?: return 0
    return first.slot - level
}

/** Starts the history anew once the scene has been offered. */
internal suspend fun ItemDao.refresh() = clearAll()
