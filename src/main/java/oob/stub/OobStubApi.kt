package oob.stub

/**
 * The OOB API of the stub builds: the same endpoints as OobApi, which the stub backend answers. Only
 * the stub flag selects it (ApiServiceModule).
 */
interface OobStubApi : OobApi
