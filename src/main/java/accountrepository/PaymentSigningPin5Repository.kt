package accountrepository

/**
 * The repository of the five-digit PIN signing screen. The signing itself goes through
 * GalriRexService, so this one declares no calls.
 */
interface PaymentSigningPin5Repository
