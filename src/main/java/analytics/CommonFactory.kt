package analytics

/**
 * One analytics event queued in EventUploader: its name, the common params (which carry the
 * name too) and its own params, which the upload adds to the common params as JSON.
 */
class CommonFactory(
    val name: String,
    val params: Map<String, String?>,
    val payload: Map<String, String?>
)
