/*
 * Passes the stored y5_2 and AdMetaInfo to a static y5_2 method on run: mode 0 calls y5_2.B and
 * every other mode calls y5_2.y.
 */
package dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

public final class Y5MetaTaskRunner implements Runnable {
      public final int mode;
    public final y5_2 target;
    public final AdMetaInfo info;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

            y5_2.B( target, info);

                
// Any nonzero mode, negative included, lands here.
break; default:

             y5_2.y(target, info);

        }
      
    
    }
  
    public Y5MetaTaskRunner(final y5_2 source, final AdMetaInfo adMetaInfo, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
                this.info = adMetaInfo;
            
  
  		}



}
