/*
 * One shared instance, created on the first getInstance call, hands out the server flow.
 */
package app.repository

import app.net.customTemplateListFlow
import kotlinx.coroutines.flow.Flow

/** Source of the user's own (custom) voice templates. */
class TemplateRepository {

    /** The custom template list from the server; nothing is cached, so every load is fresh. */
    fun loadTemplates(force: Boolean): Flow<Result<Any?>> = customTemplateListFlow()

    companion object {
        // Renames the generated getter so it does not clash with getInstance() on the JVM.
        @get:JvmName("instanceValue")
        private val instance by lazy { TemplateRepository() }

        fun getInstance(): TemplateRepository = instance
    }
}
