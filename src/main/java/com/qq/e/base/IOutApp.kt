package com.qq.e.base

/** Marks the pages shown outside the app; app.lifecycle4.ActivityTracker finishes them even when they are [IBase]. */
interface IOutApp
