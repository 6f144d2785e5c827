/*
 * Handles an error emitted by an RxJava stream. It dispatches an event built from the receiver
 * with code 6, logs the throwable at error level with a decoded message, then hands it to
 * SafeRunnerImpl.INSTANCE.onError.
 */
package app.async.callbacks;

import app.debug.EventDispatcher;
import app.shared.logging.core.impl.log.LogCenter;
import java.util.Objects;

public final class FailureReporter implements io.reactivex.rxjava3.functions.Consumer {
   public final AppEventReceiver context;

   public FailureReporter(AppEventReceiver context) {
      this.context = context;
   }

   @Override
   public final void accept(Object value) {
      AppEventReceiver receiver = this.context;
      // A value that isn't a Throwable fails here with ClassCastException, before any event is
      // sent.
      Throwable error = (Throwable)value;
      Objects.requireNonNull(receiver);
      byte[] keyBytes = {-98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60};
      // undo the chained XOR
      int previous;
      // Uses the same downward decoding as CompletionHandler, and the event name matches the one
      // used there and in GuardedRunner.
      for(int index = 17; index >= 1; index = previous) {
         byte current = keyBytes[index];
         previous = index - 1;
         keyBytes[index] = (byte)(current ^ keyBytes[previous]);
      }
      keyBytes[0] = (byte)((byte)220 ^ keyBytes[0]);
      EventDispatcher.dispatchEvent(new String(keyBytes, kotlin.text.Charsets.UTF_8),
            receiver.createParams(6));
      LogCenter.AppLogger logger = AppConstants.getCacheDir();
      byte[] bytes = {82, 62, 30, 109, 26, 115, 7, 100, 12, 44, 73, 59, 73, 38, 84};
      // undo the chained XOR
      int previousByte;
      for(int byteIndex = 14; byteIndex >= 1; byteIndex = previousByte) {
         byte current = bytes[byteIndex];
         previousByte = byteIndex - 1;
         bytes[byteIndex] = (byte)(current ^ bytes[previousByte]);
      }
      bytes[0] = (byte)((byte)57 ^ bytes[0]);
      logger.logError(error, new String(bytes, kotlin.text.Charsets.UTF_8));
      // Called last, so the event and the log entry are already recorded even if onError throws.
      SafeRunnerImpl.INSTANCE.onError(error);
   }
}
