/*
 * A singleton () -> Unit object that can be passed wherever such a callback is expected.
 */
package com.tz.gg.zz.utils

object CheckAndroidVerAction1 : () -> Unit {
    override fun invoke() {

    }
}
