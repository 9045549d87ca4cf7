// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the type is provided; the project's callers use only R8-renamed members of it.
package com.tp.adx.sdk.ui;

import android.app.Activity;

public class InnerActivity extends Activity {
}
