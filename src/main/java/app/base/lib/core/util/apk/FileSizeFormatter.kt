package app.base.lib.core.util.apk

/** A file size for display: bytes in B, KB, MB or GB, with one decimal above bytes. */
object FileSizeFormatter {
    fun format(size: Long): String {
        if (size < 1024) return "$size B"
        var value = size / 1024.0
        for (unit in arrayOf("KB", "MB")) {
            if (value < 1024) return String.format("%.1f %s", value, unit)
            value /= 1024
        }
        return String.format("%.1f GB", value)
    }
}
