/*
 * Carries four arguments into one of two static h2 calls on run: mode 0 calls h2.a and any other
 * mode calls h2.b, both taking key, flag, callback and listener in that order.
 */
package dispatch;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2;

public final class H2TaskRunner implements Runnable {
      public final int mode;
    public final String key;
    public final boolean flag;
    public final N4 callback;
    public final L1 listener;
  @Override

  public final void run() {        switch(mode) {
             default:
h2.b(key, flag, callback, listener);

                
break; case 0 : 

            h2.a(key, flag, callback, listener);

        }
      
    
    }
  
    /**
     * Parameters map to fields by position: adType to key, embedRequired to flag,
     * placementEventListener to callback, nativeRenderingManager to listener.
     */
    public H2TaskRunner(final String adType, final boolean embedRequired, final N4 placementEventListener, final L1 nativeRenderingManager, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
                this.key = adType;
            
                this.flag = embedRequired;
            
                this.callback = placementEventListener;
            
                this.listener = nativeRenderingManager;
            
  
  		}



}
