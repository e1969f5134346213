/*
 * Shared Action for KotlinApiBuildTask instances, whose execute leaves each task unchanged.
 */
import kotlinx.validation.KotlinApiBuildTask
import org.gradle.api.Action

object KotlinApiBuildTaskAction : Action<KotlinApiBuildTask> {
    override fun execute(task: KotlinApiBuildTask) {
        // no-op
    }
}
