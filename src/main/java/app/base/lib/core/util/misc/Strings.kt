package app.base.lib.core.util.misc

/** Text helpers of the device info ([app.device.info.DeviceInfo]). */
object Strings {
    /** The value as text; empty for none. */
    @JvmStatic
    fun asString(value: Any?): String = value?.toString() ?: ""
}
