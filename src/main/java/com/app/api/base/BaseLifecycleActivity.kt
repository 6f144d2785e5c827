/*
 * Base activity whose onCreate drives subclass setup through four abstract hooks in a fixed order.
 */
package com.app.api.base

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseLifecycleActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are created first, so initParam, initListener and initData can use them; only
        // initParam receives the saved state.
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
