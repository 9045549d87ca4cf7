/*
 * Keeps a view's expanded flag across state saving, stored as one int written after the parent
 * state.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    /**
     * The loader-aware variant passes its ClassLoader to the parent state, and the plain variant
     * passes null.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new SavedState(in, loader);
        }

        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in, null);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public boolean expanded;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read after the parent state to match the write order, so only 1 gives true and any other
        // value gives false.
        expanded = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(expanded ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        // A state built for saving starts with expanded false until the caller sets it.
        super(superState);
    }
}
