/*
 * Provider contract that handles one arbitrary, possibly null, object.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider2 : IProvider {

    fun handle(o: Any?)

}
