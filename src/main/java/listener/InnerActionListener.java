/*
 * A two-method callback contract: one call per named action string, and one call on close.
 */
package listener;

/**
 * Actions and close of the TradPlus ad's inner activity, as app.ads.tracking's
 * ActivityActionListener and InnerActivityCallback receive them.
 */
public interface InnerActionListener {
    void onAction(String action);

    void onClose();
}
