package com.cc.bb.base.b

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The tip of the running tab's page: whether its gold can be had now, and the message shown when it cannot. */
class TaskViewModel : ViewModel() {
    val available = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
}
