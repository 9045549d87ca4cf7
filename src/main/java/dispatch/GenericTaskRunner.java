package dispatch;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.model.WorkGenerationalId;

// library internals used only by the commented branches below (AppLovin)
/*
import com.applovin.impl.fc_2;
import com.applovin.impl.x1_2;
*/
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
// library internals used only by the commented branches below (InMobi, unserved)
/*
import com.inmobi.media.L6;
import com.inmobi.media.N4;
import com.inmobi.media.N6;
import com.inmobi.media.h2;
*/

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;

import java.util.ArrayList;

/**
 * mode selects the call; flag, arg and target are cast to whatever that call needs, so each
 * constructor must pair them right
 */
public final class GenericTaskRunner implements Runnable {
      public final int mode;
    public final boolean flag;
    public final Object arg;
    public final Object target;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

            // library internal: InMobi task; no app code reaches this branch
            /*
            L6.a( (L6) target, (N6) arg, flag);
            */

                
break; case 1 : 

            // library internal: InMobi task; no app code reaches this branch
            /*
            h2.c( (java.lang.String) target, flag, (N4) arg);
            */

                
break; case 2 : 

            // library internal: AppLovin revenue callback; no app code reaches this branch
            /*
            fc_2.z( flag, (MaxAdRevenueListener) target, (MaxAd) arg);
            */

                
break; case 3 : 

            // library internal: AppLovin request callback; no app code reaches this branch
            /*
            fc_2.k( flag, (MaxAdRequestListener) target, (String) arg);
            */

                
break; case 4:

                                                                                  // library internal: AppLovin reinit task; no app code reaches this branch
                                                                                  /*
                                                                                  Runnable autoReinitializeOperation;

                                              // arg must be a Runnable for mode 4; it is handed to
                                              // x1_2.a with the flag
                                              autoReinitializeOperation = (Runnable) arg;
                                                                                  x1_2.a((x1_2) target, flag, autoReinitializeOperation);
                                                                                  */
                                        

                
break; case 6 : 

                                       {
                                                  
                                                      // library internal: IronSource controller task; no app code reaches this branch
                                                      /*
                                                      com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) target, flag, (java.lang.String) arg);
                                                      */
                                                  
                                                }
                                            

                
break; case 5 : 

                                  { TaskCompletionSource<java.lang.Void> task1 = (com.google.android.gms.tasks.TaskCompletionSource<java.lang.Void>) arg;

                                          {
                                              // mode 5 expects target to be a Context and arg a
                                              // TaskCompletionSource
                                              Context context = (Context) target;
                                              try {
                                              // only the app's own uid may initialize the proxy notifications
                                              if (android.os.Binder.getCallingUid()
                                                  != context.getApplicationInfo().uid) {
                                                  context.getPackageName();
                                                  
                                              } else {

                                                  // falls back to the given context when it has no
                                                  // application context, so the preference write still
                                                  // happens
                                                  Context applicationContext = context.getApplicationContext();
                                                  if (applicationContext == null) {
                                                      applicationContext = context;
                                                  }
                                              
                                                  SharedPreferences.Editor edit =  applicationContext
                                                      .getSharedPreferences("com.google.firebase.messaging", 0)
                                                      .edit();
                                                  // the preference is written before the notification
                                                  // calls, so it stays set even if those calls throw
                                                  edit.putBoolean("proxy_notification_initialized", true);
                                                  edit.apply();
                                              
                                                  NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                                              
                                                  // a true flag sets the delegate unconditionally; a false flag
                                                  // clears it only under the check below
                                                  if (flag) {
                                                      notificationManager.setNotificationDelegate("com.google.android.gms");
                                              
                                                  } else {
                                                      // only when Play services currently holds the delegate
                                                      if("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                                                          notificationManager.setNotificationDelegate(null);
                                                      }
                                                  }
                                              
                                              }
                                              } finally {
                                          // completes the task on every path, including the uid
                                          // mismatch and exceptions, so waiters never hang;
                                          // trySetResult does nothing if already completed
                                          task1.trySetResult(null);
                                              }
                                          }
                                      }
                                      ;
                                

                
break; default : 

            {
                // mode 7 and any other unlisted mode land here; target must be a Processor
                // library internal: WorkManager Processor's private lock and listeners; no app code reaches this branch
                /*
                Processor processor = (Processor) target;
                // listeners run while processor.lock is held, so one that blocks delays everything
                // else waiting on that lock
                synchronized (processor.lock) {
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.executionListeners) {
                        listener.onExecuted((WorkGenerationalId) arg, flag);
                    }
                }
                */
            }

        }
    }
  
    /**
     * always mode 0: target is the L6, arg the N6
     */
    // library internal: InMobi constructor types; no app code builds mode 0
    /*
    public GenericTaskRunner(final L6 l6, final N6 n62, final boolean shouldReInitialize  ) {
      
    super( );
      
this.mode = 0;
      
                this.target = l6;
            
                this.flag = shouldReInitialize;
            
                this.arg = n62;
            
  
  		}
    */



    /**
     * parameter order is target, flag, arg; the overload below takes flag first
     */
    public GenericTaskRunner(					   final Object target,

                               final boolean  flag,final Object arg








                               , final int mode


                               ) {
      
    super( );
      
this.mode = mode;
      
                this.target = target;
            
                this.flag = flag;
            
                this.arg = arg;
            
  
  		}



    /**
     * fixes mode 7, which has no case and so reaches the default listener loop; flag is always
     * false
     */
    public GenericTaskRunner(final Processor processor, final WorkGenerationalId workGenerationalId ) {
      
    super( );
      
this.mode = 7;
      
                this.target = processor;
            
                this.arg = workGenerationalId;
            
    this.flag = false;
  
  		}



    /**
     * flag comes before target here; both overloads store identical fields
     */
    public GenericTaskRunner(

                               final boolean  flag,final Object target










                           ,
                               				   final Object arg
                           , final int mode
 ) {
      
    super( );
      
this.mode = mode;
      
                this.flag = flag;
            
                this.target = target;
            
                this.arg = arg;
            
  
  		}



}
