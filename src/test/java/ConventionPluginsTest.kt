/*
 * Tests the convention plugins on a ProjectBuilder project rooted in a JUnit temp directory. It
 * checks the mpp plugin's Node.js, root npm lock and klib settings. It checks that re-running
 * NodeJsPluginConfigurer resets Node.js download but leaves npm settings alone. It also checks
 * that each plugins block applies its expected ids.
 */
@file:OptIn(ExperimentalBCVApi::class)

import java.io.File
import kotlinx.validation.ApiValidationExtension
import kotlinx.validation.ExperimentalBCVApi
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsPlugin
import org.jetbrains.kotlin.gradle.targets.js.npm.LockFileMismatchReport
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ConventionPluginsTest {
    @TempDir
    lateinit var dir: File

    /**
     * Lazy because JUnit injects dir only after construction, so a field initializer would read an
     * uninitialized lateinit.
     */
    private val root by lazy { ProjectBuilder.builder().withProjectDir(dir).build() }

    /**
     * npm settings are read from the root project, not the module, since that is where the mpp
     * plugin leaves them.
     */
    private fun npm() = root.extensions.getByType(NpmExtension::class.java)

    @Test
    fun `mpp sets Node js download, npm lock settings on the root and klib validation`() {
        val module = multiplatformModule(root, "lib")
        assertTrue(module.extensions.getByType(NodeJsEnvSpec::class.java).download.get())
        // The lock directory resolves under the root's directory, not the module's, for example
        // <tmp>/gradle/kotlin-js-store.
        assertEquals(dir.resolve("gradle/kotlin-js-store"), npm().lockFileDirectory.get().asFile)
        assertEquals(LockFileMismatchReport.WARNING, npm().packageLockMismatchReport.get())
        assertEquals(false, npm().packageLockAutoReplace.get())
        assertTrue(module.extensions.getByType(ApiValidationExtension::class.java).klib.enabled)
    }

    @Test
    fun `Node js download is set on each call, npm settings once per plugin instance`() {
        val module = multiplatformModule(root, "lib")
        val nodeJs = module.extensions.getByType(NodeJsEnvSpec::class.java)
        // Both settings are overwritten so the second run shows which one it rewrites: download
        // returns to true, while auto-replace stays true.
        nodeJs.download.set(false)
        npm().packageLockAutoReplace.set(true)
        val plugin = module.plugins.getPlugin(Dev_suresh_plugin_kotlin_mpp_gradle::class.java)
        // This is a fresh configurer but the same plugin instance as the first run, which is why
        // the npm settings are not applied again.
        NodeJsPluginConfigurer(module, plugin)(module.plugins.getPlugin(NodeJsPlugin::class.java))
        assertTrue(nodeJs.download.get())
        assertEquals(true, npm().packageLockAutoReplace.get())
    }

    private fun assertApplies(id: String, vararg expected: String) {
        root.pluginManager.apply(id)
        // The id is passed as the failure message, so a failing assertion names the missing
        // plugin.
        expected.forEach { assertTrue(root.pluginManager.hasPlugin(it), it) }
    }

    @Test
    fun `root applies its plugins block`() = assertApplies(
        "dev.suresh.plugin.root",
        "org.gradle.idea", "org.gradle.wrapper", "dev.suresh.plugin.kotlin.docs", "dev.suresh.plugin.publishing",
        "com.github.ben-manes.versions", "dev.iurysouza.modulegraph", "com.dorongold.task-tree",
    )

    @Test
    fun `publishing applies maven-publish, signing and nmcp`() =
        assertApplies("dev.suresh.plugin.publishing", "org.gradle.maven-publish", "org.gradle.signing", "com.gradleup.nmcp")

    @Test
    fun `docs applies dokka`() = assertApplies("dev.suresh.plugin.kotlin.docs", "org.jetbrains.dokka")
}
