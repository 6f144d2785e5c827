package app.comment.data

import android.content.Context

/** The feed's service helper that ServiceHolder keeps for its context; nothing calls a member of it. */
class ServiceHelper(val context: Context)
