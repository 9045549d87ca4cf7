/*
 * A second abstract CanvasRenderer without members; subclasses provide draw.
 */
package draw.history;

public abstract class FallbackCanvasRenderer implements CanvasRenderer {
}
