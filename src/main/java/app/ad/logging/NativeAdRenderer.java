/*
 * Two-argument callback that passes a container ViewGroup and a list to the stored NativeData's
 * oo0000o0 method.
 */
package app.ad.logging;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.BiAction;

public final class NativeAdRenderer implements BiAction {
    public final NativeData nativeData;
    
    public NativeAdRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        NativeData nativeData = this.nativeData;
        ViewGroup viewGroup = (ViewGroup) obj;
        List list = (List) obj2;
        int i = NativeAdRenderer2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(nativeData, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 129));
        // Both -1 values are MATCH_PARENT, so the passed layout parameters fill the given
        // container's width and height.
        nativeData.oo0000o0(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
