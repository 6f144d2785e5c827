package app.ads.sdk.payload

import java.util.concurrent.Callable

/**
 * 长整型值可调用类
 * 简单封装长整型值，提供Callable接口
 * 
 * @param V 未使用的类型参数
 */
class LongValueCallable<V>(val value: Long) : Callable<Long> {
    /**
     * 调用计算
     * 直接返回存储的值
     * 
     * @return 存储的长整型值
     */
    override fun call(): Long = value
}
