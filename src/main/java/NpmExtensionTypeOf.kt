import org.gradle.api.reflect.TypeOf
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension

// Captures the generic type for extension lookups by TypeOf.
class NpmExtensionTypeOf : TypeOf<NpmExtension>()
