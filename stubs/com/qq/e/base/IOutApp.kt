// Stand-in for the Tencent GDT SDK's marker (not served): an activity that is shown over other apps.
package com.qq.e.base

interface IOutApp
