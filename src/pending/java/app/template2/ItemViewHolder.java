package app.template2;

import android.view.View;

import androidx.recyclerview.widget.j2_2;

/**
 * Adds nothing of its own; it only passes the item view up to its base class.
 */
public final class ItemViewHolder extends j2_2 {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
