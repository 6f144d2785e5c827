import app.comment.data.StatusInfo
import io.reactivex.rxjava3.core.Observable

/** The news tabs page's (app.comment.data.TabFragment) source of its tabs; which sources there are is declared nowhere. */
object TabRepository {
    interface Source {
        fun load(): Observable<List<StatusInfo>>
    }
}
