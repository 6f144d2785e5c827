package app.comment.data

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Sets up the news tabs page's pager and tabs (TabSetupTask) once its tabs are listed (TabListConsumer). */
class TabListObserver(private val fragment: TabFragment) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() = TabSetupTask(fragment).run()

    override fun onError(e: Throwable) {}
}
