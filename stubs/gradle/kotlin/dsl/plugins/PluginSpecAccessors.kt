// Stand-in for the plugin-spec accessors that Gradle's Kotlin DSL generates for precompiled script plugins.
// Reading a group accessor narrows the plugin id; reading a plugin accessor requests that plugin on the spec.
package gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd

import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

class PluginGroup(private val plugins: PluginDependenciesSpec, private val id: String) {
    fun group(name: String) = PluginGroup(plugins, "$id.$name")

    fun plugin(name: String): PluginDependencySpec = plugins.id("$id.$name")
}

val PluginDependenciesSpec.com get() = PluginGroup(this, "com")
val PluginDependenciesSpec.dev get() = PluginGroup(this, "dev")
val PluginGroup.github get() = group("github")
val PluginGroup.ben_manes get() = group("ben-manes")
val PluginGroup.versions get() = plugin("versions")
val PluginGroup.iurysouza get() = group("iurysouza")
val PluginGroup.modulegraph get() = plugin("modulegraph")
val PluginGroup.dorongold get() = group("dorongold")
val PluginGroup.task_tree get() = plugin("task-tree")
val PluginGroup.gradleup get() = group("gradleup")
val PluginGroup.nmcp get() = plugin("nmcp")
