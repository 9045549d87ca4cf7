package app.dispatch2;

import android.graphics.Bitmap;

import com.fc.app.module.make.LipSyncMakingActivity;

/**
 * Pairs the lip-sync activity with a bitmap and holds strong references to both.
 */
public final class LipSyncInput {
   public final LipSyncMakingActivity activity;
   public final Bitmap bitmap;

   public LipSyncInput(LipSyncMakingActivity activity, Bitmap bitmap) {
      this.activity = activity;
      this.bitmap = bitmap;
   }
}
