package app.ad.manager.callback.timeout;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import app.ad.functional.ConsumerAction;

public final class StatusDismissTask implements Runnable {
    public final ConsumerAction callback;
    
    public StatusDismissTask(ConsumerAction callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConsumerAction action = this.callback;
        o0O00.oo0000o0(action, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 163));
        action.accept(Boolean.TRUE);
    }
}
