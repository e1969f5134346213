/*
 * Invoked with the applied NodeJsPlugin, this turns on Node.js download for the project. It also
 * sets npm lock-file options on the root project's NpmExtension, at most once per plugin instance.
 * Each extension is found by TypeOf, else through the reflective convention factory with
 * deprecation logging disabled, else by getByType. The npmEnabled flag on the shared plugin object
 * records that the root settings were applied.
 */
import org.gradle.api.Project
import org.gradle.internal.deprecation.DeprecationLogger
import org.gradle.kotlin.dsl.assign
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsPlugin
import org.jetbrains.kotlin.gradle.targets.js.npm.LockFileMismatchReport
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension

internal class NodeJsPluginConfigurer(
    private val project: Project,
    private val plugin: Dev_suresh_plugin_kotlin_mpp_gradle,
) : (NodeJsPlugin) -> Unit {
    override fun invoke(jsPlugin: NodeJsPlugin) {
        val nodeJsEnvSpecFactory = NodeJsEnvSpecFactory(project)
        // findByType returns null instead of throwing, so the fallbacks can run. getByType comes
        // last because it throws when nothing is registered.
        val nodeJsEnvSpec = project.extensions
            .findByType(NodeJsEnvSpecTypeOf())
            ?: DeprecationLogger.whileDisabled(nodeJsEnvSpecFactory)?.let {
                it as NodeJsEnvSpec
            }
            ?: project.extensions.getByType(NodeJsEnvSpecTypeOf())
        nodeJsEnvSpec.download = true

        // npmEnabled is set below, so later calls with the same plugin skip this block.
        if (!plugin.npmEnabled) {
            val rootProject = project.rootProject
            val npmExtensionFactory = NpmExtensionFactory(rootProject)
            val npmExt = rootProject.extensions
                .findByType(NpmExtensionTypeOf())
                ?: DeprecationLogger.whileDisabled(npmExtensionFactory)?.let {
                    it as NpmExtension
                }
                ?: rootProject.extensions.getByType(NpmExtensionTypeOf())

            // Lock files live under gradle/kotlin-js-store in the root directory. For example, a
            // root at /work/app gives /work/app/gradle/kotlin-js-store.
            npmExt.lockFileDirectory = npmExt.project.rootDir.resolve("gradle/kotlin-js-store")
            // Lock-file mismatches are reported at warning level, and auto-replace is off, so the
            // stored lock file is not overwritten.
            npmExt.packageLockMismatchReport = LockFileMismatchReport.WARNING
            npmExt.packageLockAutoReplace = false
            plugin.npmEnabled = true
        }
    }
}
