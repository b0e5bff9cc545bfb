/*
 * Holds the fixed, ordered list of introduction pages, each pairing a title, a description and an
 * image resource id; the list has one page.
 */
package app.introduction

import com.priletia.app.introduction.model.IntroductionPageModel
import com.priletia.core.resources.R

object IntroductionPages {
  val pages = listOf(
      IntroductionPageModel(
          titleResource = R.string.intro_title_1,
          descriptionResource = R.string.intro_description_1,
          imageResource = R.drawable.ic_intro_welcome
      )
  )
}
