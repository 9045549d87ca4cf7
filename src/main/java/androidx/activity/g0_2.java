package androidx.activity;
/* inlined library internals (androidx.activity ComponentActivity internals: OnBackPressedCallback); unreachable here, no app file uses this class

import androidx.fragment.app.c1_2;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g0_2 {
*/
    /**
     * Copy-on-write lets the list be iterated while entries are added or removed.
     */
/*
    public final CopyOnWriteArrayList b;
    public Function0 c;
    public boolean a;
*/
    /**
     * Set by the two-argument constructors: 0 means e holds a Function1, and 1 means e holds a
     * c1_2. The boolean-only constructor leaves e null, so a() would then throw.
     */
/*
    public int d;
    public Object e;

    public g0_2(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList();
    }

    public final void a() {
        switch (this.d) {
            case 0:
                ((Function1) this.e).invoke(this);
                break;
            default:
                c1_2 manager = (c1_2) this.e;
                manager.x(true);
                if (manager.h.a) {
                    manager.O();
                    break;
                } else {
                    manager.g.c();
                    break;
                }
        }
    }

*/
    /**
     * The hook fires on every call, even when the enabled value is unchanged.
     */
/*
    public final void b(boolean enabled) {
        this.a = enabled;
        Function0 function0 = this.c;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public g0_2(c1_2 manager) {
        // A manager-backed instance always starts disabled.
        this(false);
        this.d = 1;
        this.e = manager;
    }

    public g0_2(boolean enabled, Function1 function1) {
        this(enabled);
        this.d = 0;
        this.e = function1;
    }
}
*/
