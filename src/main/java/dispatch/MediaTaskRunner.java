/*
 * Runs one static g8_2 method on the stored g8_2 when executed: mode 0 calls g8_2.B, mode 1 calls
 * g8_2.A, and any other mode falls to g8_2.y.
 */
package dispatch;

import com.inmobi.media.g8_2;

public final class MediaTaskRunner implements Runnable {
      public final int mode;
    public final g8_2 target;
  @Override

  public final void run() {        switch(mode) {
             default:
g8_2.y( target);

                
break; case 0 : 

            g8_2.B( target);

                
break; case 1 : 

            g8_2.A( target);

        }
      
    
    }
  
    public MediaTaskRunner(final g8_2 source, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
  
  		}



}
