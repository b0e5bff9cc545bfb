/*
 * Converts a JSON array into a BannerContent built from its first object: title and text must be
 * present, while the icon URL and call-to-action fields may be JSON null and become Kotlin null.
 * The optMember and optString helpers handle those nulls, and the four caught exception types all
 * make deserialize return null rather than throw.
 */
package com.priletia.shared.telmerex.model

import banner.BannerContent
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class BannerContentJsonDeserializer : JsonDeserializer<BannerContent> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BannerContent? {
        return try {
            val rootArray: JsonArray? = json?.asJsonArray
            // A null json or an empty array gives null without reaching the catch blocks.
            return if (rootArray != null && rootArray.size() > 0) {
                val bannerDataComponent = rootArray.get(0).asJsonObject
                val cta = bannerDataComponent.optMember("cta")
                val iconDetails = bannerDataComponent.optMember("icon")
                // A missing "Link" array throws and ends in the catch blocks below
                val icon: JsonObject? = cta?.let { it.getAsJsonArray("Link").get(Cta) }?.asJsonObject
                BannerContent(
                    title = bannerDataComponent["title"].asString,
                    text = bannerDataComponent["text"].asString,
                    iconUrl = iconDetails.optString("Url"),
                    ctaTitle = cta.optString("LinkTitle"),
                    ctaUrl = icon.optString("LinkExernal")
                )
            } else null
        } catch (e: JsonParseException) {
            null.also { BannerContentJsonDeserializer::class.java }
        } catch (e: NullPointerException) {
            null.also { BannerContentJsonDeserializer::class.java }
        } catch (e: UnsupportedOperationException) {
            null.also { BannerContentJsonDeserializer::class.java }
        } catch (e: IndexOutOfBoundsException) {
            null.also { BannerContentJsonDeserializer::class.java }
        }
    }

    private fun JsonObject.optMember(key: String): JsonObject? {
        // Only an explicit JSON null gives null here; an absent key makes get return null, and
        // calling isJsonNull on it throws NullPointerException, which deserialize catches.
        return if (get(key).isJsonNull)
            null
        else
            getAsJsonObject(key)
    }

    private fun JsonObject?.optString(key: String): String? {
        return if (this != null && !get(key).isJsonNull)
            get(key).asString
        else
            null
    }

    private companion object {
        const val Cta = 1
    }
}
