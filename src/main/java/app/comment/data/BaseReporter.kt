/*
 * Abstract base for Reporter implementations; adds no members of its own.
 */
package app.comment.data

abstract class BaseReporter : Reporter {
}
