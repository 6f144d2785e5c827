// Stand-in for the risk-control SDK (com.dn.dg), which cannot be had: the callback type that is given its check's result.
package com.dn.dg

import com.dn.dg.data.SafeCtrParams

interface SafeCallback {
    fun result(pass: Boolean, params: SafeCtrParams)
}
