package com.tz.gg.pipe.web

import app.base.AppBaseActivity

// Coroutine body used by the web page to close its hosting activity.
suspend fun AppBaseActivity.WebFragmentCoroutine(){
    finishKotlin()
}
