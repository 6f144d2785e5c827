/*
 * Declares SessionHolderA, which adds nothing to HolderBase.
 */
package app.holder.a

import app.holder.base.HolderBase

class SessionHolderA : HolderBase()
