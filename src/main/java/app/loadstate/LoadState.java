/*
 * Abstract base giving each load state one final end-of-pagination flag.
 */
package app.loadstate;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

}
