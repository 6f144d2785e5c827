package app.fragment.router

import app.ads.sdk.payload.TabsConfig
import base.core.activity.AppBaseActivity

class RouteParams(val routeKey: AppBaseActivity, val request: TabsConfig.TabEntry?)
