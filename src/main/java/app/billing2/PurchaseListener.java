/*
 * Single callback that receives a ProductType together with a Runnable.
 */
package app.billing2;

public interface PurchaseListener {
    void deliverResult(ProductType type, Runnable callback);
}
