package com.common.android.base.util

import app.base.log.Logger
import app.base.common.support.diagnostics.logging.AdLogger

/** The logger of a class, tagged with its simple name. */
val Any.logger: AdLogger
    get() = Logger.tag(javaClass.simpleName)
