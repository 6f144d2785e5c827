/*
 * Loads config as a Single of Boolean. Any load error is reported through FailureReporter and then
 * replaced with FALSE, so CompletionHandler always receives a Boolean. The onFinally action runs
 * once the Single finishes.
 */
package app.async.callbacks;

import java.util.Objects;

public final class FinallyRunner implements io.reactivex.rxjava3.functions.Action {
   public final AppEventReceiver context;
   public final io.reactivex.rxjava3.functions.Action onFinally;
   public final io.reactivex.rxjava3.functions.Action action;

   public FinallyRunner(AppEventReceiver context, io.reactivex.rxjava3.functions.Action onFinally, io.reactivex.rxjava3.functions.Action action) {
      this.context = context;
      this.onFinally = onFinally;
      this.action = action;
   }

   @Override
   public final void run() {
      AppEventReceiver receiver = this.context;
      io.reactivex.rxjava3.functions.Action finallyAction = this.onFinally;
      io.reactivex.rxjava3.functions.Action next = this.action;
      Objects.requireNonNull(receiver);
      io.reactivex.rxjava3.core.Single source = AppStateHolder.instance.loadConfigObservable();
      FailureReporter failureReporter = new FailureReporter(receiver);
      // doOnError sees the real error. onErrorReturnItem then turns it into false, so a failed
      // load reaches CompletionHandler like a false result: it dispatches code 3 and still runs
      // the next action.
      io.reactivex.rxjava3.core.Single guarded = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(source,
            failureReporter).onErrorReturnItem(Boolean.FALSE);
      // A null onFinally fails here with this message, before anything subscribes.
      Objects.requireNonNull(finallyAction, "onFinally is null");
      new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(guarded, finallyAction)
         .subscribe(new CompletionHandler(receiver, next), new RunnableConsumer(next));
   }
}
