/*
 * Pairs a callback with an optional text spec that describes it.
 */
package contentstate.model

data class EmeraldActionSpec(
  val action: () -> Unit,
  val contentDescription: TextSpec?
)
