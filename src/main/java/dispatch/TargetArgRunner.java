/*
 * Calls a static E0 method with the stored E0 and ya_2 item when run: mode 0 picks E0.b and any
 * other mode picks E0.c, always passing target then arg.
 */
package dispatch;

import com.inmobi.media.E0;
import com.inmobi.media.ya_2;

public final class TargetArgRunner implements Runnable {
      public final int mode;
    public final ya_2 arg;
    public final E0 target;
  @Override

  public final void run() {        switch(mode) {
             default:
E0.c( target, arg);

                
break; case 0 : 

            E0.b( target, arg);

        }
      
    
    }
  
    public TargetArgRunner(final E0 session, final ya_2 item, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = session;
      
                this.arg = item;
            
  
  		}



}
