// Stand-in for the Vimedia ad SDK's ADDefine (the SDK cannot be had): the result of a shown ad.
package com.vimedia.ad.common

class ADDefine {
    enum class ADResult { SUCCESS, FAIL }
}
