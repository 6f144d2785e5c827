package app.data.item.dao

/** The steps a scene runs, under a menu text and a title. */
class TabGroup(val menu: String, val title: String, val items: List<FlowTrigger>)
