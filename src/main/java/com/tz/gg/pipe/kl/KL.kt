/*
 * Provider contract exposing an enabled flag and a Bootstrap router.
 */
package com.tz.gg.pipe.kl

import app.core.impl.Bootstrap
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    fun isEnabled(): Boolean

    fun getRouter(): Bootstrap

}
