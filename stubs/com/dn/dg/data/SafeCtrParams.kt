// Stand-in for the risk-control SDK (com.dn.dg), which cannot be had: the controls that come with a check's result.
package com.dn.dg.data

class SafeCtrParams(
    @JvmField var startD: Boolean = false,
    @JvmField var startLR: Boolean = false
)
