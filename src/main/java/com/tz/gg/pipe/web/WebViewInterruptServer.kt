/*
 * Provider contract mapping a URL to its WebHandler, or null if none.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.navigation.WebHandler

interface WebViewInterruptServer : IProvider {

    fun findInterrupter(url:String): WebHandler?
}
