package app.tasks

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/** The news tabs page's tasks after its tabs are listed (TabListConsumer): they run next on the main thread. */
object TabTasks {
    fun observe(fragment: Fragment): Completable = Completable.complete().observeOn(AndroidSchedulers.mainThread())
}
