package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: non-config instances); unreachable here, no app file uses this class

import androidx.lifecycle.t1_2;

*/
/**
 * Both fields are mutable and start null until assigned.
 */
/*
public final class k {
    public Object a;
    public t1_2 b;
}
*/
