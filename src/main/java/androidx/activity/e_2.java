package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: saved-state providers); unreachable here, no app file uses this class

import android.os.Bundle;

import androidx.lifecycle.d1_2;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class e_2 implements SavedStateProvider {
  public final Object b;
  public final int a;

  public e_2(Object source, int kind) {
    this.a = kind;
    this.b = source;
  }

  @Override
  public final Bundle saveState() {
    // Kind 0 casts source to n_2 and any other kind casts it to d1_2, so a mismatched kind throws
    // ClassCastException.
    switch (this.a) {
      case 0:
        return n_2.c((n_2) this.b);
      default:
        return d1_2.a((d1_2) this.b);
    }
  }
}
*/
