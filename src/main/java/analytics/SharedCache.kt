package analytics

/**
 * The cache object AppHelper keeps beside the licence salt. Nothing in the tree reads it, so it
 * holds nothing.
 */
class SharedCache
