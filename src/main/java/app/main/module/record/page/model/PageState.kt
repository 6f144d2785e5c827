/*
 * Holds four nullable paging numbers on a Timestamped base, with equality, hashing and a text form
 * built only from those four fields.
 */
package app.main.module.record.page.model

import app.cache.json.Timestamped
import o0O00o00.oO0o0o.oOOo0OO

// 分页记录数据类
class PageState(var pageIndex: Int?, var pageCount: Int?, var pageLimit: Int?, var pageTotal: Int?) : Timestamped() {

    /**
     * No-argument form leaves every field null.
     */
    constructor() : this(null, null, null, null)

    /**
     * Only the four paging fields are compared; any Timestamped state is ignored, and the same
     * reference returns true at once.
     */
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other is PageState) {
        pageIndex == other.pageIndex &&
                pageCount == other.pageCount &&
                pageLimit == other.pageLimit &&
                pageTotal == other.pageTotal
    } else {
        false
    }

    /**
     * Fields are folded with multiplier 31, and a null field hashes to 0; for example, pageIndex 1
     * with the rest null gives 31*31*31 = 29791. All fields are var, so changing one alters the
     * hash of an instance already stored in a hash set or map.
     */
    override fun hashCode() =
            (31 * (31 * (31 * (pageIndex.hashCode()) + (pageCount.hashCode())) + (pageLimit.hashCode())) + (pageTotal.hashCode()))

    /**
     * Each field value follows a string returned by one of the helper calls, and the filled
     * builder is passed to a final call whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 60)).append(pageIndex)
                .append(oOOo0OO.ooO0Oo(byteArrayOf(), 18)).append(pageCount)
                .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 206)).append(pageLimit)
                .append(oOOo0OO.ooO0Oo(byteArrayOf(), 210)).append(pageTotal)
        return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.o0o0O00(byteArrayOf(-13), 218, builder)
    }

}
