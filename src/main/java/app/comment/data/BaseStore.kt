/*
 * Abstract ResultCallback base that declares no members of its own.
 */
package app.comment.data

abstract class BaseStore : ResultCallback
