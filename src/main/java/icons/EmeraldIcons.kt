package icons

/** Namespace of the emerald icon vectors; each icon is an extension in icons.vectors. */
object EmeraldIcons
