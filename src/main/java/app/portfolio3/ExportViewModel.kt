/*
 * Holds the export choices for one download: an optional search query, a file format defaulting to
 * PDF and a scope defaulting to portfolio. A loading flag is exposed read-only as a StateFlow, and
 * only setLoading changes it.
 */
package app.portfolio3

import androidx.lifecycle.ViewModel
import app.errortypes.DownloadFileType
import app.errortypes.InvestmentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ExportViewModel : ViewModel() {

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    var searchQuery: String? = null
    var exportFormat: DownloadFileType = DownloadFileType.PDF
    var exportScope: InvestmentType = InvestmentType.PORTFOLIO

    fun setLoading(loading: Boolean) {
        loadingState.update { loading }
    }
}
