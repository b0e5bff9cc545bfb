package belgiumoob

/**
 * The part of a Belgian approve message that decides how its sign objects are read: the type of
 * the first locale entry of each sign object.
 */
data class BelgiumOobTypeModel(val signObjects: List<SignObjectLocales>) {
    data class SignObjectLocales(val locale: List<LocaleType>)
    data class LocaleType(val type: String?)
}
