/*
 * Runtime exception whose localized message puts a decoded string before the mutable detail text.
 */
package com.mc.cpyr.guide.config

import protect.text.StringDecoder

class BuildException(var mDetailMessage: String) :
    RuntimeException() {
    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String? =
        StringDecoder.decode(byteArrayOf(), 188) + mDetailMessage
}
