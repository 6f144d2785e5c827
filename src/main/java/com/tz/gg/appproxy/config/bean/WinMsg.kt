package com.tz.gg.appproxy.config.bean

/** A win notice of the remote config (its fields are not read by the app). */
class WinMsg
