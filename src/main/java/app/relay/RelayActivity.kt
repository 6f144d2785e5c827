package app.relay

import androidx.appcompat.app.AppCompatActivity

/** The relay page that [app.async.callbacks.FinishAfterDelay] closes after its delay. */
open class RelayActivity : AppCompatActivity()
