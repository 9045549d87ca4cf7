package dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.adjust.sdk.AdjustInstance;
import com.inmobi.media.K9;
import com.inmobi.media.yc_2;

import compat.ActivityDelegate;
import compat.ActivityDelegateImpl;
import compat.LocaleListCalls;
import compat.LocaleManagerCalls;
import diagnostics.DiagnosticsListener;
import exec.SimpleExecutor;
import locale.AppLocaleList;
import locale.PlatformLocaleList;
import locale.SdkChecks;
import profile.ProfileWriter;
import storage.LocaleStorage;
import util.sparse.CompactSet;
import util.sparse.CompactSetIterator;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * runs one context-bound task chosen by mode; mode 6 has no case of its own and runs the profile
 * write in default
 */
public final class ContextTaskRunner implements Runnable {
      public final int mode;
    public final Context context;
  @Override

  public final void run() {        switch(mode) {
             case 0 : 

            K9.a( context);

                
break; case 1 : 

            yc_2.b( context);

                
break; case 2 : 

            yc_2.d( context);

                
break; case 3 : 

            AdjustInstance.a( context);

                
break; case 4 : {
                  // locale sync runs only on API 33 and up, and only once: enabling the holder
                  // service below marks it done
                  if (Build.VERSION.SDK_INT >= 33) {
                  
                      ComponentName componentName;

                      componentName = new ComponentName(
context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                  
                      // an enabled component means locales were already handed to the platform, so
                      // the migration is skipped
                      if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                      
                          AppLocaleList storedLocales;

                          if(SdkChecks.isAtLeastT()) {
                                                      CompactSet delegates;

                          // Try to retrieve the locales through the context of the first live delegate
                            delegates =  ActivityDelegate.activeDelegates;
                              CompactSetIterator iterator;

                            storedLocales = AppLocaleList.EMPTY;

                            iterator = new CompactSetIterator(delegates);
                                                      // stops at the first delegate still alive with a
                                                      // context, even if that context has no locale
                                                      // service
                                                      while (iterator.hasNext()) {
                                                          ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                                          Context context2;

                              if (delegate != null && (context2 = ((ActivityDelegateImpl) delegate).context) != null) {
                                                              Object systemService = context2.getSystemService("locale");

                                if (systemService != null) {
                                                              LocaleList localeList = LocaleManagerCalls.getApplicationLocales(systemService);

                                  storedLocales = new AppLocaleList(new PlatformLocaleList(localeList));
                                }

                              break;
                                                          }
                          }


                          }
                          else {


                          storedLocales = ActivityDelegate.storedAppLocales;
                            if (storedLocales == null) {

                                storedLocales = AppLocaleList.EMPTY;
                            }
                          }

                          // copies the app's saved tags to the platform only when the platform
                          // reports none, so no newer choice is overwritten
                          if (storedLocales.impl.localeList.isEmpty()) {

                              String currentAppCompatLocales = LocaleStorage.readLocales( context);
                              Object systemService = context.getSystemService("locale");

                              if (systemService != null) {

                                  LocaleManagerCalls.setApplicationLocales(systemService, LocaleListCalls.forLanguageTags(currentAppCompatLocales));
                              }
                          }

                          // DONT_KILL_APP keeps the process alive while the component state flips
                          context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                      }
                  }
                  // set on every SDK level, including when the migration was skipped
                  ActivityDelegate.localesSynced = true;

                
};
                
// core size 0 and keep-alive 0 let the single worker thread exit once the queued mode 6 task
// finishes
break; case 5 : 

            // run the profile write on a background thread
            new ThreadPoolExecutor( 
0,
                          1,
                          0L,
                          TimeUnit.MILLISECONDS,
                          new LinkedBlockingQueue<>()).execute( new ContextTaskRunner(context, 6));

                
break; default : {
                  SimpleExecutor executor;

                  // no diagnostics are reported from this write
                  executor = new SimpleExecutor(0);
                  DiagnosticsListener callback = ProfileWriter.NO_DIAGNOSTICS;
                  ProfileWriter.writeProfile(context, executor, callback, false);

                
}

        }
      
    
    }
  
    public ContextTaskRunner(final Context context, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.context = context;
      
  
  		}



}
