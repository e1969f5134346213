import kotlinx.validation.ApiValidationExtension
import org.gradle.api.reflect.TypeOf

// Captures the generic type for extension lookups by TypeOf.
class ApiValidationExtensionTypeOf : TypeOf<ApiValidationExtension>()
