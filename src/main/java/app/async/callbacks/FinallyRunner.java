package app.async.callbacks;

import java.util.Objects;

/**
 * Loads the config and passes the Boolean outcome to CompletionHandler; both handlers get the same
 * next step.
 */
public final class FinallyRunner implements OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o {
   public final AppEventReceiver context;
   public final OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o onFinally;
   public final OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o action;

   public FinallyRunner(AppEventReceiver context, OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o onFinally, OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o action) {
      this.context = context;
      this.onFinally = onFinally;
      this.action = action;
   }

   @Override
   public final void run() {
      AppEventReceiver receiver = this.context;
      OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o finallyAction = this.onFinally;
      OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o next = this.action;
      Objects.requireNonNull(receiver);
      OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o0O00Ooo_2 source = AppStateHolder.instance.loadConfigObservable();
      // Load failures are reported per receiver; the reporter is attached to the source ahead of
      // the Boolean.FALSE argument.
      FailureReporter failureReporter = new FailureReporter(receiver);
      OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o0O00Ooo_2 guarded = new OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.oo0000o0.oOoo00Oo<>(source,
            failureReporter).O000OOO0(Boolean.FALSE);
      // Checked only after the source is built, so a null onFinally throws before anything is
      // subscribed.
      Objects.requireNonNull(finallyAction, "onFinally is null");
      new OooOOO0.oOoOoO0o.oOoOoO0o.oo0000o0.oo0000o0.oo0000o0.o00o0oO<>(guarded, finallyAction)
         .o0000oOo(new CompletionHandler(receiver, next), new RunnableConsumer(next));
   }
}
