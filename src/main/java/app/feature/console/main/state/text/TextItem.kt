package app.feature.console.main.state.text

/** A console line as ContentFlowBinding shows it: its label (built once from index and name) and its caption. */
class TextItem {
    @JvmField
    var index = 0

    @JvmField
    var name: String = ""

    @JvmField
    var label: String? = null

    @JvmField
    var caption: CharSequence? = null
}
