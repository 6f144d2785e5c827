package app.signin.db.repository

import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2
import app.repo.kv.lite.TurntableView
import app.log.VLog

object SaveWaterSuccessLogger : oo0000o0_2<TurntableView> {

    override fun accept(oo: TurntableView?) {
        VLog.scoped("water:vm").info("save water sign in db suc!")
    }
}
