/*
 * Declares a suspending call that signs a transaction from an untyped request and returns an
 * ApiResult.
 */
package accountrepository

interface GalriRexService {
    suspend fun signTransaction(galriRexRequest: Any?): app.payment2.ApiResult
}
