package dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.adjust.sdk.AdjustInstance;
// library internals used only by the commented branches below (InMobi, unserved)
/*
import com.inmobi.media.K9;
import com.inmobi.media.yc_2;
*/

import androidx.appcompat.app.AppCompatDelegate;
// library internals used only by the commented branches below (AppCompat non-public classes)
/*
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatDelegate.Api24Impl;
import androidx.appcompat.app.AppCompatDelegate.Api33Impl;
*/
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
// library internals used only by the commented branches below (ProfileInstaller executor lambda)
/*
import exec.SimpleExecutor;
*/
import androidx.core.os.LocaleListCompat;
// library internals used only by the commented branches below (non-public in androidx.core)
/*
import androidx.core.os.LocaleListPlatformWrapper;
*/
import androidx.core.os.BuildCompat;
import androidx.profileinstaller.ProfileInstaller;
// library internals used only by the commented branches below (non-public in AppCompat)
/*
import androidx.appcompat.app.AppLocalesStorageHelper;
*/
import androidx.collection.ArraySet;
import androidx.collection.ArraySet;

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

            // library internal: InMobi init task; no app code reaches this branch
            /*
            K9.a( context);
            */

                
break; case 1 : 

            // library internal: InMobi task; no app code reaches this branch
            /*
            yc_2.b( context);
            */

                
break; case 2 : 

            // library internal: InMobi task; no app code reaches this branch
            /*
            yc_2.d( context);
            */

                
break; case 3 : 

            // library internal: Adjust SDK lambda; no app code reaches this branch
            /*
            AdjustInstance.a( context);
            */

                
break; case 4 : {
                  // library internal: AppCompat's locale sync (AppCompatDelegate non-public members); no app code reaches this branch
                  /*
                  // locale sync runs only on API 33 and up, and only once: enabling the holder
                  // service below marks it done
                  if (Build.VERSION.SDK_INT >= 33) {
                  
                      ComponentName componentName;

                      componentName = new ComponentName(
context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                  
                      // an enabled component means locales were already handed to the platform, so
                      // the migration is skipped
                      if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                      
                          LocaleListCompat storedLocales;

                          if(BuildCompat.isAtLeastT()) {
                                                      ArraySet delegates;

                          // Try to retrieve the locales through the context of the first live delegate
                            delegates =  AppCompatDelegate.activeDelegates;
                              ArraySet iterator;

                            storedLocales = LocaleListCompat.EMPTY;

                            iterator = new ArraySet(delegates);
                                                      // stops at the first delegate still alive with a
                                                      // context, even if that context has no locale
                                                      // service
                                                      while (iterator.hasNext()) {
                                                          AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                                          Context context2;

                              if (delegate != null && (context2 = ((AppCompatDelegateImpl) delegate).context) != null) {
                                                              Object systemService = context2.getSystemService("locale");

                                if (systemService != null) {
                                                              LocaleList localeList = Api33Impl.getApplicationLocales(systemService);

                                  storedLocales = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
                                }

                              break;
                                                          }
                          }


                          }
                          else {


                          storedLocales = AppCompatDelegate.storedAppLocales;
                            if (storedLocales == null) {

                                storedLocales = LocaleListCompat.EMPTY;
                            }
                          }

                          // copies the app's saved tags to the platform only when the platform
                          // reports none, so no newer choice is overwritten
                          if (storedLocales.impl.localeList.isEmpty()) {

                              String currentAppCompatLocales = AppLocalesStorageHelper.readLocales( context);
                              Object systemService = context.getSystemService("locale");

                              if (systemService != null) {

                                  Api33Impl.setApplicationLocales(systemService, Api24Impl.forLanguageTags(currentAppCompatLocales));
                              }
                          }

                          // DONT_KILL_APP keeps the process alive while the component state flips
                          context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                      }
                  }
                  // set on every SDK level, including when the migration was skipped
                  AppCompatDelegate.localesSynced = true;

                
                  */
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
                  // library internal: ProfileInstaller's package-private writeProfile overload; the public writeProfile(context) below runs the same write (inline executor, no diagnostics, not forced)
                  /*
                  SimpleExecutor executor;

                  // no diagnostics are reported from this write
                  executor = new SimpleExecutor(0);
                  DiagnosticsCallback callback = ProfileInstaller.NO_DIAGNOSTICS;
                  ProfileInstaller.writeProfile(context, executor, callback, false);
                  */
                  ProfileInstaller.writeProfile(context);

                
}

        }
      
    
    }
  
    public ContextTaskRunner(final Context context, final int mode  ) {
      
    super( );
      
this.mode = mode;
      
this.context = context;
      
  
  		}



}
