import org.gradle.api.Action

/** Wraps a lambda as [Action], needed because Kotlin compiles `T.() -> Unit` to `Function1`, not `Action`. */
class ExtensionConfigureAction<T : Any>(private val configure: T.() -> Unit) : Action<T> {
    /**
     * The target becomes the receiver, so unqualified calls in the lambda resolve on it.
     */
    override fun execute(target: T) {
        target.configure()
    }
}
