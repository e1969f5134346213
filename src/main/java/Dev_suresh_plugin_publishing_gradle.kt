import org.gradle.api.Plugin
import org.gradle.api.Project

/** Plugin `dev.suresh.plugin.publishing`: runs PublishingPluginsBlock on the project. */
class Dev_suresh_plugin_publishing_gradle : Plugin<Project> {
    /**
     * Each plugin id in PublishingPluginsBlock is applied to this project at once.
     */
    override fun apply(project: Project) = PublishingPluginsBlock(ProjectPluginDependenciesSpec(project))
}
