package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.log.VLog

object QueryWaterErrorLogger : oo0000o0_2<Throwable> {

    override fun accept(it: Throwable?) {
        VLog.scoped("water:vm").error("query water db fail >>> " + it!!.message)
    }
}
