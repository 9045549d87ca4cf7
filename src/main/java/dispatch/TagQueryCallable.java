package dispatch;

// library internals used only by the commented branches below (WorkManager, an executor wrapper)
/*
import androidx.work.impl.WorkDatabase;

import app.runner.DispatchRunnable;
import app.ui.ObjectWrapper;

import async.TaskSubmitter;
*/

import com.inmobi.media.N4;
import com.inmobi.media.kd_2;

import androidx.work.impl.Processor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagQueryCallable implements Callable {
      public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
  @Override

  public final Object call() {        switch(mode) {
             default:
// library internal: a library's executor wrapper that nothing in the tree shows; no app code reaches this branch
/*
// modes other than 0 and 1 return the Future from submitting a DispatchRunnable, not its result
return ((TaskSubmitter) arg0).executor.submit( new DispatchRunnable( (Callable) arg1, (ObjectWrapper) arg2, 20));
*/
return null;

        case 0 : 

            return kd_2.a( (kd_2) arg0, (String) arg1, (N4) arg2);

                
case 1 : {
                      // library internal: WorkManager's Processor reads its private database; no app code reaches this branch
                      /*
                      WorkDatabase workDatabase = ((Processor) arg0).workDatabase;
                  
                      // the tags are appended into the caller's list in arg2 as a side effect;
                      // only the work spec is returned
                      List<String> tagIdsInternal = workDatabase.w().getTagsForWorkSpecId((String) arg1);
                  ((ArrayList) this.arg2).addAll(tagIdsInternal);
                  
                      return workDatabase.v().getWorkSpec((String) this.arg1);
                      */
                      return null;
                  
                }

        }
      
    
    }
  
    public TagQueryCallable(final int mode, final Object arg0, final Object arg1, final Object arg2  ) {
      
    super( );
      
this.mode = mode;
      
                this.arg0 = arg0;
            
                this.arg1 = arg1;
            
                this.arg2 = arg2;
            
  
  		}



    /**
     * parameter order differs from field order: the list goes to arg2 and the id string to arg1
     */
    public TagQueryCallable(Processor processor, ArrayList arrayList,



                            String str

                            ) {
      
    super( );
      
this.mode = 1;
      
this.arg0 = processor;
      this.arg2 = arrayList;
      
this.arg1 = str;
  }

}
