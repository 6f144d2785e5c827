package com.qq.e.base

/** Marks the app's own base activities (BaseLifecycleActivity and the pages on it); ActivityTracker counts them. */
interface IBase
