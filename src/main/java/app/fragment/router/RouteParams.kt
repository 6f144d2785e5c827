/*
 * Pairs an activity with an optional tab entry, for use by the route mappers.
 */
package app.fragment.router

import app.ads.sdk.payload.TabsConfig
import app.base.AppBaseActivity

class RouteParams(val routeKey: AppBaseActivity, val request: TabsConfig.TabEntry?)
