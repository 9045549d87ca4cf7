/*
 * Coroutine body of arity two that passes 0, its resumed value and the text "Request Failed" to
 * c_2.q, then completes with Unit.
 */
package app.net;

import com.mbridge.msdk.d.c_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ServerErrorLogger extends SuspendLambda implements Function2<Object, Object, Object>
{
    public ServerErrorLogger( int arity, Continuation continuation )
    {
        super( arity, continuation );
    }

    @Override
    public final Continuation create( Object value, Continuation continuation )
    {
        return new ServerErrorLogger( 2, continuation );
    }

    /**
     * A scope that is not a CoroutineScope throws ClassCastException; otherwise a fresh instance
     * from create runs at once with Unit as its resumed value.
     */
    @Override
    public final Object invoke( Object scope, Object continuation )
    {
        return ( (ServerErrorLogger) this.create( (CoroutineScope) scope, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );

    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons coroutineSingletons = (
            CoroutineSingletons ) CoroutineSingletons.COROUTINE_SUSPENDED;

        c_2.q( 0, obj, "Request Failed" );

        // Returning Unit instead of the suspended marker means one call runs the whole body.
        return Unit.INSTANCE;
    }
}
