import org.gradle.api.Project
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/** Runs a plugins block against [project], as Gradle does for a precompiled script plugin: each id() applies it. */
class ProjectPluginDependenciesSpec(private val project: Project) : PluginDependenciesSpec {
    override fun id(id: String): PluginDependencySpec {
        project.pluginManager.apply(id)
        // version and apply(false) change nothing here: the plugin was already applied above,
        // before either could be called.
        return object : PluginDependencySpec {
            override fun version(version: String?) = this

            override fun apply(apply: Boolean) = this
        }
    }
}
