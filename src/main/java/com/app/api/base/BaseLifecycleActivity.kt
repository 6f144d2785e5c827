package com.app.api.base

import android.os.Bundle
import com.qq.e.base.IBase
import o0O00o00.o00o0oO.oOoo00Oo.ooOoooOO

abstract class BaseLifecycleActivity : ooOoooOO(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initParam(savedInstanceState)
        initListener()
        initData()
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun initView()

    abstract fun initParam(savedInstanceState: Bundle?)
}
