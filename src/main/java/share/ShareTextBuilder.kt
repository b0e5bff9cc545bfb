package share

/**
 * Builds the texts that combine several labels into one line.
 */
object ShareTextBuilder {

    /**
     * Joins the labels that are not blank with " | ", in the given order; all blank gives "".
     */
    fun joinLabels(vararg labels: String): String =
        labels.filter { it.isNotBlank() }.joinToString(" | ")
}
