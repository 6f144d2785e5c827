/*
 * Runs the wrapped Action and discards any Throwable, including Errors, so the caller never sees a
 * failure. ChainBuilder uses it to wrap FinallyRunner.
 */
package app.async.callbacks;

public final class SafeRunnable implements io.reactivex.rxjava3.functions.Action {
   public final io.reactivex.rxjava3.functions.Action task;

   public SafeRunnable(io.reactivex.rxjava3.functions.Action task) {
      this.task = task;
   }

   @Override
   public final void run() {
      io.reactivex.rxjava3.functions.Action current = this.task;
      try {
         current.run();
      } catch(Throwable e) {
         // errors are ignored
      }
   }
}
