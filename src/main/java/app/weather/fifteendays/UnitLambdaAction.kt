/*
 * Usable where a KvEntry callback is required but its result is not needed.
 */
package app.weather.fifteendays

import app.repo.kv.lite.KvEntry

// 空执行
object UnitLambdaAction: (KvEntry) -> Unit {
    override fun invoke(it: KvEntry) {

    }
}
