// Stand-in for the hidden salt that RequestSigner appends before hashing: it decodes nothing and gives the shared placeholder.
package app.config.signing.common.suffix

object SignatureSuffix {
    fun value(): String = hidden.placeholder("app.config.signing.common.suffix.SignatureSuffix", 0)
}
