package assetimage

import android.widget.ImageView
import com.priletia.shared.investments.model.AssetClass2
import com.priletia.shared.investments.model.iconRes

/**
 * Shows the asset class's icon; an asset class without an icon leaves the image as it is.
 */
fun ImageView.setImage(assetClass: AssetClass2) {
    assetClass.code.iconRes?.let(::setImageResource)
}
