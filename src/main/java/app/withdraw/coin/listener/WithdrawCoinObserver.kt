/*
 * Passes each withdraw result to the shared task executor as a WithdrawResultTask, which shows a
 * dialog or a toast.
 */
package app.withdraw.coin.listener

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistory
import app.thread.TaskExecutor as FragmentExecutors
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawCoinObserver<T : WithdrawHistory>(val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(result: T) {
        FragmentExecutors.getInstance().execute(WithdrawResultTask(this, result))
    }
}
