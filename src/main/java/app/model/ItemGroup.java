/*
 * Plain mutable pair of a label and a raw, untyped List of items.
 */
package app.model;

import java.util.List;

public final class ItemGroup {
    public String label;
    public List items;

    public ItemGroup(String label, List items) {
        this.label = label;
        this.items = items;
    }
}
