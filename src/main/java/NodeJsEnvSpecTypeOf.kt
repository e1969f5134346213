import org.gradle.api.reflect.TypeOf
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec

// Captures the generic type for extension lookups by TypeOf.
class NodeJsEnvSpecTypeOf : TypeOf<NodeJsEnvSpec>()
