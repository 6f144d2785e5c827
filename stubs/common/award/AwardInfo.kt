// Stand-in for the award SDK's init info (SDK not available): what the builder was given.
package common.award

import common.award.sdk.screen.ScreenSize

class AwardInfo(builder: Builder) {
    val screenSize: ScreenSize? = builder.screenSize

    class Builder {
        var screenSize: ScreenSize? = null
    }
}
