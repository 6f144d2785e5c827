// Stand-in for the ByteDance DP (news widget) SDK's toast kinds (the SDK cannot be had).
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
