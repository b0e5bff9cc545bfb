/*
 * Places something either before or after a piece of text.
 */
package contentstate.model

sealed class TextPosition {
    data object BeforeText : TextPosition()
    data object AfterText : TextPosition()
}
