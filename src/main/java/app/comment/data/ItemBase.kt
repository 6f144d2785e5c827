/*
 * Declares an empty abstract base type with no members.
 */
package app.comment.data

abstract class ItemBase
