/*
 * Holds objects in a single concurrent queue; objects, items and itemsByTag all return that same
 * queue instance.
 */
package app.ad.pool2

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * # 对象池
 *
 * 基于并发队列保存对象
 *
 */
class ObjectPool<T : Any> {
    
    
    /** 对象队列 */
    val objects = ConcurrentLinkedQueue<T>()

    val items: ConcurrentLinkedQueue<T>
        get() = objects

    val itemsByTag: ConcurrentLinkedQueue<T>
        get() = objects
}
