/*
 * Holds four pixel padding values, one each for top, bottom, start and end.
 */
package contentstate.model

import androidx.annotation.Dimension
import androidx.annotation.Px

data class EmeraldCustomViewPaddingModel(
  @Dimension @Px val top: Int,
  @Dimension @Px val bottom: Int,
  @Dimension @Px val start: Int,
  @Dimension @Px val end: Int
)
