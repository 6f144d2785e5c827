/*
 * A second singleton () -> Unit object, usable wherever such a no-argument callback is expected.
 */
package com.tz.gg.zz.utils

object CheckAndroidVerAction2 : () -> Unit {
    override fun invoke() {

    }
}
