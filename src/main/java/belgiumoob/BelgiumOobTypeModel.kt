package belgiumoob

import com.google.gson.annotations.SerializedName

/**
 * The part of a Belgian approve message that decides how its sign objects are read: the type of
 * the first locale entry of each sign object.
 * A sign object's "locale" is its language (a string, see SignObject); the entries whose type is read are its
 * transactions, so the list is read from "transactions".
 */
data class BelgiumOobTypeModel(val signObjects: List<SignObjectLocales>) {
    data class SignObjectLocales(@SerializedName("transactions") val locale: List<LocaleType>)
    data class LocaleType(val type: String?)
}
