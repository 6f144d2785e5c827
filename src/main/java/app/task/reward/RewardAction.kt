package app.task.reward

/** The check before a claim: [claim] tells whether the claim may go on. */
abstract class RewardAction {
    abstract suspend fun claim(): Boolean
}
