/*
 * Sets fields a and b of the given object to initialValue, and c to zero.
 */
package analytics

class ConcreteInitializer(private val initialValue: Int) : Function1<hj.c_2, Unit> {
    override fun invoke(concrete: hj.c_2) {
        concrete.a = initialValue
        concrete.b = initialValue
        concrete.c = 0
    }
}
