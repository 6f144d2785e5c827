/*
 * An empty ApiViewModel subclass, shared per activity by NewsListFragment.
 */
package app.ad.fragment.display

import com.app.api.base.ApiViewModel

class AwardInfo : ApiViewModel()
