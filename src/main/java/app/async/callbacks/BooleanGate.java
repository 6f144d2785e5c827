/*
 * Receives a Boolean from a reactive stream and acts on it. On false it logs a message and
 * dispatches the shared event with parameters from receiver.createParams(4). On true it runs the
 * wrapped action and prints anything that action throws, so the failure does not reach the stream.
 */
package app.async.callbacks;

import app.debug.EventDispatcher;
import app.shared.logging.core.impl.log.LogCenter;
import java.util.Objects;

public final class BooleanGate implements io.reactivex.rxjava3.functions.Consumer {
   public final AppEventReceiver context;
   public final io.reactivex.rxjava3.functions.Action action;

   public BooleanGate(AppEventReceiver context, io.reactivex.rxjava3.functions.Action action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      AppEventReceiver receiver = this.context;
      io.reactivex.rxjava3.functions.Action next = this.action;
      // A non-Boolean value throws ClassCastException here, and a null value throws
      // NullPointerException when it is unboxed in the if below.
      Boolean allowed = (Boolean)value;
      // The receiver is checked before branching, so a null context fails even when the value is
      // true.
      Objects.requireNonNull(receiver);
      if(!allowed) {
         LogCenter.AppLogger logger = AppConstants.getCacheDir();
         byte[] bytes = {-88, -51, -95, -64, -71, -22, -113, -20, -125, -19, -119};
         // undo the chained XOR
         int previous;
         // The loop walks from the last index down to 1 and XORs each byte with its predecessor.
         // Going backwards matters because each step must read the predecessor before that byte is
         // itself rewritten. Index 0 is then XORed with a fixed constant.
         for(int index = 10; index >= 1; index = previous) {
            byte current = bytes[index];
            previous = index - 1;
            bytes[index] = (byte)(current ^ bytes[previous]);
         }
         bytes[0] = (byte)((byte)236 ^ bytes[0]);
         logger.logMessage(new String(bytes, kotlin.text.Charsets.UTF_8));
         // The same 18-byte array is decoded in every handler that dispatches, so they all share
         // one event name; only the createParams code differs (4 here).
         byte[] keyBytes = {-98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60};
         // undo the chained XOR
         int previousKey;
         for(int keyIndex = 17; keyIndex >= 1; keyIndex = previousKey) {
            byte current = keyBytes[keyIndex];
            previousKey = keyIndex - 1;
            keyBytes[keyIndex] = (byte)(current ^ keyBytes[previousKey]);
         }
         keyBytes[0] = (byte)((byte)220 ^ keyBytes[0]);
         EventDispatcher.dispatchEvent(new String(keyBytes, kotlin.text.Charsets.UTF_8),
               receiver.createParams(4));
      } else {
         try {
            next.run();
         } catch(Throwable e) {
            e.printStackTrace();
         }
      }
   }
}
