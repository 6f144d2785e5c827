package app.phrase.model

/** The phrase variants that [app.gold.award.Phrases.pickPhrase] chooses from by index (1..3, else the fallback). */
data class PhraseSet(
    val first: String,
    val second: String,
    val third: String,
    val fallback: String,
)
