// Stand-in for the award SDK's init info (SDK not available): built from the builder the app fills; nothing reads it back.
package common.award

import common.award.sdk.screen.ScreenSize

class AwardInfo(builder: Builder) {
    class Builder {
        var screenSize: ScreenSize? = null
    }
}
