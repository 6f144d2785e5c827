package app.async.callbacks

import app.platform.sdk.core.log.report.ErrorReporter

class CompositeListener : ReceiverCallback {

    @JvmField
    val listeners = LinkedHashSet<ReceiverCallback>()

    override fun onStart() {
        try {
            if (listeners.isNotEmpty()) {
                for (callback in listeners) {
                    callback.onStart()
                }
            }
        } catch (e: Exception) {
            // each byte is XOR-chained with the one before it
            val messageBytes = byteArrayOf()
            for (i in messageBytes.size - 1 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (98 xor messageBytes[0].toInt()).toByte()
            ErrorReporter.logError(e, String(messageBytes, Charsets.UTF_8))
        }
    }

    override fun onStop() {
        try {
            if (listeners.isNotEmpty()) {
                for (callback in listeners) {
                    callback.onStop()
                }
            }
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            for (i in messageBytes.size - 1 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (85 xor messageBytes[0].toInt()).toByte()
            ErrorReporter.logError(e, String(messageBytes, Charsets.UTF_8))
        }
    }

    override fun onRelease() {
        try {
            if (listeners.isNotEmpty()) {
                for (callback in listeners) {
                    callback.onRelease()
                }
            }
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            for (i in messageBytes.size - 1 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (15 xor messageBytes[0].toInt()).toByte()
            ErrorReporter.logError(e, String(messageBytes, Charsets.UTF_8))
        }
    }

    override fun onChanged(value: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                for (callback in listeners) {
                    callback.onChanged(value)
                }
            }
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            for (i in messageBytes.size - 1 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (3 xor messageBytes[0].toInt()).toByte()
            ErrorReporter.logError(e, String(messageBytes, Charsets.UTF_8))
        }
    }

    override fun onError(error: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                for (callback in listeners) {
                    callback.onError(error)
                }
            }
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            for (i in 26 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (41 xor messageBytes[0].toInt()).toByte()
            ErrorReporter.logError(e, String(messageBytes, Charsets.UTF_8))
        }
    }
}
