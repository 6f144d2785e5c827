package app.sleep.model

import app.cache.json.Timestamped

/**
 * The body data that the local body page (`com.cc.bb.apacket07.body.view.BodyFragment`) saves under "body:db" as its
 * `BodyData` and reads back through its view model (`app.sleep.rx.SleepViewModel`) as this: one record, in the order
 * that the page gives it: the gender (1 male, 2 female), the birth year, the height and the weight.
 */
class SleepState(
    var startHour: Int? = null,
    var startMinute: Int? = null,
    var endHour: Int? = null,
    var endMinute: Int? = null,
) : Timestamped()
