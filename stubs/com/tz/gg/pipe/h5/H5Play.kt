// Stand-in for the H5 game module's provider type (com.tz.gg.pipe.h5.H5Play) of an outside library that cannot be had:
// an ARouter provider that ARouter starts (init) when it is first looked up.
package com.tz.gg.pipe.h5

import com.alibaba.android.arouter.facade.template.IProvider

interface H5Play : IProvider
