package unnamed

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * What the wallet page does with the statuses of its two ad slots (the feed slot on top, the banner below):
 * a slot shows its ad or stays empty by itself, so the page takes no further step.
 */
enum class AdStatusAction : (AdStatus) -> Unit {
    STATUS_CHECK,
    STATUS_REPORT;

    override fun invoke(status: AdStatus) {
    }
}
