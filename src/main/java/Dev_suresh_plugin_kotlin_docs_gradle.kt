import org.gradle.api.Plugin
import org.gradle.api.Project

/** Plugin `dev.suresh.plugin.kotlin.docs`: runs DocsPluginsBlock on the project. */
class Dev_suresh_plugin_kotlin_docs_gradle : Plugin<Project> {
    /**
     * Each plugin id in DocsPluginsBlock is applied to this project at once.
     */
    override fun apply(project: Project) = DocsPluginsBlock(ProjectPluginDependenciesSpec(project))
}
