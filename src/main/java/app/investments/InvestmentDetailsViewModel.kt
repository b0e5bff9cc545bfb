/*
 * Holds the details shown by InvestmentDetailsFragment; the fields stay null until setDetails
 * fills them together, and only setDetails can change them.
 */
package app.investments

import androidx.lifecycle.ViewModel
import com.priletia.shared.investments.model.AssetClass2

class InvestmentDetailsViewModel : ViewModel() {
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var assetClassType: AssetClass2? = null
        private set
    var data: Map<String, String>? = null
        private set

    fun setDetails(
        title: String,
        subTitle: String,
        data: Map<String, String>,
        assetClassType: AssetClass2?
    ) {
        // assetClassType is the only field that may still be null after this call.
        this.assetClassType = assetClassType
        this.subTitle = subTitle
        this.title = title
        this.data = data
    }
}
