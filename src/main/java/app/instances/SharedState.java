package app.instances;

/**
 * The one shared object that {@link InstanceHolder#instance} holds; no caller reads members of it.
 */
public final class SharedState {
}
