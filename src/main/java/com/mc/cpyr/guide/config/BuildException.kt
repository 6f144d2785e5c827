package com.mc.cpyr.guide.config

import protect.text.StringDecoder

class BuildException(var mDetailMessage: String) :
    RuntimeException() {
    private val serialVersionUID = 6208777692136933357L

    override val localizedMessage: String?
        get() = StringDecoder.decode(byteArrayOf(), 188) + mDetailMessage
}
