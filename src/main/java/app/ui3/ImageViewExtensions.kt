/*
 * ImageView helpers that set icons from nature codes and transaction statuses.
 */
package app.ui3

import android.view.View
import android.widget.ImageView
import app.transactions.state.NatureCode
import com.priletia.feature.transactions.model.TransactionStatus

fun ImageView.setNatureIcon(natureCode: String) {
    // An unrecognised code leaves the current image unchanged.
    NatureCode.fromCode(natureCode)?.let {
        setImageResource(it.iconRes)
    }
}

fun ImageView.setStatusIcon(statusCode: TransactionStatus?) {
    statusCode?.let {
        setImageResource(it.iconRes)
    }
    // A null status hides the view and keeps its old image.
    visibility = if (statusCode != null) View.VISIBLE else View.GONE
}
