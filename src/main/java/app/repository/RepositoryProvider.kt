package app.repository

import app.flow.TaskRepository

/** Hands out the shared repositories of the app. */
object RepositoryProvider {

    /** The task and template repository (local or remote source per call). */
    fun taskRepository(): TaskRepository = TaskRepository.instance
}
