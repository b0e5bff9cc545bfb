/*
 * Describes text as nothing, a literal char sequence, one meant to carry links, or a string or
 * plural resource with format arguments, turned into a string by the resolve extension.
 */
package contentstate.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.io.Serializable

sealed class TextSpec {
    object Empty : TextSpec()

    data class Plain(val text: CharSequence) : TextSpec()

    data class PlainWithLinks(var text: CharSequence) : TextSpec()

    data class StringResource @JvmOverloads constructor(
        @StringRes
        val stringResId: Int,
        val arguments: List<Serializable> = emptyList(),
    ) : TextSpec()

    /**
     * Unlike StringResource, the arguments here have no default and must always be passed.
     */
    data class PluralResource(
        @PluralsRes
        var pluralResId: Int,
        var quantity: Int,
        var arguments: List<Serializable>,
    ) : TextSpec()
}
