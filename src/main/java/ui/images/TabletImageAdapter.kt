package ui.images

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.priletia.shared.investments.model.AssetClassIcon

/** Binding adapter of the asset class rows' (tablet-only) icon. */
object TabletImageAdapter {

    /** Shows the asset class's icon; an unknown asset class clears the image. */
    @JvmStatic
    @BindingAdapter("assetClass")
    fun setAssetClass(view: ImageView, icon: AssetClassIcon?) {
        if (icon != null) view.setImageResource(icon.iconRes) else view.setImageDrawable(null)
    }
}
