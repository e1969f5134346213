/*
 * When invoked on a PluginDependenciesSpec, this declares the root project's plugins. These are
 * the core idea and wrapper plugins, the docs and publishing plugins by id, and three diagnostic
 * plugins through generated accessors.
 */
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.ben_manes
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.com
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.dev
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.dorongold
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.github
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.iurysouza
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.modulegraph
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.task_tree
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.versions
import org.gradle.plugin.use.PluginDependenciesSpec

/** Root-project build plugins. */
internal object RootPluginsBlock : (PluginDependenciesSpec) -> Unit {
    override fun invoke(pluginDependenciesSpec: PluginDependenciesSpec) {
        // with makes the spec the receiver, so id and the accessor chains resolve against it.
        with(pluginDependenciesSpec) {
            id("org.gradle.idea")
            id("org.gradle.wrapper")

            // Docs
            id("dev.suresh.plugin.kotlin.docs")

            // Publishing
            id("dev.suresh.plugin.publishing")

            // Diagnostics
            com.github.ben_manes.versions
            // Each bare accessor expression, such as dev.iurysouza.modulegraph, adds its plugin
            // request. None of them sets a version or an apply flag.
            dev.iurysouza.modulegraph
            com.dorongold.task_tree
        }
    }
}
