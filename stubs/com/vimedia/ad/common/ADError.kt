// Stand-in for the Vimedia ad SDK's load error (the SDK cannot be had): why a load failed.
package com.vimedia.ad.common

class ADError(val message: String?, val domain: String?, val reason: String?, val detail: String?)
