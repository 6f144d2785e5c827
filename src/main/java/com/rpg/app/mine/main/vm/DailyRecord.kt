package com.rpg.app.mine.main.vm

import app.wallet.adapter.flag.ToggleFlags

/** The rpg mine page's day, as it is saved: when it was saved, the gift grid's packets and the videos watched. */
data class DailyRecord(val time: Long, val coins: MutableList<ToggleFlags>, val count: Int)
