package content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** The drawable with the given id, resolved against this context's theme (vectors included). */
fun Context.resolveDrawableByResId(@DrawableRes resId: Int): Drawable? =
    AppCompatResources.getDrawable(this, resId)
