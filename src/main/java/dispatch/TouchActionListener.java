package dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.fc.app.module.custom.CustomVideoActivity;
import com.google.android.material.search.SearchView;
// library internals (InMobi, unserved): used only by the commented branches below
/*
import com.inmobi.media.N6;
import com.inmobi.media.wa_2;
*/

/**
 * holds nothing but mode; the view comes from each touch event
 */
public final class TouchActionListener implements View.OnTouchListener {
      public final int mode;
          
  @Override

  public final boolean onTouch(final View view,final MotionEvent motionEvent) {        switch(mode) {
             case 0 : 

            // library internal: InMobi touch handler; no app code reaches this branch
            /*
            return N6.a(view, motionEvent);
            */

                
case 1 : 

            // library internal: InMobi touch handler; no app code reaches this branch
            /*
            return wa_2.a(view, motionEvent);
            */

                
case 2 : 

            // library internal: AppLovin ad view touch handler; no app code reaches this branch
            /*
            return com.applovin.impl.adview.b.c(view, motionEvent);
            */

                
case 4 : 

             // library internal: Material SearchView class-init read; no app code reaches this branch
             /*
             int y = SearchView.F;
             */
    // returns true, consuming the event so the view's own touch handling does not run
    return true;

                
default:

                int state = CustomVideoActivity.state;
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        // keep the parent from intercepting while the gesture is in progress

                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // hand the touch stream back to the parent once the finger is lifted
                        view.getParent().requestDisallowInterceptTouchEvent(false);

                    }

                    // returns false so the view still handles the event after the parent is told
                    return false;

                // reached only for mode 3; the default above returns, so nothing falls into this
                // case
                case 3 : 

            if (!view.hasFocus()) {
                            view.requestFocus();
                        }

                      return false;

        }
      
    
    }
  
    public TouchActionListener( final int mode  ) {
      
    super( );
      
this.mode = mode;
      
  
  		}



}
