/*
 * Holds the suspended state of PhotoMakingViewModel.handleError between resumptions. Its fields
 * carry the step label, resumed result, error and target, and invokeSuspend records the result and
 * calls handleError again with itself.
 */
package app.task2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TaskResumeContinuation extends ContinuationImpl {
	public int label;

	public Object result;

	public Throwable error;

	public PhotoMakingViewModel target;

	public final PhotoMakingViewModel owner;

	public TaskResumeContinuation(PhotoMakingViewModel owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.owner.handleError(null, this);
	}
}
