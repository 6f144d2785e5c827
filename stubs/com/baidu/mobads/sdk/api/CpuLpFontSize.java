// Stand-in for the Baidu mobads CPU SDK's landing-page font size (the SDK cannot be had): the sizes its callers pick.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
