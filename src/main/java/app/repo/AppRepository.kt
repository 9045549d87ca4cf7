/*
 * Thin facade: each method passes its arguments straight to TaskRepository and returns that flow
 * unchanged, typed as Flow<Any?>.
 */
package app.repo

import app.flow.TaskRepository
import kotlinx.coroutines.flow.Flow

/**
 * The home screen's view of [TaskRepository]: the card list of a page and the card of the
 * text-type tab. isLocal picks the local or the remote source, as in TaskRepository.
 */
class AppRepository private constructor(private val repository: TaskRepository) {

    /** The cards of page [id] (`/iap/card/list/{id}`), as a Result. */
    fun pageFlow(id: Int, isLocal: Boolean): Flow<Any?> = repository.loadTaskList(id, isLocal)

    /** The template list shown under the text-type card, as a Result. */
    fun cardFlow(isLocal: Boolean): Flow<Any?> = repository.loadBanner(isLocal)

    companion object {
        // Built on the first get() call around the shared TaskRepository; lazy's synchronized
        // default keeps it a single instance across threads.
        private val instance by lazy { AppRepository(TaskRepository.instance) }

        fun get(): AppRepository = instance
    }
}
