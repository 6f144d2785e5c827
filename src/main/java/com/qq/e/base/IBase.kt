package com.qq.e.base

/** Marks the app's own base activities (BaseLifecycleActivity and the pages on it); app.lifecycle4.ActivityTracker does not finish them. */
interface IBase
