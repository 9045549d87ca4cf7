package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: context-available listener); unreachable here, no app file uses this class

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class f_2 implements OnContextAvailableListener {
  public final n_2 a;

  public f_2(n_2 activity) {
    this.a = activity;
  }

*/
  /**
   * The context argument is ignored; only the held activity is passed on.
   */
/*
  @Override
  public final void onContextAvailable(Context context) {
    n_2.b(this.a);
  }
}
*/
