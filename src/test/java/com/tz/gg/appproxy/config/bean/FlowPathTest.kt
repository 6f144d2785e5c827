package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A flow path restored from its serialized bytes rebuilds its step table: its steps and paths are found as before. */
class FlowPathTest {

    @Test
    fun aRestoredPathFindsItsSteps() {
        val bytes = ByteArrayOutputStream().also {
            ObjectOutputStream(it).use { out -> out.writeObject(FlowPath("home", "splash", listOf("first", "second"))) }
        }.toByteArray()
        val restored = ObjectInputStream(bytes.inputStream()).readObject() as FlowPath
        assertEquals("second", restored.getStepPath(2))
        assertTrue(restored.containsStep(1))
    }
}
