/*
 * Declares a splash step that takes all of its behaviour from BaseSplashStep without changes.
 */
package app.startup.splash

import app.framework.common.core.task.step.base.BaseSplashStep

class SplashFallback : BaseSplashStep()
