/*
 * Runnable that, when run, invokes its stored ConsumerAction with Boolean.TRUE, so the action can
 * be handed to any thread or scheduler that runs Runnables.
 */
package app.ad.manager.callback.timeout;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.ConsumerAction;

public final class StatusDismissTask implements Runnable {
    public final ConsumerAction callback;
    
    public StatusDismissTask(ConsumerAction callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConsumerAction action = this.callback;
        Intrinsics.checkNotNullParameter(action, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 163));
        // If the action is null, the check above throws before accept is reached.
        action.accept(Boolean.TRUE);
    }
}
