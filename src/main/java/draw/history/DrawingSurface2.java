package draw.history;

import android.graphics.Bitmap;

/**
 * Drawing surface controlled through a renderer and a listener.
 */

public interface DrawingSurface2 {
     /**
      * Contract only; readiness, drawing state and frame count come from implementations.
      */
     void setDrawer(CanvasRenderer drawer);
     void setListener(Command listener);
     boolean isReady();
     void startDrawing();
     void stopDrawing();
     boolean isDrawing();
     void reset();
     Bitmap getBitmap();
     int getFrameCount();
     /** The two actions that ReceiverDispatchFunction kinds 5 and 6 run as bound references. */
     void performPrimaryAction();
     void performSecondaryAction();
}
