/*
 * Reads a view's padding from its attributes and theme into a padding model, starting from
 * android:padding for all four sides and then overriding sides group by group. Each group is read
 * by applyPadding, which replaces the model held in a shared Ref with a copy for every attribute
 * that is set. Later groups therefore win: vertical and horizontal first, then top and bottom,
 * then left and right, then start and end.
 */
package contentstate.model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.AttributeSet
import kotlin.jvm.internal.Ref
import contentstate.model.EmeraldCustomViewPaddingModel as PaddingModel

@SuppressLint("ResourceType")
fun Resources.Theme.readPadding(
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyle: Int,
): PaddingModel {
    // The Ref lets applyPadding replace the immutable model, and it is filled before any
    // applyPadding call reads it.
    val padding = Ref.ObjectRef<PaddingModel>()
    obtainStyledAttributes(attrs, intArrayOf(android.R.attr.padding), defStyleAttr, defStyle)
        .apply {
            // Index 0 is android:padding; when unset it reads as 0, so every side starts at 0.
            getDimensionPixelSize(0, 0).let { vertical ->
                PaddingModel(
                    start = vertical,
                    top = vertical,
                    end = vertical,
                    bottom = vertical,
                ).let { padding.element = it }
            }
        }
        .recycle()

    applyPadding(attrs, defStyleAttr, defStyle, padding,
        android.R.attr.paddingVertical to PaddingModel::verticalPadding,
        android.R.attr.paddingHorizontal to PaddingModel::horizontalPadding
    )

    applyPadding(attrs, defStyleAttr, defStyle, padding,
        android.R.attr.paddingTop to PaddingModel::topPadding,
        android.R.attr.paddingBottom to PaddingModel::bottomPadding
    )

    applyPadding(attrs, defStyleAttr, defStyle, padding,
        android.R.attr.paddingLeft to PaddingModel::leftPadding,
        android.R.attr.paddingRight to PaddingModel::rightPadding
    )

    // Example: padding 8, paddingVertical 4 and paddingStart 2 give start 2, top 4, end 8 and
    // bottom 4.
    applyPadding(attrs, defStyleAttr, defStyle, padding,
        android.R.attr.paddingStart to PaddingModel::startPadding,
        android.R.attr.paddingEnd to PaddingModel::endPadding
    )
    return padding.element
}

// Applies each attribute that is set in the theme to the padding held by moduleRef.
fun Resources.Theme.applyPadding(
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    moduleRef: Ref.ObjectRef<PaddingModel>,
    vararg pairs: Pair<Int, (PaddingModel, Int) -> PaddingModel>,
) {
    obtainStyledAttributes(attrs, pairs.map { (id, _) -> id }.toIntArray(), defStyleAttr, defStyleRes)
        .apply {
            // Index i of the typed array matches pairs[i], so each transform reads its own
            // attribute.
            pairs.map { it.second }.forEachIndexed { index, transform ->
                getDimensionPixelSize(index, Int.MIN_VALUE)
                    .takeIf {
                        // Int.MIN_VALUE marks an unset attribute, which leaves the model
                        // unchanged.
                        it != Int.MIN_VALUE
                    }
                    ?.also { pixels ->
                        moduleRef.element = transform(moduleRef.element, pixels)
                    }
            }
        }
        .recycle()
}

fun PaddingModel.bottomPadding(pixels: Int) = copy(bottom = pixels)
/**
 * Left and right write the start and end fields, so the later start and end group overrides them
 * when set.
 */
fun PaddingModel.leftPadding(pixels: Int) = copy(start = pixels)
fun PaddingModel.rightPadding(pixels: Int) = copy(end = pixels)
fun PaddingModel.startPadding(pixels: Int) = copy(start = pixels)
fun PaddingModel.endPadding(pixels: Int) = copy(end = pixels)
fun PaddingModel.verticalPadding(pixels: Int) = copy(top = pixels, bottom = pixels)
fun PaddingModel.horizontalPadding(pixels: Int) = copy(start = pixels, end = pixels)
fun PaddingModel.topPadding(pixels: Int) = copy(top = pixels)
