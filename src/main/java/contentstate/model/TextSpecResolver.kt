/*
 * Turns a TextSpec into a String, or null for Empty; toString keeps no spans from Plain or
 * PlainWithLinks, and resource arguments are spread as format arguments.
 */
package contentstate.model

import android.content.res.Resources

fun TextSpec.resolve(resources: Resources) = when (this) {
    is TextSpec.Empty -> null
    is TextSpec.Plain -> text.toString()
    is TextSpec.PlainWithLinks -> text.toString()
    is TextSpec.PluralResource -> resources.getQuantityString(
        pluralResId,
        quantity,
        *arguments.toTypedArray()
    )
    is TextSpec.StringResource -> resources.getString(stringResId, *arguments.toTypedArray())
}
