/*
 * Companion holds an always-null EMPTY and one shared Int counter LiveData.
 */
package app.redpack.holder

import androidx.lifecycle.MutableLiveData

class RedPackHolder {
    companion object {
        val EMPTY: RedPackHolder? = null

        val counter = MutableLiveData<Int>();
    }
}
