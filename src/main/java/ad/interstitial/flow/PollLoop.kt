/*
 * Runs the configured dependency items one after another and then waits for an ad. Each return
 * path calls onDone with true. Item states and indexes are posted to LiveData so observers can
 * follow progress. The item work and the ad wait share an 8000 ms budget.
 */
package ad.interstitial.flow

import app.async.callbacks.AppConstants
import app.ad.functional.ConsumerAction
import kotlinx.coroutines.delay

suspend fun AdLaunchViewModel.PollLoop(onDone: ConsumerAction<Boolean>) {
    val group = adConfig.getDependencies()
    val list = group?.items
    // With no dependency group or no items, it only pauses 2000 ms before reporting done.
    if (list.isNullOrEmpty()) {
        delay(2000)
        onDone.accept(true)
        return
    }

    val flowStart = System.currentTimeMillis()

    listLiveData.postValue(list)
    // Each item is marked state 2 while its action runs and state 3 afterwards.
    list.indices.forEach { i ->
        list[i].state = 2
        countLiveData.postValue(i)
        list[i].action.invoke()
        list[i].state = 3
        // The index is posted a second time after every item except the last.
        if (i < list.size - 1) {
            countLiveData.postValue(i)
        }
    }

    val elapsed = System.currentTimeMillis() - flowStart
    // The ad wait gets only the remaining time: if the items took 3000 ms, awaitAdReady receives
    // 5000 ms, and past 8000 ms the wait is skipped.
    if (elapsed > 8000) {
        onDone.accept(true)
        return
    }
    val tag = AdLaunchViewModel.TAG
    val waitMessage = byteArrayOf()
    // Undo the chained XOR over the message bytes, then the key on the first byte.
    for (i in 18 downTo 1) {
        waitMessage[i] = (waitMessage[i].toInt() xor waitMessage[i - 1].toInt()).toByte()
    }
    waitMessage[0] = (waitMessage[0].toInt() xor 160).toByte()
    AppConstants.instance.tempDir.log("$tag ${String(waitMessage, Charsets.UTF_8)}")
    awaitAdReady(8000 - elapsed)
    val tag2 = AdLaunchViewModel.TAG
    val doneMessage = byteArrayOf()
    // Undo the chained XOR over the message bytes, then the key on the first byte.
    for (i in 16 downTo 1) {
        doneMessage[i] = (doneMessage[i].toInt() xor doneMessage[i - 1].toInt()).toByte()
    }
    doneMessage[0] = (doneMessage[0].toInt() xor 176).toByte()
    AppConstants.instance.tempDir.log("$tag2 ${String(doneMessage, Charsets.UTF_8)}")
    onDone.accept(true)
}
