/*
 * Runs the wrapped action only when the current session's remote configuration has a feed
 * configuration whose isJ1On flag is true. Otherwise it skips the action and dispatches an event
 * built from the receiver with code 131. The session and the flag are read on every run, so a
 * configuration change takes effect on the next call.
 */
package app.async.callbacks;

import app.ads.sdk.payload.FeedConfig;
import app.config.online.RemoteConfig;
import app.config.online.SessionManager;
import app.debug.EventDispatcher;
import java.util.Objects;

public final class GuardedRunner implements io.reactivex.rxjava3.functions.Action {
   public final AppEventReceiver context;
   public final io.reactivex.rxjava3.functions.Action action;

   public GuardedRunner(AppEventReceiver context, io.reactivex.rxjava3.functions.Action action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void run() throws Throwable {
      AppEventReceiver receiver = this.context;
      io.reactivex.rxjava3.functions.Action next = this.action;
      Objects.requireNonNull(receiver);
      AppStateHolder stateHolder = AppStateHolder.instance;
      RemoteConfig remoteConfig = SessionManager.INSTANCE.getSessionOrEmpty();
      FeedConfig feedConfig;
      if(remoteConfig != null) {
         feedConfig = remoteConfig.getFeedConfig();
      } else {
         feedConfig = null;
      }
      // A missing session or a missing feed configuration counts as off, so in those cases the
      // event is sent instead of running the action.
      if(feedConfig != null ? feedConfig.isJ1On() : false) {
         next.run();
      } else {
         byte[] keyBytes = {-98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60};
         // undo the chained XOR
         int previous;
         // Uses the same downward XOR decoding as the other two handlers, applied to the shared
         // 18-byte event-name table.
         for(int index = 17; index >= 1; index = previous) {
            byte current = keyBytes[index];
            previous = index - 1;
            keyBytes[index] = (byte)(current ^ keyBytes[previous]);
         }
         keyBytes[0] = (byte)((byte)220 ^ keyBytes[0]);
         // The event name is the same as in CompletionHandler (code 3) and FailureReporter (code
         // 6); code 131 distinguishes this skipped-action case.
         EventDispatcher.dispatchEvent(new String(keyBytes, kotlin.text.Charsets.UTF_8),
               receiver.createParams(131));
      }
   }
}
