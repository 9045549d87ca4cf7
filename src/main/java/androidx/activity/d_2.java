package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: reportFullyDrawn hook); unreachable here, no app file uses this class

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
  public final n_2 b;

  public d_2(n_2 activity) {
    this.b = activity;
  }

*/
  /**
   * Returns null only to satisfy Function0's Object result.
   */
/*
  @Override
  public final Object invoke() {
    this.b.reportFullyDrawn();
    return null;
  }
}
*/
