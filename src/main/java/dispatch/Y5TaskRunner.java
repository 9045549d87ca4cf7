/*
 * Calls one static y5_2 method on the stored y5_2 when run: mode 0 calls z, mode 1 calls A, and
 * any other mode calls x.
 */
package dispatch;

import com.inmobi.media.y5_2;

public final class Y5TaskRunner implements Runnable {
      public final int mode;
    public final y5_2 target;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

            y5_2.z( target);

                
break; case 1 : 

            y5_2.A( target);

                
break; default:

             y5_2.x(target);

        }
      
    
    }
  
    public Y5TaskRunner(final y5_2 source, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
  
  		}



}
