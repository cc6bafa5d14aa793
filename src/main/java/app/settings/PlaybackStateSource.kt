/*
 * Returns ProviderRepository's anyActiveReady() result as the archive-marker entry's condition.
 */
package app.settings

internal object PlaybackStateSource : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.provider.ProviderRepository.instance.anyActiveReady()
    }
}
