// Host stand-in for the device's dex files (a Robolectric shadow of dalvik.system.DexFile): on the JVM the app's
// classes are the class folders of the class path, so ARouter's scan for the route classes that arouter-compiler
// generated (ClassUtils.getFileNameByPackageName, which reads the APK's dex on a device) finds them there.
package com.xd.run.app

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

@Implements(DexFile::class)
class ShadowDexFile {

    @Implementation
    protected fun entries(): Enumeration<String> {
        val names = ArrayList<String>()
        for (url in javaClass.classLoader!!.getResources("")) {
            if (url.protocol != "file") continue
            val root = File(url.toURI())
            root.walk().filter { it.isFile && it.name.endsWith(".class") }
                .mapTo(names) { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
        }
        return Collections.enumeration(names)
    }

    @Implementation
    protected fun close() {
    }
}
