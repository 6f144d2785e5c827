package com.dn.vi.app.scaffold

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Hands the first result a fragment posts to [result] as it is posted (a loading dialog posts while it shows, and
 * its caller starts the work then); a fragment destroyed without a result, or asked to [deliver] before, hands on
 * [defaultResult] (nothing when null). Completes when the fragment is destroyed.
 */
open class ReactiveFragmentResultObserver<T> : DefaultLifecycleObserver {
    private val subject = PublishSubject.create<T & Any>()
    private var delivered = false

    var value: T? = null
        private set

    open fun defaultResult(): T? = null

    fun update(result: T) {
        value = result
        if (delivered || result == null) return
        delivered = true
        subject.onNext(result)
    }

    fun result(): Observable<T & Any> = subject

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        deliver()
        subject.onComplete()
    }

    /** Hands the result on now, before the fragment is destroyed; later results are dropped. */
    fun deliver() {
        if (delivered) return
        delivered = true
        val result = value ?: defaultResult()
        if (result != null) subject.onNext(result)
    }
}
