package app.holder.base

/** The base of the session holders (app.holder.a, app.holder.b); they call nothing on it. */
abstract class HolderBase
