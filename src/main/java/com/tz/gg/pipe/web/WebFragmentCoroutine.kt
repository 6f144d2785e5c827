package com.tz.gg.pipe.web

import com.app.core.lib.ui.base.AppBaseActivity

// Coroutine body used by the web page to close its hosting activity.
suspend fun AppBaseActivity.WebFragmentCoroutine(){
    finishKotlin()
}
