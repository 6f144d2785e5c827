package app.async.callbacks;

/**
 * Wraps a task so that any Throwable it throws, Errors included, is discarded and never reaches
 * the caller.
 */
public final class SafeRunnable implements OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o {
   public final OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o task;

   public SafeRunnable(OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o task) {
      this.task = task;
   }

   @Override
   public final void run() {
      OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o current = this.task;
      try {
         current.run();
      } catch(Throwable e) {
         // errors are ignored
      }
   }
}
