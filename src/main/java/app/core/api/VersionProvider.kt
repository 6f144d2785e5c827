/*
 * Exposes a version as four integer parts, from major to build.
 */
package app.core.api

/**
 * 版本信息提供者
 */
interface VersionProvider {
    val majorVersion: Int
    val minorVersion: Int
    val patchVersion: Int
    val buildNumber: Int
}
