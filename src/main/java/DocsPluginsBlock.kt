/*
 * Applies Dokka right away, because the spec's id() call applies each plugin to the backing
 * project.
 */
import org.gradle.plugin.use.PluginDependenciesSpec

/** Docs build logic: Dokka. */
internal object DocsPluginsBlock : (PluginDependenciesSpec) -> Unit {
    override fun invoke(pluginDependenciesSpec: PluginDependenciesSpec) {
        with(pluginDependenciesSpec) {
            id("org.jetbrains.dokka")
        }
    }
}
