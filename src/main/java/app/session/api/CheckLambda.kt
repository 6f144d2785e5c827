package app.session.api

import app.common.framework.core.storage.db.KvEntry

import kotlin.jvm.internal.Lambda

object CheckLambda : Lambda<Unit>(1), (KvEntry) -> Unit {
    override fun invoke(p1: KvEntry) {
        // the stored entry is not used further
    }
}
