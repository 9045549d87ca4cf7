/*
 * Immutable triple of an input class, an output class and a Transformer, stored as given without
 * null checks.
 */
package lottie.transform;

public final class TransformerEntry {
    public final Class inputClass;
    public final Class outputClass;
    public final Transformer transformer;

    public TransformerEntry(Class inputClass, Class outputClass, Transformer transformer) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.transformer = transformer;
    }
}
