/*
 * Single factory whose arity chooses what invoke builds. Most arities inflate a view binding from
 * the given dialog's layout inflater, and arity 1 builds a FileProvider URI for
 * PhotoSourceDialog's temp PNG. context is cast to the dialog type each case expects, so a
 * mismatched pair fails with ClassCastException on invoke. Any arity outside 0..5 returns Unit.
 */
package app.dialog2

import androidx.core.content.FileProvider
import app.tasks.AppHolder
import app.ui.binding.DialogSwapTipsBinding
import app.ui.binding.DialogTipsBinding
import app.ui.binding.DialogVipPrivilegesBinding
import app.ui.binding.DialogVipSuccessBinding
import app.ui.binding.ScoreStarDialogBinding

class LazyInit(val context: Any, val arity: Int) : () -> Any {
    override fun invoke(): Any = when (arity) {
        0 -> ScoreStarDialogBinding.inflate((context as RatingDialog).layoutInflater)
        // Uses the same packageName + ".provider" authority as ImagePickerFragment, so both depend
        // on one configured provider.
        1 -> FileProvider.getUriForFile(AppHolder.app, "${AppHolder.app.packageName}.provider", (context as PhotoSourceDialog).tempPngFile)
        // Arities 2 and 3 both take a BindGoogleRequestBlock and differ only in which binding they
        // inflate.
        2 -> DialogSwapTipsBinding.inflate((context as BindGoogleRequestBlock).layoutInflater)
        3 -> DialogTipsBinding.inflate((context as BindGoogleRequestBlock).layoutInflater)
        4 -> DialogVipPrivilegesBinding.inflate((context as ChooserDialog).layoutInflater)
        5 -> DialogVipSuccessBinding.inflate((context as NumberDialog).layoutInflater)
        else -> {
            /* inlined library internals (kotlinx.serialization PolymorphicSerializer descriptor); unreachable here
            val serializer = context as zi.d_2
            val descriptor = com.bumptech.glide.d_2.f(
                "kotlinx.serialization.Polymorphic",
                bj.c_2.b,
                emptyArray<bj.g_2>(),
                androidx.fragment.app.k(serializer, 25)
            )
            bj.b(descriptor, serializer.a)
            */
            Unit
        }
    }
}
