/*
 * Looks up the NpmExtension registered as a legacy convention plugin on the given project, or
 * returns null. It uses reflection to reach the convention API and implements Gradle's Factory, so
 * callers can run it under DeprecationLogger.whileDisabled.
 */
import org.gradle.api.Project
import org.gradle.internal.Factory
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension

class NpmExtensionFactory(private val project: Project) : Factory<Any?> {
    override fun create(): Any? {
        // Looks up the plugin through the legacy convention API via reflection.
        val conventionMethod = project.javaClass.methods.find { it.name == "getConvention" }
        // A missing getConvention method or a null convention makes create return null instead of
        // throwing.
        val convention = conventionMethod?.invoke(project) ?: return null
        val findPluginMethod = convention.javaClass.getMethod("findPlugin", Class::class.java)
        return findPluginMethod.invoke(
            convention,
            NpmExtension::class.java,
        )
    }
}
