/*
 * Handles a Boolean emitted by an RxJava stream. It first passes the value to the delegate held by
 * SafeRunnerImpl. On false, it also logs a message and dispatches an event built from the receiver
 * with code 3. It then always logs an info line and runs the wrapped action.
 */
package app.async.callbacks;

import app.debug.EventDispatcher;
import app.shared.logging.core.impl.log.LogCenter;
import java.util.Objects;

public final class CompletionHandler implements io.reactivex.rxjava3.functions.Consumer {
   public final AppEventReceiver context;
   public final io.reactivex.rxjava3.functions.Action action;

   public CompletionHandler(AppEventReceiver context, io.reactivex.rxjava3.functions.Action action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void accept(Object value) throws Throwable {
      AppEventReceiver receiver = this.context;
      io.reactivex.rxjava3.functions.Action next = this.action;
      // A value that isn't a Boolean fails here with ClassCastException. A null value passes the
      // cast but throws NullPointerException when it is unboxed a few lines below, after the
      // receiver check.
      Boolean allowed = (Boolean)value;
      Objects.requireNonNull(receiver);
      SafeRunnerImpl runner = SafeRunnerImpl.instance;
      boolean allowedValue = allowed;
      // If the delegate throws, the exception is logged with an empty message and swallowed, so
      // the logging, the event and the wrapped action still run.
      try {
         SafeRunnerImpl.delegate.onChanged(allowedValue);
      } catch(Exception e) {
         LogCenter.logException(e, "");
      }
      if(!allowed) {
         AppStateHolder stateHolder = AppStateHolder.instance;
         LogCenter.AppLogger logger = AppConstants.getCacheDir();
         byte[] bytes = {104, 7, 100, 15, 124, 31, 109, 8, 109, 3, 92, 51, 85, 51};
         // undo the chained XOR
         int previous;
         // Decodes from the last index down to 1, XORing each byte with the byte before it, then
         // XORs byte 0 with a fixed key. Going downward matters because each predecessor must
         // still hold its stored value when it is used.
         for(int index = 13; index >= 1; index = previous) {
            byte current = bytes[index];
            previous = index - 1;
            bytes[index] = (byte)(current ^ bytes[previous]);
         }
         bytes[0] = (byte)((byte)4 ^ bytes[0]);
         logger.logMessage(new String(bytes, kotlin.text.Charsets.UTF_8));
         byte[] keyBytes = {-98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60};
         // undo the chained XOR
         int previousKey;
         for(int keyIndex = 17; keyIndex >= 1; keyIndex = previousKey) {
            byte current = keyBytes[keyIndex];
            previousKey = keyIndex - 1;
            keyBytes[keyIndex] = (byte)(current ^ keyBytes[previousKey]);
         }
         keyBytes[0] = (byte)((byte)220 ^ keyBytes[0]);
         // The event name comes from the same 18-byte table that FailureReporter and GuardedRunner
         // use. Only the code passed to createParams differs, here 3.
         EventDispatcher.dispatchEvent(new String(keyBytes, kotlin.text.Charsets.UTF_8),
               receiver.createParams(3));
      }
      LogCenter.AppLogger logger = AppConstants.getCacheDir();
      byte[] bytes = {27, 94, 9, 90, 5, 86, 6, 74, 11, 88, 16, 79, 28, 75, 2, 86, 21, 93, 2, 77, 3};
      // undo the chained XOR
      int previous;
      for(int index = 20; index >= 1; index = previous) {
         byte current = bytes[index];
         previous = index - 1;
         bytes[index] = (byte)(current ^ bytes[previous]);
      }
      bytes[0] ^= (byte)85;
      logger.logInfo(new String(bytes, kotlin.text.Charsets.UTF_8));
      // Runs for both true and false, after the logging. Because accept declares Throwable,
      // anything the action throws propagates to the caller.
      next.run();
   }
}
