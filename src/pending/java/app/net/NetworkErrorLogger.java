package app.net;

import com.mbridge.msdk.d.c_2;

import continuation.Continuation2;

import coroutines.ContinuationImpl;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scope.CoroutineScope;

/**
 * Coroutine body that logs "Request Failed" with the value it receives.
 */
public final class NetworkErrorLogger extends ContinuationImpl implements Function2
{
    public NetworkErrorLogger( int arity, Continuation2 continuation )
    {
        super( arity, continuation );
    }

    @Override
    public final Continuation2 create( Object value, Continuation2 continuation )
    {
        // Always builds a new instance with arity 2; the value argument is not used.
        return new NetworkErrorLogger( 2, continuation );
    }

    @Override
    public final Object invoke( Object scope, Object continuation )
    {
        // Runs a new instance straight away and passes Unit as the starting result.
        return ( (NetworkErrorLogger) this.create( (CoroutineScope) scope, (Continuation2) continuation ) ).invokeSuspend( Unit.a );

    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons coroutineSingletons = (
            CoroutineSingletons ) CoroutineSingletons.COROUTINE_SUSPENDED;

        c_2.q( 0, obj, "Request Failed" );

        return Unit.a;
    }
}
