/*
 * Shortens banner text to a length limit read from resources, passing the cut text into a suffix
 * format string.
 */
package banner.text

import android.content.res.Resources
import com.priletia.core.resources.R as ResourceIds
import com.priletia.core.resources.R as BannerResourceIds
import java.util.Locale

class BannerTextTruncator {
    fun truncate(resources: Resources, description: String): String {
        val length = resources.getInteger(BannerResourceIds.integer.banner_length)

        return if (description.length > length) {
            // For example, with a limit of 20 and a 25-character description, the first 20
            // characters fill the format placeholder. Text of exactly 20 characters is returned
            // unchanged.
            String.format(Locale.getDefault(), resources.getString(ResourceIds.string.three_dots_suffix), description.substring(0, length))
        } else {
            description
        }
    }
}
