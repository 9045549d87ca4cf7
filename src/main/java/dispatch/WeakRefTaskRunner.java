/*
 * Hands the stored WeakReference to a static N7 method on run: mode 0 calls N7.b and any other
 * mode calls N7.a; the referent is never dereferenced here.
 */
package dispatch;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakRefTaskRunner implements Runnable {
      public final int mode;
    public final WeakReference reference;
  @Override

  public final void run() {        switch(mode) {
             default:
N7.a( reference);

                
break; case 0 : 

            N7.b( reference);

        }
      
    
    }
  
    public WeakRefTaskRunner(final int mode, final WeakReference reference ) {
      
    super( );
      
this.mode = mode;
      
                this.reference = reference;
            
  
  		}



}
