package insurance

/**
 * The tabs of the life insurance pager (dashboard2.DashboardPagerAdapter), in page order: only the
 * overview exists.
 */
enum class DashboardTab {
    OVERVIEW
}
