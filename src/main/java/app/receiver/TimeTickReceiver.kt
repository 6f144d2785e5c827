package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.impl.Navigator
import app.step.provider.ConsoleFragment as Task
import java.util.Calendar
import lib.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.base.log.Logger

class TimeTickReceiver : BroadcastReceiver() {
    companion object {

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (StringDecoder.decode(byteArrayOf(), 246) == intent?.action) {
            Logger.create(ByteStringDecoder.decode(byteArrayOf(), 207)).log(ByteStringDecoder.decode(byteArrayOf(), 73))
            val any = Navigator.resolvePath(StringDecoder.decode(byteArrayOf(), 99)) as Task?
            if (any != null) {
                any.execute()
            }
        }

        if (ByteStringDecoder.decode(byteArrayOf(), 58) == intent?.action) {
            // The current date and time fields are read but not used.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)


        }
    }

}
