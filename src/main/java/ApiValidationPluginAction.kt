/*
 * Runs when the API validation plugin is applied. It passes that plugin's extension to
 * ApiValidationConfiguration and attaches KotlinApiBuildTaskAction to every KotlinApiBuildTask.
 * The extension is looked up by its registered type first. If that fails, it is looked up through
 * the reflective convention factory, with deprecation logging disabled.
 */
import kotlinx.validation.ApiValidationExtension
import kotlinx.validation.KotlinApiBuildTask
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.plugins.AppliedPlugin
import org.gradle.internal.deprecation.DeprecationLogger
import org.gradle.kotlin.dsl.TaskContainerScope

internal class ApiValidationPluginAction(
    private val project: Project,
    private val taskContainer: TaskContainerScope,
) : Action<AppliedPlugin> {
    override fun execute(appliedPlugin: AppliedPlugin) {
        val type = ApiValidationExtensionTypeOf()
        // Configure the registered extension, else the legacy convention plugin, else defer configuration.
        val configured =
            project.extensions.findByType(type)?.let(ApiValidationConfiguration)
                ?: run {
                    val findPlugin = ApiValidationExtensionFactory(project)
                    DeprecationLogger.whileDisabled(findPlugin)?.let { plugin ->
                        ApiValidationConfiguration(plugin as ApiValidationExtension)
                    }
                }

        // configured is null only when neither lookup produced a result. In that case the
        // extension is configured by type, with ApiValidationConfiguration wrapped as an Action by
        // ExtensionConfigureAction.
        if (configured == null) {
            project.extensions.configure(type, ExtensionConfigureAction(ApiValidationConfiguration))
        }

        // configureEach applies the action to matching tasks already registered and to any
        // registered later.
        taskContainer.withType(KotlinApiBuildTask::class.java).configureEach(
            KotlinApiBuildTaskAction,
        )
    }
}
