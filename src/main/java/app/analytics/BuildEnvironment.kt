package app.analytics

/**
 * The analytics account set-up per environment: the account, its profile, the environment name and
 * the data source id, in the order TealiumManager.initialize takes them.
 */
enum class BuildEnvironment(
    val resourceName: String,
    val profileName: String,
    val customEnvironment: String,
    val dataSource: String
) {
    PROD("priletia", "mobile", "prod", "prod01"),
    DEV("priletia", "mobile", "dev", "dev01")
}
