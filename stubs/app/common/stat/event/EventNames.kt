// Stand-in that decodes nothing: the three hidden close-event names of the flow's banner page, as the shared placeholder.
package app.common.stat.event

import hidden.placeholder

object EventNames {
    fun firstCloseEvent(): String = placeholder("app.common.stat.event.EventNames", 1)
    fun secondCloseEvent(): String = placeholder("app.common.stat.event.EventNames", 2)
    fun thirdCloseEvent(): String = placeholder("app.common.stat.event.EventNames", 3)
}
