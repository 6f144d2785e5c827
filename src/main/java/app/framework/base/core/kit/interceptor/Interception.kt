package app.framework.base.core.kit.interceptor

/** Interception of the app's navigations; its interceptors declare no member that any caller uses. */
class Interception {
    interface Interceptor
}
