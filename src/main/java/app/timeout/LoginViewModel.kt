/*
 * Declares LoginViewModel as a subclass of AwardInfo.Logger, calling its no-argument constructor
 * and adding no members of its own.
 */
package app.timeout

class LoginViewModel : AwardInfo.Logger()
