/*
 * Runs one of three static calls on the stored E0 when executed: mode 0 calls E0.d, mode 1 calls
 * x0_2.b, and any other mode calls x0_2.a.
 */
package dispatch;

import com.inmobi.media.E0;
import com.inmobi.media.x0_2;

public final class EventTaskRunner implements Runnable {
      public final int mode;
    public final E0 target;
  @Override

  public final void run() {        switch(mode) {
             default:
x0_2.a( target);

                
break; case 0 : 

            E0.d( target);

                
break; case 1 : 

            x0_2.b( target);

        }
      
    
    }
  
    public EventTaskRunner(final E0 session, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = session;
      
  
  		}



}
