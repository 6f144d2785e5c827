/*
 * Holds a process-wide observable float that stays unset until assigned.
 */
package app.chat.list.viewmodel

import androidx.lifecycle.MutableLiveData

object ChatConfig {
    var floatState = MutableLiveData<Float>()
}
