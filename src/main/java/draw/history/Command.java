package draw.history;

/**
 * Listener handed to a {@link DrawingSurface2} through setListener; no member of it is called in
 * this tree.
 */
public interface Command {
}
