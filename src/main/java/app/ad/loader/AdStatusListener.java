/*
 * Adapts a two-argument callback into a call on a fixed AdSession. The first argument is cast to
 * AdStatus and the second to String, and the pair is passed to the session's O000OOO0 method.
 */
package app.ad.loader;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import o0O00o00.oO0o0o.oOOo0OO;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.BiAction;

public final class AdStatusListener implements BiAction {
    public final AdSession session;
    
    public AdStatusListener(AdSession session) {
        this.session = session;
    }

    @Override
    public final void run(Object obj, Object obj2) {
        AdSession adSession = this.session;
        AdStatus adStatus = (AdStatus) obj;
        String str = (String) obj2;
        // These checks run before the session is called, so a null status or string throws and the
        // session is never reached.
        Intrinsics.checkNotNullParameter(adSession, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 209));
        Intrinsics.checkNotNullExpressionValue(adStatus, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 65));
        Intrinsics.checkNotNullExpressionValue(str, oOOo0OO.ooO0Oo(new byte[]{}, 92));
        adSession.O000OOO0(adStatus, str);
    }
}
