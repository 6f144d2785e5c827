package com.tz.gg.zz.lock.empty

/** The lock-screen news page's load state. */
enum class NewsState { EMPTY, SUCCESS, ERROR }
