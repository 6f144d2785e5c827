package app.framework.common.core.task.step.base

/** The base of the launcher's splash steps. */
open class BaseSplashStep
