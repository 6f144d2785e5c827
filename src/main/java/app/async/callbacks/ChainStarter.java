/*
 * Runs AppProxy.isStartAllowed on the io scheduler and delivers the result on the Android main
 * thread to a ResultHandler that holds the receiver and the next action. run returns at once, so
 * the next action runs later, if it runs at all.
 */
package app.async.callbacks;

import app.debug.AppProxy;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ChainStarter implements io.reactivex.rxjava3.functions.Action {
   public final AppEventReceiver context;
   public final io.reactivex.rxjava3.functions.Action action;

   public ChainStarter(AppEventReceiver context, io.reactivex.rxjava3.functions.Action action) {
      this.context = context;
      this.action = action;
   }

   @Override
   public final void run() {
      AppEventReceiver receiver = this.context;
      io.reactivex.rxjava3.functions.Action next = this.action;
      Objects.requireNonNull(receiver);
      AppProxy proxy = AppProxy.INSTANCE;
      // Wrapping the check in a Callable delays it until subscription, so it runs on the io thread
      // and not on the caller's thread.
      Callable callable = () -> {
         return proxy.isStartAllowed();
      };
      new io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable<>(callable)
         .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
         .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
         .subscribe(new ResultHandler(receiver, next),
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
   }
}
