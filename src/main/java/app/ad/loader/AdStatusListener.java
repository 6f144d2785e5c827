package app.ad.loader;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import o0O00o00.oO0o0o.oOOo0OO;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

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
        o0O00.oo0000o0(adSession, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 209));
        o0O00.OOOO00(adStatus, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 65));
        o0O00.OOOO00(str, oOOo0OO.ooO0Oo(new byte[]{}, 92));
        adSession.O000OOO0(adStatus, str);
    }
}
