/*
 * Continuation that, on resume, keeps the result in result, sets the sign bit of label with
 * Integer.MIN_VALUE and hands itself to owner.reportEvents with a null first argument, returning
 * that call's value.
 */
package app.net;

import com.facebook.r0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHandler extends ContinuationImpl
{
    public Object result;

    public int label;

    public r0_2 request;

    public final AppRequests owner;

    public SuspendResultHandler(AppRequests owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportEvents(null, this);
    }
}
