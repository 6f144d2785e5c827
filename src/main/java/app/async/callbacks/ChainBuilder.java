/*
 * Builds and starts a chain of nested actions. It logs, resets receiver.gate, and wires the steps
 * so that ConditionalLoadTask runs SafeRunnable, which runs FinallyRunner. FinallyRunner's
 * completion handler runs GuardedRunner, which can run ChainStarter, which runs StartupTask only
 * after a permission check.
 */
package app.async.callbacks;

import app.shared.logging.core.impl.log.LogCenter;
import java.util.Objects;

public final class ChainBuilder implements Runnable {
   public final AppEventReceiver context;

   public ChainBuilder(AppEventReceiver context) {
      this.context = context;
   }

   @Override
   public final void run() {
      AppEventReceiver receiver = this.context;
      Objects.requireNonNull(receiver);
      EmptyTask emptyTask = EmptyTask.INSTANCE;
      LogCenter.AppLogger logger = AppConstants.getCacheDir();
      byte[] bytes = {-119, -31, -114, -7, -75, -38, -71, -46, -127, -30, -112, -11, -112, -2, -65, -5, -120};
      // undo the chained XOR
      int previous;
      for(int index = 16; index >= 1; index = previous) {
         byte current = bytes[index];
         previous = index - 1;
         bytes[index] = (byte)(current ^ bytes[previous]);
      }
      bytes[0] = (byte)((byte)250 ^ bytes[0]);
      logger.logInfo(new String(bytes, kotlin.text.Charsets.UTF_8));
      // The gate is reset to false before any step of the chain is built or run.
      receiver.gate = false;
      // The steps are built from the inside out: each wrapper takes the step after it, so
      // StartupTask is created first and runs last.
      StartupTask startupTask = new StartupTask(receiver);
      ChainStarter chainStarter = new ChainStarter(receiver, startupTask);
      GuardedRunner guardedRunner = new GuardedRunner(receiver, chainStarter);
      FinallyRunner finallyRunner = new FinallyRunner(receiver, emptyTask, guardedRunner);
      SafeRunnable safeRunnable = new SafeRunnable(finallyRunner);
      ConditionalLoadTask loadTask = new ConditionalLoadTask(receiver, safeRunnable);
      // A Throwable from the load task is printed rather than thrown to the caller of run.
      try {
         loadTask.run();
      } catch(Throwable e) {
         e.printStackTrace();
      }
   }
}
