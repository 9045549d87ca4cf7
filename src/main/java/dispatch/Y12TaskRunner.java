/*
 * Runs one of five static y1_2 methods on the stored y1_2 when executed: modes 0 to 3 select d, g,
 * e and f in that order, and any other mode calls c.
 */
package dispatch;

import com.inmobi.media.y1_2;

public final class Y12TaskRunner implements Runnable {
      public final int mode;
    public final y1_2 target;
  @Override

  public final void run() {        switch(mode) {
             default:
y1_2.c( target);

                
break; case 0 : 

            y1_2.d( target);

                
break; case 1 : 

            y1_2.g( target);

                
break; case 2 : 

            y1_2.e( target);

                
break; case 3 : 

            y1_2.f( target);

        }
      
    
    }
  
    public Y12TaskRunner(final y1_2 source, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
  
  		}



}
