/*
 * Provider contract with a single process step that takes no arguments.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider : IProvider {

    fun process()

}
