/*
 * Declares an empty interface that has no members at all.
 */
package app.page.dao

interface SessionContract
