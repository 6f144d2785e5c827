package app.timeout

/** One step of a page's chain of steps: [execute] does its work and answers whether the chain goes on at once. */
abstract class BaseStep {
    abstract suspend fun execute(): Boolean
}
