package app.data.item.dao

/** One step of a scene's progress list: its text, the work it runs and its state (2 running, 3 done). */
class FlowTrigger(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 0
}
