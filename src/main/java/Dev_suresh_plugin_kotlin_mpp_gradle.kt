/*
 * Applies Node.js, npm and API validation settings once the matching plugins appear: withType and
 * withPlugin run their actions for a plugin already applied and for one applied later, so plugin
 * order does not matter.
 */
import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.kotlin.dsl.TaskContainerScope
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsPlugin

/** Plugin `dev.suresh.plugin.kotlin.mpp`: Node.js and npm lock settings for Kotlin/JS, API validation. */
class Dev_suresh_plugin_kotlin_mpp_gradle : Plugin<Project> {
    /**
     * Shared with NodeJsPluginConfigurer through `this`, so its state lasts as long as this plugin
     * instance.
     */
    var npmEnabled = false

    override fun apply(project: Project) {
        project.plugins.withType(
            NodeJsPlugin::class.java,
            ExtensionConfigureAction(NodeJsPluginConfigurer(project, this)),
        )
        project.pluginManager.withPlugin(
            "org.jetbrains.kotlinx.binary-compatibility-validator",
            ApiValidationPluginAction(project, TaskContainerScope(project.tasks)),
        )
    }
}
