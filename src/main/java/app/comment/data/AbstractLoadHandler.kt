/*
 * Abstract base for load handlers, implementing ResultCallback with no members of its own.
 */
package app.comment.data

abstract class AbstractLoadHandler : ResultCallback
