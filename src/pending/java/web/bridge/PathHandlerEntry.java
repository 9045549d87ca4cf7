package web.bridge;

public final class PathHandlerEntry {

	public final String domain;
	public final String pathPrefix;
	public final boolean allowHttp;
	public final com.unity3d.ads.adplayer.c_2 handler;


	public PathHandlerEntry(String domain,
							String pathPrefix,
							com.unity3d.ads.adplayer.c_2 handler) {
		// The empty check must come first so charAt(0) cannot throw; "/" is the shortest accepted
		// prefix.
		if (pathPrefix.isEmpty() || pathPrefix.charAt(0) != '/') {
			throw new IllegalArgumentException("Path should start with a slash '/'.");
		}
		if (!pathPrefix.endsWith("/")) {
			throw new IllegalArgumentException("Path should end with a slash '/'");
		}
		this.domain = domain;
		this.pathPrefix = pathPrefix;
		// Always false, so the router never lets an http URI match this entry.
		this.allowHttp = false;
		this.handler = handler;
	}
}
