/*
 * Relays every animation frame to a static N0 handler along with the stored s7_2 target and view;
 * the int mode picks the handler.
 */
package dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
      public final int mode;
    public final s7_2 target;
    public final View view;
  @Override

  public final void onAnimationUpdate(final ValueAnimator valueAnimator) {        switch(mode) {
             default:
N0.b( target, view, valueAnimator);

                
// Mode 0 lands here even though default is listed first; the break above keeps other modes from
// falling into N0.a.
break; case 0 : 

            N0.a( target, view, valueAnimator);

        }
      
    
    }
  
    public AnimatorUpdateDispatcher(final s7_2 source, final View view, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
                this.view = view;
            
  
  		}



}
