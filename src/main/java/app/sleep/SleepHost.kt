/*
 * Ad manager subclass that holds the BaseFragment passed to it.
 */
package app.sleep

import app.ads.AdManager
import app.lib.base.core.common.ui.BaseFragment

class SleepHost(val fragmentManager: BaseFragment) : AdManager() {
}
