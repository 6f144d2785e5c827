/*
 * Registers an ad data object's views for interaction each time a view bundle arrives. The bundle
 * supplies the anchor view, two view lists and a label. The anchor's context, the label and the
 * stored session go into a CpuAdLoader.CpuStatusCallback, which is passed as the listener for this
 * registration.
 */
package app.ads.callback;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import runtime.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.ConsumerAction;
import app.session.model.Session;
import app.session.model.ViewBundle;
import app.util.text.codec.strings.TextDecoder;

public final class CpuAdInteractionBinder implements ConsumerAction<ViewBundle> {
    public final IBasicCPUData cpuData;
    public final Session config;

    public CpuAdInteractionBinder(IBasicCPUData cpuData, Session config) {
        this.cpuData = cpuData;
        this.config = config;
    }

    @Override
    public final void accept(ViewBundle bundle) {
        IBasicCPUData cpuData = this.cpuData;
        Session config = this.config;
        ViewBundle viewBundle = bundle;
        // Both stored fields are checked for null before the bundle is read, so a missing field
        // throws before any view is touched.
        Intrinsics.checkNotNullParameter(cpuData, TextDecoder.decode(new byte[]{}, 212));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 248));
        View anchor = viewBundle.getAnchor();
        List<View> children = viewBundle.getChildren();
        List<View> siblings = viewBundle.getSiblings();
        // The context is taken from the anchor view, which ties the callback to the view that
        // shows the ad.
        Context context = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(context, TextDecoder.decode(new byte[]{}, 194));
        String label = viewBundle.getLabel();
        // A new callback object is built on every call, so each bundle gets its own listener.
        cpuData.registerViewForInteraction(anchor, children, siblings, new CpuAdLoader.CpuStatusCallback(context, label, config));
    }
}
