package analytics

/**
 * The user's region as AppHelper.getRegion() derives it from the app locale; its lower-case
 * name is the asset folder of the regional intro videos.
 */
enum class Region { Arab, Asia, Europe }
