/*
 * On false it logs a warning and dispatches the shared event with code 2. On true it runs the
 * wrapped Runnable directly, on whichever thread delivered the value, without catching anything it
 * throws.
 */
package app.async.callbacks;

import app.debug.EventDispatcher;
import app.shared.logging.core.impl.log.LogCenter;
import java.util.Objects;

public final class ConditionalRunner implements io.reactivex.rxjava3.functions.Consumer {
   public final AppEventReceiver context;
   public final Runnable action;

   public ConditionalRunner(AppEventReceiver context, Runnable action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      AppEventReceiver receiver = this.context;
      Runnable next = this.action;
      // A null or non-Boolean value fails here or at the unboxing below, before either branch
      // runs.
      Boolean allowed = (Boolean)value;
      Objects.requireNonNull(receiver);
      if(!allowed) {
         LogCenter.AppLogger logger = AppConstants.getCacheDir();
         byte[] bytes = {42, 69, 38, 77, 109, 30, 110, 2, 99, 16, 120, 88, 126, 94, 43, 69, 41, 70, 37, 78, 110, 15,
               107, 75, 56, 79, 38, 82, 49, 89, 121, 22, 112, 22};
         // undo the chained XOR
         int previous;
         // This decodes 34 bytes with the same scheme: indices 33 down to 1 are XORed with their
         // predecessors, then index 0 is XORed with 70.
         for(int index = 33; index >= 1; index = previous) {
            byte current = bytes[index];
            previous = index - 1;
            bytes[index] = (byte)(current ^ bytes[previous]);
         }
         bytes[0] = (byte)((byte)70 ^ bytes[0]);
         logger.logWarn(new String(bytes, kotlin.text.Charsets.UTF_8));
         byte[] keyBytes = {-98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60};
         // undo the chained XOR
         int previousKey;
         for(int keyIndex = 17; keyIndex >= 1; keyIndex = previousKey) {
            byte current = keyBytes[keyIndex];
            previousKey = keyIndex - 1;
            keyBytes[keyIndex] = (byte)(current ^ keyBytes[previousKey]);
         }
         keyBytes[0] = (byte)((byte)220 ^ keyBytes[0]);
         // Code 2 tells this rejection apart from codes 3, 4, 6 and 131, which the other handlers
         // send under the same event name.
         EventDispatcher.dispatchEvent(new String(keyBytes, kotlin.text.Charsets.UTF_8),
               receiver.createParams(2));
      } else {
         // Unlike BooleanGate, an exception from the Runnable propagates to whoever called accept.
         next.run();
      }
   }
}
