/*
 * Declares SessionHolderB, which adds nothing to HolderBase.
 */
package app.holder.b

import app.holder.base.HolderBase

class SessionHolderB : HolderBase()
