/*
 * Invokes one static M5 method on the stored M5 when run: mode 0 calls M5.c, mode 1 calls M5.a,
 * and any other value calls M5.b.
 */
package dispatch;

import com.inmobi.media.M5;

public final class M5TaskRunner implements Runnable {
      public final int mode;
    public final M5 target;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

            M5.c( target);

                
break; case 1 : 

            M5.a( target);

                
break; default:

             M5.b( target);

        }
      
    
    }
  
    public M5TaskRunner(final M5 source, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
  
  		}



}
