/*
 * Resolves an ARouter path to the object its navigation returns, cast unchecked to the caller's
 * type.
 */
package app.core.impl

import com.alibaba.android.arouter.launcher.ARouter

object Navigator {

    @Suppress("UNCHECKED_CAST")
    fun <T> resolvePath(path: String): T? {
        val router = ARouter.getInstance()
        val obj = router.build(path).navigation()
        if (obj !is Any) {
            return null;
        }
        return obj as T;
    }

}
