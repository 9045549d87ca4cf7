/*
 * Interface exposing an AdLoadState getter, a suspend-style call that takes a context and a string
 * and resumes with a Long, and registration of a two-argument handler for an activity.
 */
package app.billing.api;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface AdStateHolder {
    AdLoadState getSession();
    Object fetchAuthToken(Context context, String str, Continuation<? super Long> continuation);
    void observeState(AppCompatActivity owner, Function2<Object, Object, Unit> handler);
}
