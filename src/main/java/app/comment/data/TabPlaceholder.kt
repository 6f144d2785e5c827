/*
 * Empty class with no members, state or behavior of its own.
 */
package app.comment.data

class TabPlaceholder
