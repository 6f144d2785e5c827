/*
 * Extends MutableLiveData so that every observer added through observe has, right after
 * registration, one field of its internal wrapper overwritten by reflection with a field read from
 * this LiveData. alignObserver finds the wrapper through LiveData's observer registry and writes
 * onto a field declared in the wrapper's superclass.
 */
package app.livedata.stickyfix

import androidx.lifecycle.LiveData

import java.lang.reflect.Method

import app.common.text.codec.core.TextCipher

import support.codec.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class StickyFixLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Runs after super.observe because the wrapper only exists in the registry once
        // registration has added it.
        alignObserver(observer)
    }

    // Reflectively copies a field of this LiveData onto the wrapper registered for the observer
    fun alignObserver(observer: Observer<in T>) {
        try {
            //LiveData 中保存观察者包装的字段
            val registryField = LiveData::class.java.getDeclaredField(TextCipher.decode(byteArrayOf(), 9))
            registryField.isAccessible = true
            val registry = registryField.get(this)
            val registryClass: Class<*> = registry::class.java

            //按观察者取出对应的条目
            val lookup: Method = registryClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 124), Object::class.java)
            lookup.isAccessible = true
            val entry = lookup.invoke(registry, observer)
            // The lookup result must be a map entry whose value is the wrapper; otherwise the
            // thrown exception ends in the catch below.
            val wrapper = (if (entry is Map.Entry<*, *>) entry.value else null)
                ?: throw NullPointerException(TextCipher.decode(byteArrayOf(), 226))

            //包装类父类中声明的目标字段
            val wrapperSuperclass = wrapper::class.java.superclass
            val targetField =
                wrapperSuperclass!!.getDeclaredField(StringDecoder.decode(byteArrayOf(), 139))
            targetField.isAccessible = true

            //LiveData 中作为来源的字段
            val sourceField = LiveData::class.java.getDeclaredField(TextCipher.decode(byteArrayOf(), 32))
            sourceField.isAccessible = true
            val sourceValue = sourceField.get(this)

            //把来源字段的值写入包装对象
            targetField.set(wrapper, sourceValue)
        } catch (e: Exception) {

        }
    }
}
