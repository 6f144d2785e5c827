/*
 * Resource case wrapping one value, exposed to Java as a plain field via @JvmField.
 */
package app.toast

class Success<T>(@JvmField val value: T) : Resource<T>()
