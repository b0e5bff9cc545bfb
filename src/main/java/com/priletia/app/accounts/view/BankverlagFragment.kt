/*
 * Declares an empty fragment whose only member is a private page-id key.
 */
package com.priletia.app.accounts.view

import androidx.fragment.app.Fragment

class BankverlagFragment : Fragment() {

    companion object {
        private const val PAGE_ID = "pageId"
    }

}
