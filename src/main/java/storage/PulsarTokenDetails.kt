package storage

/**
 * What the OOB registration reads and keeps on the device: the device's id and the client id the
 * bank hands out on activation.
 */
interface PulsarTokenDetails {
    fun getDeviceId(): String?

    fun storeClientId(clientId: String)
}
