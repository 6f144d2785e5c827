/*
 * Logs only the message of a Throwable at warning level, without the stack trace; the class has no
 * state, so one shared INSTANCE is used.
 */
package app.async.callbacks;

public final class MessageLogger implements io.reactivex.rxjava3.functions.Consumer {
   public static final MessageLogger INSTANCE = new MessageLogger();

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      AppEventReceiver receiver = AppEventReceiver.instance;
      AppConstants.getCacheDir().logWarn(error.getMessage());
   }
}
