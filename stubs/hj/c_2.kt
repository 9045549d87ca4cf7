// Stand-in for hj.c_2, a shrunk class that nothing in the tree or the served libraries shows:
// only the three Int fields that analytics.ConcreteInitializer sets.
package hj

class c_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}
