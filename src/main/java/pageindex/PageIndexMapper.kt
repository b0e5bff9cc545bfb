/*
 * Maps page id strings to an integer index using one of two tables, chosen by the shared
 * pageIncluded flag.
 */
package pageindex

object PageIndexMapper {

    /**
     * Shared mutable state for the whole object; set it with updatePageIncluded before calling
     * pageIndex.
     */
    var pageIncluded: Boolean = false

    /**
     * Any unknown id returns 14. The general terms id is listed only in the included table, so it
     * also returns 14 when the flag is false.
     */
    fun pageIndex(pageid: String): Int =
        if (pageIncluded)
            when (pageid) {
                "page_pbi_login_init_cred" -> 14
                "page_pbi_login_eps" -> 63
                "page_pbi_login_consent" -> 38
                "page_pbi_login_mobile_confirm" -> 50
                "page_pbi_reg_success" -> 100
                "page_general_terms_and_conditions" -> 28
                else -> 14
            }
        else
            when (pageid) {
                "page_pbi_login_init_cred" -> 14
                "page_pbi_login_eps" -> 57
                "page_pbi_login_consent" -> 28
                "page_pbi_login_mobile_confirm" -> 43
                "page_pbi_reg_success" -> 100
                else -> 14
            }

    fun updatePageIncluded(ispageIncluded: Boolean) {
        pageIncluded = ispageIncluded
    }
}
