/*
 * Runs a static ya_2 method on the stored item: mode 0 calls ya_2.b and any other mode calls
 * ya_2.a; the constructor takes mode before the item.
 */
package dispatch;

import com.inmobi.media.ya_2;

public final class YaTaskRunner implements Runnable {
      public final int mode;
    public final ya_2 target;
  @Override

  public final void run() {        switch(mode) {
             default:
ya_2.a( target);

                
break; case 0 : 

            ya_2.b( target);

        }
      
    
    }
  
    public YaTaskRunner(final int mode, final ya_2 item  ) {
      
    super( );
      
               this.mode = mode;
			 
                this.target = item;
            
  
  		}



}
