// Stand-in for the content engine's page config and its source (the engine is not available): plain holders.
package content.engine.core.data.model

class CodeConfig {
    var code: String? = null
    var source: String? = null
    var isDirect = false
    var isOnline = false
}

class CodeSource(val config: CodeConfig)
