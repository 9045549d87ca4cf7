/*
 * Returns a ViewModel input from the owner by caseId: the listed multiples of three give the
 * factory, the ids one above them the store, and every other id, including any above 28, the
 * creation extras.
 */
package app.preview.callback

import androidx.activity.ComponentActivity

/**
 * 按 caseId 依次返回 ViewModel 的工厂、存储与创建参数
 */
class ViewModelSource(
    private val owner: ComponentActivity,
    private val caseId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (caseId) {
            0, 3, 6, 9, 12, 15, 18, 21, 24, 27 -> owner.defaultViewModelProviderFactory
            1, 4, 7, 10, 13, 16, 19, 22, 25, 28 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
