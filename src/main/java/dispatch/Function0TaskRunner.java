/*
 * Runs the stored Kotlin Function0 through a static P call when executed: mode 0 passes it to P.b
 * and every other mode passes it to P.a.
 */
package dispatch;

import com.inmobi.media.P;

import kotlin.jvm.functions.Function0;

public final class Function0TaskRunner implements Runnable {
      public final int mode;
    public final Function0 function;
  @Override

  public final void run() {        switch(mode) {
             default:
P.a( function);

                
break; case 0 : 

            P.b( function);

        }
      
    
    }
  
    public Function0TaskRunner(final Function0 function, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
                this.function = function;
            
  
  		}



}
