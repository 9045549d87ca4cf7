/*
 * Listener that, once a Lottie composition has loaded, puts one captured bitmap into every image
 * asset of the activity's animation view.
 */
package app.dispatch2;

import android.graphics.Bitmap;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.fc.app.module.make.LipSyncMakingActivity;

import app.ui.binding.LipSyncBinding;

public final class LipSyncInput implements LottieOnCompositionLoadedListener {
   public final LipSyncMakingActivity activity;
   public final Bitmap bitmap;

   public LipSyncInput(LipSyncMakingActivity activity, Bitmap bitmap) {
      this.activity = activity;
      this.bitmap = bitmap;
   }

   /**
    * Once the animation is loaded, its image assets show the bitmap.
    */
   @Override
   public void onCompositionLoaded(LottieComposition composition) {
      // The activity's binding must be a LipSyncBinding for this cast to hold.
      LottieAnimationView view = ((LipSyncBinding) activity.getBinding()).lottieView;
      // A composition with no images leaves the view unchanged; with two image ids, both get the
      // same bitmap.
      for (String id : composition.getImages().keySet()) {
         view.updateBitmap(id, bitmap);
      }
   }
}
