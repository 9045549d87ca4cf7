/*
 * Immutable route binding a domain and a path prefix to a WebViewAssetLoader PathHandler. The
 * constructor accepts only prefixes that both start and end with '/', so "/" is the shortest valid
 * one, and allowHttp is always false.
 */
package web.bridge;

public final class PathHandlerEntry {

	public final String domain;
	public final String pathPrefix;
	public final boolean allowHttp;
	public final androidx.webkit.WebViewAssetLoader.PathHandler handler;


	public PathHandlerEntry(String domain,
							String pathPrefix,
							androidx.webkit.WebViewAssetLoader.PathHandler handler) {
		// An empty prefix fails here before charAt can throw. A prefix like "/assets" passes this
		// check but fails the trailing-slash check.
		if (pathPrefix.isEmpty() || pathPrefix.charAt(0) != '/') {
			throw new IllegalArgumentException("Path should start with a slash '/'.");
		}
		if (!pathPrefix.endsWith("/")) {
			throw new IllegalArgumentException("Path should end with a slash '/'");
		}
		this.domain = domain;
		this.pathPrefix = pathPrefix;
		this.allowHttp = false;
		this.handler = handler;
	}
}
