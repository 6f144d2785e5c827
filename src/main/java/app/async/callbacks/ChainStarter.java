package app.async.callbacks;

import app.debug.AppProxy;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs the start check off a callable and hands its Boolean result, with the next step, to a fresh
 * ResultHandler on every run.
 */
public final class ChainStarter implements OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o {
   public final AppEventReceiver context;
   public final OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o action;

   public ChainStarter(AppEventReceiver context, OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void run() {
      AppEventReceiver receiver = this.context;
      OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o next = this.action;
      // Fails fast on a missing receiver before any chain is built.
      Objects.requireNonNull(receiver);
      AppProxy proxy = AppProxy.INSTANCE;
      // The check is deferred, so isStartAllowed is read when the chain runs, not when run() is
      // called.
      Callable callable = () -> {
         return proxy.isStartAllowed();
      };
      new OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.OOOO00.ooOoo0O<>(callable)
         .o0O0OO0O(OooOOO0.oOoOoO0o.oOoOoO0o.o0000oOo.oOoOoO0o.oOoo00Oo_3)
         .oOOo0OO(OooOOO0.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoo00Oo.o00o0oO.oOoOoO0o())
         .ooOoo0O(new ResultHandler(receiver, next),
            OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oo0000o0_4,
            OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.o00o0oO.oOoOoO0o.oOoo00Oo);
   }
}
