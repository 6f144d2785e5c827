package app.xml

import android.os.Build

/** The system's build, as it shows it, that the device info ([app.device.info.DeviceInfo]) reports. */
class SystemInfo {
    fun read(): String = Build.DISPLAY.orEmpty()
}
