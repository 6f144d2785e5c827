/*
 * Records a sign-in on the early-rise view model and persists it. It marks the state signed in,
 * appends the current time to history, updates the count, then saves the whole state under the
 * sign-in key and tracks the subscription.
 */
package app.signin.ui2

import app.cache.json.CacheStore
import app.log.VLog
import app.signin.db.model.GetUpEarlyData
import app.signin.getupearly.SaveErrorConsumer
import app.signin.getupearly.SaveWaterSignSuccessConsumer
import com.cc.bb.apacket07.signIn.view.GetUpEarlyFragment
import java.util.Objects

class SaveSignInLambda(
    val owner: GetUpEarlyFragment.SignInAction
) : Function1<Int, Unit> {

    override fun invoke(signId: Int) {
        val fragment = owner.fragment
        val viewModel = fragment.viewModel

        viewModel.signState.signedIn = true
        viewModel.signState.history.add(GetUpEarlyData.SignInHistory(System.currentTimeMillis()))
        viewModel.updateEarlyCount()

        // Throws NullPointerException before anything is saved if the repository is missing, while
        // the in-memory changes above remain.
        Objects.requireNonNull(viewModel.getRepository())
        // save may return null, in which case nothing subscribes and null goes to addDisposable.
        viewModel.addDisposable(CacheStore.instance.save("morning:sign:in:db", viewModel.signState)
            ?.subscribe(
                SaveWaterSignSuccessConsumer,
                SaveErrorConsumer
            ))
        VLog.scoped("get:up:early:vm").error("save water sign in db fail!")
    }
}
