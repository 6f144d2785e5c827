/*
 * Declares an empty abstract base class that has no members.
 */
package app.award

abstract class AwardBase
