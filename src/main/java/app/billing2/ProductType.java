/*
 * Two product kinds, each carrying a fixed lowercase string in value.
 */
package app.billing2;

public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    ProductType(String value) {
        this.value = value;
    }
}
