/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * UploadViewModel.uploadFile again with itself, so the upload can carry on from its saved label
 * and result.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public UploadViewModel delegate;
   public final UploadViewModel target;
   public int label;
   public Object result;

   public StepContinuation(UploadViewModel target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the state machine
      this.label |= Integer.MIN_VALUE;
      // On resume the file and int arguments are passed as null and 0.
      return this.target.uploadFile(null, 0, this);
   }
}
