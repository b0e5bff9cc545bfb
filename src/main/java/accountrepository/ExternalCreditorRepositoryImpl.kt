/*
 * Loads external creditor contacts page by page, flattens their accounts into one list and groups
 * them under initial letters. returnCreditorAccountListState fetches a page of 999 and appends its
 * accounts. It recurses with the next page number while pageCount, worked out from the first
 * page's total, stays above zero. The grouping is cached in groupedAccounts, so once it is
 * non-empty every later call returns it without fetching. A failure on page 1 gives Error; a
 * failure on a later page groups the accounts already collected.
 */
package accountrepository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.newpayments.model.ExternalCreditorAccount
import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import com.priletia.app.newpayments.model.ExternalCreditorContact
import com.priletia.app.newpayments.model.ExternalCreditorContactList
import kotlinx.coroutines.withContext
import app.network.api.PaymentBeneficiaryApi
import network.util.safeApiResult
import payments.validation.LoadState

class ExternalCreditorRepositoryImpl(
    private val externalCreditorAccountService: PaymentBeneficiaryApi,
    private val dispatchers: AppCoroutineDispatchers
) : ExternalCreditorRepository {

    /**
     * Contacts of the most recently loaded page; null sends the load down the no-contacts path.
     */
    private var contacts: ArrayList<ExternalCreditorContact>? = null
    /**
     * Pages still to fetch after the current one; set from the first page's total and decremented
     * before each recursive fetch.
     */
    private var pageCount: Long = 0

    /**
     * Cached grouping, replaced by every call to groupAccountsByAlphabet.
     */
    private var groupedAccounts = arrayListOf<ExternalCreditorAccountGrouped>()
    /**
     * Accounts gathered across every page fetched so far, each tagged with its contact's id.
     */
    private var accounts = arrayListOf<ExternalCreditorAccount>()
    private var contactList: ExternalCreditorContactList? = null

    override suspend fun returnCreditorAccountListState(pageNumber: Int): LoadState {
        // Only a non-empty grouping short-circuits, so a previous Empty result leads to a fresh
        // fetch.
        if (groupedAccounts.isNotEmpty())
            return LoadState.Success(groupedAccounts)

        when (val result = loadCreditorAccount(pageNumber)) {
            is ApiResult.Success -> {
                contacts = result.value?.contacts
                contactList = result.value

                // The list returned by getGroupedAccounts is not used; grouping takes effect only
                // because groupAccountsByAlphabet stores its result in groupedAccounts.
                if (contacts == null) {
                    getGroupedAccounts()
                } else {
                    // Only the first page, when no accounts are collected yet, sets pageCount;
                    // later pages keep the running count.
                    setPageCount(result.value?.totalNumberOfElements ?: 0)
                    result.value?.let {
                        collectAccounts(it)
                    }
                    // On the last page, group everything collected. Otherwise fetch the next page;
                    // its recursion sets groupedAccounts before this frame reads it below, and its
                    // return value is ignored.
                    if (pageCount <= 0)
                        groupedAccounts = groupAccountsByAlphabet(accounts)
                    else {
                        pageCount -= 1
                        returnCreditorAccountListState(pageNumber + 1)
                    }
                }

                return if (groupedAccounts.size == 0)
                    LoadState.Empty
                else
                    LoadState.Success(groupedAccounts)
            }

            is ApiResult.Failure -> {
                if (pageNumber == 1) {
                    return LoadState.Error(result.message)
                } else {
                    groupedAccounts = groupAccountsByAlphabet(accounts)

                    return LoadState.Success(groupedAccounts)
                }
            }
        }
    }

    private fun setPageCount(totalNumberOfElements: Long) {
        pageCount =
            if (accounts.size == 0) {
                val pageSize: Long = 999
                // Ceiling division minus one gives the pages left after the first. For example,
                // 2500 elements give 2 + 1 - 1 = 2 more pages, 999 give 1 + 0 - 1 = 0, and 0 give
                // -1, which the caller treats as no more pages.
                totalNumberOfElements / pageSize + (if (totalNumberOfElements % pageSize > 0) 1 else 0) - 1
            } else {
                pageCount
            }
    }

    /**
     * Returns an empty list without touching the cache when nothing was collected; otherwise it
     * groups and, through groupAccountsByAlphabet, caches.
     */
    private fun getGroupedAccounts(): ArrayList<ExternalCreditorAccountGrouped> {
        if (accounts.size == 0) {
            LoadState.Empty
            return arrayListOf()
        }

        return groupAccountsByAlphabet(accounts)
    }

    /**
     * Copies each contact's id onto its accounts before appending them, so the flattened accounts
     * still link to their contact; null contact or account lists are skipped.
     */
    private fun collectAccounts(it: ExternalCreditorContactList) {
        it.contacts?.forEach { contact ->
            contact.accounts?.forEach { account ->
                account.contactId = contact.contactId
                accounts.add(account)
            }
        }
    }

    /**
     * Buckets accounts by the uppercased first character of the holder name and sorts each bucket
     * by name, ignoring case. Letter buckets are ordered by heading, and buckets led by any other
     * character merge into one "#" group. For example, "bob", "Anna" and "1st" give A [Anna], B
     * [bob], # [1st].
     */
    private fun groupAccountsByAlphabet(externalAccounts: ArrayList<ExternalCreditorAccount>): ArrayList<ExternalCreditorAccountGrouped> {
        val groupedAccounts = arrayListOf<ExternalCreditorAccountGrouped>()
        val symbolAccounts = arrayListOf<ExternalCreditorAccount>()
        externalAccounts.groupBy {
            it.accountHolderName?.firstOrNull()?.uppercaseChar()
        }.forEach { (accountHolderName, externalCreditorAccounts) ->
            (externalCreditorAccounts as ArrayList<ExternalCreditorAccount>).run {
                if (size > 1) {
                    sortWith(AccountHolderNameComparator())
                }

                // Accounts without a holder name stay in their own group
                if (accountHolderName == null || accountHolderName.isLetter()) {
                    groupedAccounts.add(
                        ExternalCreditorAccountGrouped(
                            accountHolderName.toString(),
                            this
                        )
                    )
                } else {
                    symbolAccounts.addAll(this)
                }
            }
        }

        // Sorting happens before "#" is appended, so the symbol group always ends the list.
        if (groupedAccounts.size > 1) {
            groupedAccounts.sortWith(AlphabetComparator())
        }

        if (symbolAccounts.size > 0) {
            groupedAccounts.add(ExternalCreditorAccountGrouped("#", symbolAccounts))
        }
        // Stores the result as the cache that returnCreditorAccountListState reads.
        this.groupedAccounts = groupedAccounts
        LoadState.Success(groupedAccounts)
        return groupedAccounts
    }

    private suspend fun loadCreditorAccount(pageNumber: Int): ApiResult<ExternalCreditorContactList> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                // The page size 999 matches pageSize in setPageCount; changing one without the
                // other miscounts the pages.
                externalCreditorAccountService.getContacts(pageNumber, 999)
            }
        }
}
