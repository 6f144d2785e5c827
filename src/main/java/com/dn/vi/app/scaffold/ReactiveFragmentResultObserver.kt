package com.dn.vi.app.scaffold

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Keeps the result a fragment posts and hands it once to [result] when the fragment is destroyed, or earlier
 * through [deliver] (the posted value, else [defaultResult]; nothing when both are null), then completes.
 */
open class ReactiveFragmentResultObserver<T> : DefaultLifecycleObserver {
    private val subject = PublishSubject.create<T & Any>()
    private var delivered = false

    var value: T? = null
        private set

    open fun defaultResult(): T? = null

    fun update(result: T) {
        value = result
    }

    fun result(): Observable<T & Any> = subject

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        deliver()
    }

    /** Hands the result on now, before the fragment is destroyed; later results are dropped. */
    fun deliver() {
        if (delivered) return
        delivered = true
        val result = value ?: defaultResult()
        if (result != null) subject.onNext(result)
        subject.onComplete()
    }
}
