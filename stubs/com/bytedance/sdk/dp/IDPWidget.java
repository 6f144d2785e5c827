// Stand-in for the ByteDance DP (news widget) SDK's widget (the SDK cannot be had): hands out the fragment that shows it.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
