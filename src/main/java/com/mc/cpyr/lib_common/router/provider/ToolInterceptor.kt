package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.framework.base.core.kit.interceptor.Interception

/**
 * 以 ARouter 服务形式提供的拦截器
 */
interface ToolInterceptor : IProvider, Interception.Interceptor {

}
