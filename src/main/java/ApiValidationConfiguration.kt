import kotlinx.validation.ApiValidationExtension
import kotlinx.validation.ExperimentalBCVApi

/** Enables klib ABI validation, which a multiplatform project needs beyond the JVM-only defaults. */
object ApiValidationConfiguration : (ApiValidationExtension) -> Unit {
    /**
     * The validator marks its klib settings experimental, so setting them needs this opt-in.
     */
    @OptIn(ExperimentalBCVApi::class)
    override fun invoke(extension: ApiValidationExtension) {
        extension.klib.enabled = true
    }
}
