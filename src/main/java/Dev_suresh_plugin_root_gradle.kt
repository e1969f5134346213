import org.gradle.api.Plugin
import org.gradle.api.Project

/** Plugin `dev.suresh.plugin.root`: runs RootPluginsBlock on the project. */
class Dev_suresh_plugin_root_gradle : Plugin<Project> {
    /**
     * Each plugin id in RootPluginsBlock is applied to this project at once.
     */
    override fun apply(project: Project) = RootPluginsBlock(ProjectPluginDependenciesSpec(project))
}
