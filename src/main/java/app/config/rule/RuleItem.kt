package app.config.rule

/** One side of a question's phrase around its blank: the text left or right of the character to fill in. */
data class RuleItem(val text: String)
