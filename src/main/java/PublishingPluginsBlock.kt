/*
 * When invoked on a plugins block's PluginDependenciesSpec, this requests the core maven-publish
 * and signing plugins by id and the nmcp plugin through a generated accessor.
 */
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.com
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.gradleup
import gradle.kotlin.dsl.plugins._b76e49639a1b55e5997515322063b1cd.nmcp
import org.gradle.plugin.use.PluginDependenciesSpec

/** Publishing build logic: maven-publish + signing + NMCP. */
internal object PublishingPluginsBlock : (PluginDependenciesSpec) -> Unit {
    override fun invoke(pluginDependenciesSpec: PluginDependenciesSpec) {
        with(pluginDependenciesSpec) {
            id("org.gradle.maven-publish")
            id("org.gradle.signing")
            // Evaluating the accessor chain adds the plugin request, and no version is given here.
            com.gradleup.nmcp
        }
    }
}
