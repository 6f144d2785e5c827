package app.host.view

import android.view.ViewGroup

fun of(group: ViewGroup): ViewGroupHost = ViewGroupHost(group)
