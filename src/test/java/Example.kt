/*
 * Builds a root project and child modules with ProjectBuilder in place of a Gradle run. main
 * applies the root plugin and turns each named module multiplatform through multiplatformModule,
 * which the tests share. It then prints the plugins, the Node.js and klib flags and the root's npm
 * settings.
 */
@file:OptIn(ExperimentalBCVApi::class)

import java.io.File
import kotlin.system.exitProcess
import kotlinx.validation.ApiValidationExtension
import kotlinx.validation.ExperimentalBCVApi
import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension

/** Makes [name] a child of [root] with Kotlin Multiplatform, API validation and the mpp plugin, and a Node.js target. */
fun multiplatformModule(root: Project, name: String): Project {
    val module = ProjectBuilder.builder().withName(name).withParent(root).build()
    listOf(
        "org.jetbrains.kotlin.multiplatform",
        "org.jetbrains.kotlinx.binary-compatibility-validator",
        "dev.suresh.plugin.kotlin.mpp",
    ).forEach(module.pluginManager::apply)
    // Adds a JS target run on Node.js, the case that the mpp plugin's Node.js settings are for.
    module.extensions.getByType(KotlinMultiplatformExtension::class.java).js { nodejs() }
    return module
}

/** Plays Gradle's part: args are a directory, then module names. Prints what the plugins did. */
fun main(args: Array<String>) {
    // absoluteFile and mkdirs let a relative or missing directory serve as the project directory.
    // args[0] is required, so running with no arguments throws.
    val root = ProjectBuilder.builder().withProjectDir(File(args[0]).absoluteFile.apply { mkdirs() }).build()
    root.pluginManager.apply("dev.suresh.plugin.root")
    val modules = args.drop(1).map { multiplatformModule(root, it) }
    // Gradle instantiates plugins as generated subclasses, so dropping the _Decorated suffix
    // prints the declared class name.
    println("root plugins: " + root.plugins.joinToString { it.javaClass.simpleName.removeSuffix("_Decorated") })
    for (module in modules) {
        val download = module.extensions.getByType(NodeJsEnvSpec::class.java).download.get()
        val klib = module.extensions.getByType(ApiValidationExtension::class.java).klib.enabled
        println("${module.name}: Node.js download = $download, klib validation = $klib")
    }
    // findByType gives null instead of throwing when the root has no npm extension, and the elvis
    // branch reports that case.
    val npm = root.extensions.findByType(NpmExtension::class.java)
    println(
        npm?.run {
            "npm: lock directory = ${lockFileDirectory.get()}, mismatch report = " +
                "${packageLockMismatchReport.get()}, auto-replace = ${packageLockAutoReplace.get()}"
        } ?: "npm: no npm extension",
    )
    // Gradle's services leave non-daemon threads behind.
    exitProcess(0)
}
