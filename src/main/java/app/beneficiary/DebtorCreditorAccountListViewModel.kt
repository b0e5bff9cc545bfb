/*
 * Loads three account lists through the repository (debtor accounts, internal creditor accounts
 * and the accounts of external contacts) and reports each load as a LoadState in its own LiveData.
 * Debtor and internal lists are fetched once and reused while their LiveData still holds groups,
 * and the internal list is shown without the currently selected debtor account. External accounts
 * arrive page by page: loadExternalCreditorAccounts, processExternalContactPage and
 * updatePagination call each other, adding to externalAccounts until no pages remain, and then
 * groupExternalAccountsByInitial buckets the accounts by initial and publishes them. Screens also
 * store the chosen debtor and creditor, the listener and flags here.
 */
package app.beneficiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import flow.FlowType
import app.payments.adapters.OnAccountSelectedListener
import app.payments.repository.DebtorCreditorRepository
import app.result.ApiResult
import state.LoadState
import app.util.Resource
import com.priletia.app.newpayments.model.GroupedDebtorCreditorAccountList
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped
import com.priletia.app.payments.model.ExternalCreditorContactList
import com.priletia.shared.payments.model.DebtorAccount
import kotlinx.coroutines.launch

/**
 * Page size sent to the repository and used by updatePagination to count pages, e.g. 2500 contacts
 * at 999 per page need 3 requests.
 */
private const val perPageAccounts = 999

class DebtorCreditorAccountListViewModel(
    private val repository: DebtorCreditorRepository,
) : ViewModel() {

    /**
     * Reading this before setItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnAccountSelectedListener
        private set
    /**
     * The JvmName annotations give the property accessors their own JVM names, so they do not
     * clash with the explicit getDebtorAccountGroups and setDebtorAccountGroups methods further
     * down, which have the same signatures.
     */
    @get:JvmName("debtorAccountGroupsValue") @set:JvmName("assignDebtorAccountGroups")
    var debtorAccountGroups: MutableLiveData<GroupedDebtorCreditorAccountList> = MutableLiveData()
    @get:JvmName("internalAccountGroupsValue") @set:JvmName("assignInternalAccountGroups")
    var internalAccountGroups: MutableLiveData<GroupedDebtorCreditorAccountList> = MutableLiveData()
    /**
     * Full internal list from the last successful fetch, never filtered itself, so a later debtor
     * choice can be filtered out of it afresh.
     */
    private var cachedGroupedAccounts: GroupedDebtorCreditorAccountList? = null
    @get:JvmName("debtorAccountValue") @set:JvmName("assignDebtorAccount")
    var debtorAccount: DebtorAccount? = null
    private var selectionEnabled: Boolean = false
    /**
     * True only when the internal list holds exactly one account and that account is the selected
     * debtor account; it is recomputed in processInternalAccountList only while a debtor account
     * is set.
     */
    var singleAccountOnly: Boolean = false
        private set
    @get:JvmName("creditorAccountValue") @set:JvmName("assignCreditorAccount")
    var creditorAccount: CreditorAccount? = null

    // Source of truth for grouped external accounts
    private val _groupedExternalAccounts = MutableLiveData<ArrayList<ExternalCreditorAccountGrouped>>()
    /**
     * Written through the backing field with setValue, so callers that change it must be on the
     * main thread.
     */
    val groupedExternalAccounts: LiveData<ArrayList<ExternalCreditorAccountGrouped>>
        get() = _groupedExternalAccounts

    /**
     * Number of external pages still to request after the current one; it is set on the first
     * non-empty page and lowered by one before each follow-up request.
     */
    private var pagesRemaining = 0L

    /**
     * The states are sent with postValue, so several posts made before the main thread runs can
     * reach observers as only the last one, e.g. LOADING followed at once by DONE.
     */
    val debtorAccountsState = MutableLiveData<Resource<LoadState>>()
    val internalAccountsState = MutableLiveData<Resource<LoadState>>()
    val externalAccountsState = MutableLiveData<Resource<LoadState>>()


    fun resetState() {
        // Starts the external contacts again from page 1, which drops the accounts and page count held so far.
        loadExternalCreditorAccounts(1)
    }


    /**
     * Collects accounts across every fetched page; only a request for page 1 clears it.
     */
    private var externalAccounts: ArrayList<ExternalCreditorAccount> = arrayListOf()
    /**
     * If groups are already present, DONE is posted without a network call; a success with a null
     * body or no groups gives NO_DATA and leaves debtorAccountGroups unchanged.
     */
    fun loadDebtorAccounts() {
        debtorAccountsState.postValue(Resource(LoadState.LOADING))
        val accountGroups = debtorAccountGroups.value?.accountGroups?.size ?: 0
        if (accountGroups > 0) {
            debtorAccountsState.postValue(Resource(LoadState.DONE))
        } else {
            viewModelScope.launch {
                val result = repository.loadDebtorAccountBE()
                when (result) {

                    is ApiResult.Success -> {
                        val isDataExists = (result.value?.accountGroups?.size ?: 0) > 0
                        if (isDataExists) {
                            debtorAccountGroups.value = result.value
                            debtorAccountsState.postValue(Resource(LoadState.DONE))
                        } else {
                            debtorAccountsState.postValue(Resource(LoadState.NO_DATA))
                        }
                    }

                    is ApiResult.Failure -> {
                        debtorAccountsState.postValue(Resource(LoadState.ERROR))
                    }
                }
            }
        }
    }

    /**
     * Page 1 restarts collection. A failure on page 1 is an ERROR, while a failure on a later page
     * still shows the accounts gathered from the earlier pages.
     */
    fun loadExternalCreditorAccounts(pageNumber: Int) {
        externalAccountsState.postValue(Resource(LoadState.LOADING))
        if (pageNumber == 1) {
            externalAccounts.clear()
            pagesRemaining = 0
        }
        viewModelScope.launch {
            val result = repository.loadExternalCreditorAccount(pageNumber, perPageAccounts)
            when (result) {
                is ApiResult.Success -> {
                    result.value?.let { processExternalContactPage(it, pageNumber) }
                }

                is ApiResult.Failure -> {
                    if (pageNumber == 1) {
                        externalAccountsState.postValue(Resource(LoadState.ERROR))
                    } else {
                        showExternalAccountsOrEmpty()
                    }
                }
            }
        }
    }


    /**
     * A cached list is filtered again for the current debtor account; without a cache but with
     * groups already set, DONE is posted and nothing is refetched.
     */
    fun loadInternalCreditorAccounts() {
        internalAccountsState.postValue(Resource(LoadState.LOADING))
        val accountGroups = internalAccountGroups.value?.accountGroups?.size ?: 0
        if (accountGroups > 0) {
            // Cached data is run through processInternalAccountList again so the currently
            // selected debtor account is left out of the list shown.
            if (cachedGroupedAccounts != null) {
                cachedGroupedAccounts?.let { processInternalAccountList(it) }
            } else {
                internalAccountsState.postValue(Resource(LoadState.DONE))
            }
        } else {
            viewModelScope.launch {
                val result = repository.loadInternalCreditorAccountBE()
                when (result) {
                    is ApiResult.Success -> {
                        val isDataExists = (result.value?.accountGroups?.size ?: 0) > 0
                        if (isDataExists) {
                            cachedGroupedAccounts = result.value
                            result.value?.let { processInternalAccountList(it) }
                        } else {
                            internalAccountsState.postValue(Resource(LoadState.NO_DATA))
                        }
                    }

                    is ApiResult.Failure -> {
                        internalAccountsState.postValue(Resource(LoadState.ERROR))
                    }
                }
            }
        }
    }

    /**
     * Drives the paging chain, e.g. with 2500 contacts page 1 sets pagesRemaining to 2, pages 1
     * and 2 each lower it and request the next page, and page 3 finds 0 and groups everything. An
     * empty page ends the chain with what was collected so far.
     */
    fun processExternalContactPage(result: ExternalCreditorContactList, pageNumber: Int) {
        val isDataExists = (result.contacts?.size ?: 0) > 0
        if (isDataExists) {
            // Must run before addExternalContacts, because updatePagination only counts pages
            // while externalAccounts is still empty, that is, on the first non-empty page.
            updatePagination(result.totalNumberOfElements ?: 0L)
            addExternalContacts(result)
            if (pagesRemaining > 0) {
                --pagesRemaining
                loadExternalCreditorAccounts(pageNumber + 1)
            } else {
                groupExternalAccountsByInitial(externalAccounts)
            }
        } else {
            showExternalAccountsOrEmpty()
        }
    }

    //input: list of external accounts regardless of contact
    fun groupExternalAccountsByInitial(externalAccounts: ArrayList<ExternalCreditorAccount>) {
        // map stores array of accounts for each alphabetical character
        val map = mutableMapOf<Char?, ArrayList<ExternalCreditorAccount>>()
        val allGroupedExternalAccounts = arrayListOf<ExternalCreditorAccountGrouped>()
        val otherSpecialCharsGroup = arrayListOf<ExternalCreditorAccount>()

        for (item in externalAccounts) {
            // Upper-casing puts "anna" and "Anna" under 'A'; a null or empty name gives a null
            // key, which later falls into the "#" group.
            val initial = item.accountHolderName?.firstOrNull()?.uppercaseChar()
            map.getOrPut(initial) { arrayListOf() }.add(item)
        }

        map.forEach { (key, value) ->
            // if more than 1 accounts exist then sort them by name
            if (value.size > 1) {
                value.sortWith(ExternalAccountNameComparator())
            }

            // isLetter also accepts non-Latin letters, so an initial such as 'É' gets its own
            // group instead of "#".
            if ((key != null && (key.isLetter()))) {
                // if initial is a letter add in it's list
                allGroupedExternalAccounts.add(ExternalCreditorAccountGrouped(key.toString(), value))
            } else {
                // if initial isn't a letter add it in special chars list e.g.[#,@,!,$]
                otherSpecialCharsGroup.addAll(value)
            }
        }
        // Letter groups are sorted by their alphabet string, and "#" is added after the sort so it
        // always comes last.
        if (allGroupedExternalAccounts.size > 1) {
            allGroupedExternalAccounts.sortWith(ExternalAccountGroupComparator())
        }
        if (otherSpecialCharsGroup.size > 0) {
            allGroupedExternalAccounts.add(ExternalCreditorAccountGrouped("#", otherSpecialCharsGroup))
        }
        // final result updated in the liveData
        _groupedExternalAccounts.value = allGroupedExternalAccounts
        externalAccountsState.postValue(Resource(LoadState.DONE))
    }

    /**
     * compareValues orders a null alphabet before any non-null one.
     */
    class ExternalAccountGroupComparator : Comparator<ExternalCreditorAccountGrouped> {
        override fun compare(a: ExternalCreditorAccountGrouped, b: ExternalCreditorAccountGrouped): Int = compareValues(a.alphabet, b.alphabet)
    }

    class ExternalAccountNameComparator : Comparator<ExternalCreditorAccount> {
        /**
         * Names are compared in lower case, so case does not affect order; a null name sorts
         * first.
         */
        override fun compare(a: ExternalCreditorAccount, b: ExternalCreditorAccount): Int = compareValues(a.accountHolderName?.lowercase(), b.accountHolderName?.lowercase())
    }

    fun processInternalAccountList(source: GroupedDebtorCreditorAccountList) {
        // The selected debtor account is removed from a copy, so the source, e.g.
        // cachedGroupedAccounts, keeps every account for the next debtor account chosen.
        val result = GroupedDebtorCreditorAccountList(source.accountGroups?.mapTo(ArrayList()) { group ->
            group.copy(accounts = group.accounts?.let { accounts -> ArrayList(accounts) })
        })
        val selectedAccount = getDebtorAccount()
        if (selectedAccount != null) {
            // If no group holds the selected account, the index ends equal to the group count,
            // e.g. 3 for 3 groups, and the bounds check below skips the removal.
            var debtorGroupIndex = 0
            var debtorAccount: DebtorAccount? = null
            for (group in result.accountGroups.orEmpty()) {
                debtorAccount = group.accounts?.find { it.accountNumber == selectedAccount.accountNumber }
                if (debtorAccount != null) {
                    break
                }
                debtorGroupIndex++
            }
            //check if only one account is mapped
            singleAccountOnly = result.accountGroups?.size == 1 && result.accountGroups?.get(0)?.accounts?.size  == 1
            // Only a list of one group with one account is checked, and it counts as single only
            // when that account's number matches the debtor account found above.
            if (singleAccountOnly){val accountNum = result.accountGroups?.get(0)?.accounts?.get(0)?.accountNumber
                singleAccountOnly = accountNum.equals(debtorAccount?.accountNumber , false)
            }
            val groupsCount = result.accountGroups?.size ?: 0
            if (debtorGroupIndex >= 0 && debtorGroupIndex < groupsCount) {
                // Removes the selected debtor account from the copy; the passed list keeps it.
                result.accountGroups?.get(debtorGroupIndex)?.accounts?.remove(debtorAccount)
                if (result.accountGroups?.get(debtorGroupIndex)?.accounts?.size == 0) {
                    // A group left empty by the removal is dropped, so the list never shows a
                    // group with no accounts.
                    result.accountGroups?.removeAt(debtorGroupIndex)
                }
            }
        }

        // A null group list does not count as size 0 here, so it is published with DONE.
        if (result.accountGroups?.size == 0 ) {
            internalAccountsState.postValue(Resource(LoadState.NO_DATA))
        } else {
            this.internalAccountGroups.value = result
            internalAccountsState.postValue(Resource(LoadState.DONE))
        }
    }

    /**
     * Exact match against the account numbers of the external accounts loaded so far; it returns
     * true when none is equal.
     */
    fun isIbanUnique(iban:String):Boolean{
        val accNumbers = externalAccounts.map { it.accountNumber }
        return !accNumbers.contains(iban)
    }

    /**
     * Ends a paging chain: NO_DATA if nothing was collected, otherwise the collected accounts are
     * grouped and published.
     */
    fun showExternalAccountsOrEmpty() {
        if ((externalAccounts.size == 0)) {
            externalAccountsState.postValue(Resource(LoadState.NO_DATA))

        } else {
            groupExternalAccountsByInitial(externalAccounts)
        }
    }
    /**
     * Empties only the published groups; externalAccounts and externalAccountsState keep their
     * values, and setValue needs the main thread.
     */
    fun clearGroupedExternalAccounts() {
        _groupedExternalAccounts.value =  arrayListOf()
    }
    // Each account of every contact gets that contact's ID
    // and is added to the ViewModel's list of accounts, i.e. externalAccounts,
    // which is passed to the grouping function that works independent of contactId
    fun addExternalContacts(result: ExternalCreditorContactList) {

        // Every account of every contact is stamped with that contact's ID, so
        // setCreditorAccountFrom can carry it into the CreditorAccount.
        result.contacts?.forEach { contact ->
            contact.accounts?.forEach {
                it.contactId = contact.contactId  // add contact ID
                externalAccounts.add(it)
            }
        }
    }

    /**
     * Ceiling division by the page size, minus the page already loaded: 2500 gives 2 full pages
     * with 502 left over, so 3 pages and pagesRemaining 2, while exactly 999 gives 1 page and 0
     * remaining.
     */
    fun updatePagination(totalNumberOfElements: Long) {

        if (externalAccounts.size == 0) {    //  For the first time accounts will be 0 so we calculate all the remaining pages here.
            val numOfElements = totalNumberOfElements.div(perPageAccounts).let {
                if (totalNumberOfElements.rem(perPageAccounts) > 0) it.plus(1).toLong() else it.toLong()
            }
            pagesRemaining = numOfElements - 1
        }
    }

    fun getDebtorAccount(): DebtorAccount? = debtorAccount

    fun getCreditorAccount(): CreditorAccount? = creditorAccount

    fun getSelectionEnabled(): Boolean = selectionEnabled

    fun getDebtorAccountGroups(): MutableLiveData<GroupedDebtorCreditorAccountList> = debtorAccountGroups

    fun getInternalAccountGroups(): MutableLiveData<GroupedDebtorCreditorAccountList> = internalAccountGroups

    fun setDebtorAccount(item: DebtorAccount?) {
        debtorAccount = item
    }

    fun setCreditorAccount(item: CreditorAccount?) {
        creditorAccount = item
    }

    /**
     * Turns a chosen external or debtor account into a CreditorAccount. An external account gets
     * the fixed product name, no currency and a zero balance but keeps its contactId, and any
     * other type sets creditorAccount to null.
     */
    fun setCreditorAccountFrom(account: Any?) {
    creditorAccount =  when (account) {
            is ExternalCreditorAccount -> CreditorAccount(
                globalAccountId = account.accountId,
                accountNumberType = account.accountNumberType,
                accountNumber = account.accountNumber,
                productName = "external_beneficiary",
                currencyCode = null,
                holderName = account.accountHolderName,
                balance = 0.0,
                contactId = account.contactId
            )

            is DebtorAccount ->
                CreditorAccount(
                    globalAccountId = account.globalAccountId,
                    accountNumberType = account.accountNumberType,
                    accountNumber = account.accountNumber,
                    productName = account.productName,
                    currencyCode = account.currencyCode,
                    holderName = account.holderName,
                    balance = account.balance,
                )
            else -> null
        }
    }

    fun setUserJourney(userJourney: FlowType.FlowEditMode) {
    }

    /**
     * Null is replaced by a new empty LiveData; observers on the old instance see no later values,
     * and the same holds for setDebtorAccountGroups.
     */
    fun setInternalAccountGroups(list: MutableLiveData<GroupedDebtorCreditorAccountList>?) {
        this.internalAccountGroups = list ?: MutableLiveData()
    }

    fun setDebtorAccountGroups(list: MutableLiveData<GroupedDebtorCreditorAccountList>?) {
        this.debtorAccountGroups = list ?: MutableLiveData()
    }

    fun setSelectionEnabled(p: Boolean) {
        this.selectionEnabled = p
    }

    /**
     * The only way to set listener, since its setter is private.
     */
    fun setItemClickListener(itemClickClstener: OnAccountSelectedListener) {
        listener = itemClickClstener
    }
}
