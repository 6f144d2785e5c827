// Stand-in for the Vimedia ad SDK's ADParam (the SDK cannot be had): one loaded ad of a position and its state.
package com.vimedia.ad.common

class ADParam(val positionName: String, val type: String) {
    val id: Int = nextId++
    val strategyName: String = positionName
    val platformName: String = "placeholder"
    val ecpm: Int = 0
    private var status = STATUS_NONE
    private var lockStatus = 0
    private val extraInfo = HashMap<String, String>()

    /** Why the last load failed. */
    var loadError: ADError? = null

    fun setStatusLoadSuccess() { status = STATUS_LOADED }
    fun setStatusOpened() { status = STATUS_OPENED }
    fun setStatusClosed() { status = STATUS_CLOSED }
    fun isDiscarded(): Boolean = status == STATUS_CLOSED

    fun getLockStatus(): Int = lockStatus
    fun setLockStatus(value: Int) { lockStatus = value }

    fun setExtraInfo(key: String, value: String) { extraInfo[key] = value }

    /** A number of the ad's extra info (a native view's width, height, x, y), 0 when it has none. */
    fun getIntValue(key: String): Int = extraInfo[key]?.toIntOrNull() ?: 0

    /** The ad's view reports that it is shown. */
    fun openSuccess() = setStatusOpened()

    companion object {
        const val ADItemStaus_Loading = 0
        const val ADItemStaus_LoadFail = 1
        const val ADItemStaus_LoadSuccess = 2
        const val ADItemStaus_LoadUnknow = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
        private const val STATUS_NONE = 0
        private const val STATUS_LOADED = 1
        private const val STATUS_OPENED = 2
        private const val STATUS_CLOSED = 3
        private var nextId = 1
    }
}
