/*
 * Logs any Throwable it receives at error level, with a fixed message decoded from a byte array.
 * The class has no state, so one shared INSTANCE serves every subscription.
 */
package app.async.callbacks;

import app.shared.logging.core.impl.log.LogCenter;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      AppEventReceiver receiver = AppEventReceiver.instance;
      LogCenter.AppLogger logger = AppConstants.getCacheDir();
      byte[] bytes = {-127, -18, -128, -13, -102, -2, -101, -23, -55, -70, -42, -10, -109, -31, -109, -4, -114};
      // undo the chained XOR
      int previous;
      // The 17-byte message is decoded back to front: indices 16 down to 1 are XORed with their
      // predecessors, then index 0 is XORed with 226.
      for(int index = 16; index >= 1; index = previous) {
         byte current = bytes[index];
         previous = index - 1;
         bytes[index] = (byte)(current ^ bytes[previous]);
      }
      bytes[0] = (byte)((byte)226 ^ bytes[0]);
      // The cast above throws ClassCastException if the value is not a Throwable.
      logger.logError(error, new String(bytes, kotlin.text.Charsets.UTF_8));
   }
}
