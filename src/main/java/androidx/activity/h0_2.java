package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: OnBackPressedDispatcherOwner); unreachable here, no app file uses this class

*/
/**
 * Implementers expose an f0_2 on top of the androidx.lifecycle.g0_2 contract.
 */
/*
public interface h0_2 extends androidx.lifecycle.g0_2 {
    f0_2 getOnBackPressedDispatcher();
}
*/
