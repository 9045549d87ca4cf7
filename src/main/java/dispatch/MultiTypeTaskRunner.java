package dispatch;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
// library internals used only by the commented branches below (InMobi, unserved)
/*
import com.inmobi.media.y1_2;
import com.inmobi.media.ya_2;
*/

// library internals used only by the commented branches below (merged result relay, classes not in the tree)
/*
import profile.ResultCallback;
import relay.CallbackRelay;
*/
import androidx.browser.customtabs.EngagementSignalsCallback;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * mode picks both the call and the casts; a target or arg of the wrong type throws
 * ClassCastException when run
 */
public final class MultiTypeTaskRunner implements Runnable {
      public final int mode;
    public final int index;
    public final Object arg;
    public final Object target;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

                                    // index is passed last here but second in cases 1 and 3; the
                                    // order follows each callee
                                    // library internal: InMobi task; no app code reaches this branch
                                    /*
                                    y1_2.a( (y1_2) target, (ya_2) arg, index);
                                    */
                                

                
break; case 1 : 

                                    

// library internal: media3 ListenerSet's private holders; no app code reaches this branch
/*
ListenerSet.a(
 (CopyOnWriteArraySet) target, index, (ListenerSet.Event) arg);
*/
                                

                
break; case 2 : 

                                    

// library internal: media3 DRM event lambda; no app code reaches this branch
/*
DrmSessionEventListener.EventDispatcher.c(
 (DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg, index);
*/
                                

                
break; case 3 : 

                                    

// library internal: AppLovin MaxAdPlacer lambda; no app code reaches this branch
/*
MaxAdPlacer.b(
 (MaxAdPlacer) target, index, (Collection) arg);
*/
                                

                
// modes above 4 or below 0 treat target as an EngagementSignalsCallback; the break stops it running case
// 4
break; default : 

            ((EngagementSignalsCallback) target).onGreatestScrollPercentageIncreased( index, (Bundle) arg);

                
break; case 4:

                // merged library internal: result relay (profile.ResultCallback, relay.CallbackRelay not in the tree); no app code reaches this branch
                /*
                ((ResultCallback) ((CallbackRelay) target).callback).onResult(index, (Serializable) arg);
                */
                                

        }
      
    
    }
  
    /**
     * this overload and the next store the same fields; only the order of index and arg in the
     * parameters differs
     */
    public MultiTypeTaskRunner(final Object target, final int index, final Object objectWrapper, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
                this.target = target;
            
                this.index = index;
            
                this.arg = objectWrapper;
            
  
  		}



    public MultiTypeTaskRunner(final Object target, final Object objectWrapper, final int index, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
                this.target = target;
            
                this.index = index;
            
                this.arg = objectWrapper;
            
  
  		}



}
