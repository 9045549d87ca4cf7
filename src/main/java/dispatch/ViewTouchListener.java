/*
 * Routes each touch on a view to one of four static x3_2 handlers, passing the stored x3_2. The
 * handler's boolean is returned as whether the event was consumed.
 */
package dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class ViewTouchListener implements View.OnTouchListener {
      public final int mode;
    public final x3_2 target;
  @Override

  public final boolean onTouch(final View view,final MotionEvent motionEvent) {        switch(mode) {
             case 0 : 

            return x3_2.a( target, view, motionEvent);

                
case 1 : 

            return x3_2.c( target, view, motionEvent);

                
case 2 : 

            return x3_2.b( target, view, motionEvent);

                
// Every mode other than 0, 1 and 2, negatives included, lands here.
default: 

            return x3_2.d( target, view, motionEvent);

        }
      
    
    }
  
    public ViewTouchListener(final x3_2 source, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
  
  		}



}
