/*
 * Passes the stored g8_2 and its AdMetaInfo to a static g8_2 method on run: mode 0 calls g8_2.z
 * and every other mode calls g8_2.x, with the target first.
 */
package dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8_2;

public final class MetaInfoTaskRunner implements Runnable {
      public final int mode;
    public final g8_2 target;
    public final AdMetaInfo info;
  @Override

  public final void run() {        switch(mode) {
             default:
g8_2.x( target, info);

                
break; case 0 : 

            g8_2.z( target, info);

        }
      
    
    }
  
    public MetaInfoTaskRunner(final g8_2 source, final AdMetaInfo adMetaInfo, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.target = source;
      
                this.info = adMetaInfo;
            
  
  		}



}
