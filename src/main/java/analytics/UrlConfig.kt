/*
 * Reads the image suffix from the settings map on each access, falling back to an empty string.
 */
package analytics

/**
 * Address parts read from the settings file: imageSuffix is appended to an output image's url
 * for its list thumbnail (the image server's resize parameters; empty when the server has none).
 */
object UrlConfig {
    val imageSuffix: String get() = AppContext.settings["image_suffix"] ?: ""
}
