package app.toast

import o0O00o00.oO0o0o.oOOo0OO

/**
 * Утилита для форматирования времени и чисел
 */
object TimeFormatter {
    
    /**
     * Форматирует секунды в строку формата "mm:ss"
     * @param totalSeconds общее количество секунд
     * @return отформатированная строка времени
     */
    fun formatMinutesSeconds(totalSeconds: Long): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${if (minutes >= 10) minutes.toString() else "0$minutes"}:${if (seconds >= 10) seconds.toString() else "0$seconds"}"
    }
    
    /**
     * Форматирует число по шаблону, собранному из префикса и переданного числа
     * @param value значение для форматирования
     * @param patternNumber число, подставляемое в шаблон
     * @return отформатированная строка
     */
    fun formatFloat(value: Float, patternNumber: Int): String {
        return (oOOo0OO.ooO0Oo(byteArrayOf(-123, -85), 160) + patternNumber + "").format(value)
    }
}
