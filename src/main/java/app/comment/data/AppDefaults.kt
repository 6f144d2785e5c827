/*
 * Internal class with no body, members or constructor parameters declared.
 */
package app.comment.data

internal class AppDefaults
