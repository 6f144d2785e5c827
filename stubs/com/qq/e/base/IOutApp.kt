// Stand-in for the Tencent GDT SDK's IOutApp (the SDK cannot be had): the mark of an activity shown outside the app (the lock-screen page); it has no members that the code calls.
package com.qq.e.base

interface IOutApp
