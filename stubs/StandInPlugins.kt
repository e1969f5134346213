// Plain stand-ins, registered under the real ids, for plugins that can't run here: the module graph and task tree
// plugins are served only by the Gradle plugin portal, and Dokka needs Gradle's Kotlin DSL runtime when applied.
import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * No tasks, unlike real plugin.
 */
class ModuleGraphStandIn : Plugin<Project> {
    override fun apply(project: Project) {}
}

class TaskTreeStandIn : Plugin<Project> {
    override fun apply(project: Project) {}
}

class DokkaStandIn : Plugin<Project> {
    override fun apply(project: Project) {}
}
