// Stand-in for the analytics SDK hook (com.tz.gg.thrid.a.sdk.SdkAnalyse) of an outside SDK that cannot be had: an
// ARouter provider that ARouter starts (init) when it is first looked up.
package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

interface SdkAnalyse : IProvider
