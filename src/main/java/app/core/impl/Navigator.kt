package app.core.impl

import oo0000o0.O000OOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOoOoO0o

object Navigator {

    @Suppress("UNCHECKED_CAST")
    fun <T> resolvePath(path: String): T? {
        val router = oOoOoO0o.o00o0oO()
        val obj = router.oOoOoO0o(path).navigation()
        if (obj !is Any) {
            return null;
        }
        return obj as T;
    }

}
