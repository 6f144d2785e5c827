package norvarex.ui.container.tab

import androidx.fragment.app.Fragment
import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.lifecycle.util.LogHelper
import cn.dwkandroidrwd.hypctsoptic.R

/** Puts a loaded tab page into the fragment's content view; a failed load is logged. */
class ResultConsumer(val fragment: AboutBindingFragment) : ConsumerAction<Result2<Fragment>> {
    override fun accept(data: Result2<Fragment>) {
        val page = data.payload
        if (data.isSuccess() && page != null && fragment.isAdded) {
            fragment.childFragmentManager.beginTransaction().replace(R.id.content_view, page).commitAllowingStateLoss()
        } else {
            LogHelper.logInfo(fragment.feedUrl, "${data.code} ${data.message}")
        }
    }
}
