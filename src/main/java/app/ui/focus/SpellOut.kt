package app.ui.focus

/**
 * A code as a screen reader should read it: one character at a time ("1234" reads "1 2 3 4").
 */
fun spellOut(text: String): String = text.toList().joinToString(" ")
