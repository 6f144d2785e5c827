package app.comment.data

import OooOOO0.oOoOoO0o.oOoOoO0o.o000OO.o000OO
import OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.OOOO00.OOOO00

object ListQueueFunction : (List<Comment>) -> Unit {
    override fun invoke(list: List<Comment>) {
        if (list.isNotEmpty()) {
            val pendingLogs = ServiceHolder2.pendingLogs

            synchronized(pendingLogs) {
                pendingLogs.add(list)

                // Queue the list, then hand it to IndexLogFunction through an Rx pipeline
                if (list.isNotEmpty()) {
                    val batch = LogBatch(list)

                    val observable = OOOO00(batch)
                        .o0O0OO0O(OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3)
                    observable.o000OO(onNext = IndexLogFunction)
                }
            }
        }
    }
}
