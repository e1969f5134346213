// Stand-in for TaskContainerScope of Gradle's Kotlin DSL jar (gradle-kotlin-dsl), which no registry here serves.
package org.gradle.kotlin.dsl

import org.gradle.api.tasks.TaskContainer

/** A [TaskContainer] that delegates to the project's task container. */
class TaskContainerScope(container: TaskContainer) : TaskContainer by container
