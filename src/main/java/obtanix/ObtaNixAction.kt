/*
 * Sealed set of two actions: exit, or restart the scan.
 */
package obtanix

sealed interface ObtaNixAction {
  data object Exit : ObtaNixAction

  data object RestartScan : ObtaNixAction
}
