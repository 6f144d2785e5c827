// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served by Maven Central): the called members only,
// the screen size and the design size in dp that the app's adapt listener (app.lifecycle.AutoSizeAdapter) sets.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    private var designWidth = 0
    private var designHeight = 0

    fun setDesignWidthInDp(value: Int): AutoSizeConfig = apply { designWidth = value }

    fun setDesignHeightInDp(value: Int): AutoSizeConfig = apply { designHeight = value }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
