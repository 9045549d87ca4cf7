/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * UploadViewModel.handleError again with itself, so that method can carry on from its saved label
 * and result.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public UploadViewModel owner;
   public final UploadViewModel target;
   public int label;
   public Object result;

   public DelegatingContinuation(UploadViewModel target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the state machine
      this.label |= Integer.MIN_VALUE;
      // The first argument is passed as null on resume; whatever handleError returns becomes the
      // result of this step.
      return this.target.handleError(null, this);
   }
}
