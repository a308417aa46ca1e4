/*
 * Builds a DetailsModel for the given mod from the three providers, resolved in argument order on
 * each create; the model starts mapping its summary rows as soon as it is constructed.
 */
package app.details

import app.analytics.RemoteConfigSource
import app.time.Clock
import com.data.model.ModsDO
import javax.inject.Provider
import midevel.DetailsModel
import midevel.MideVelMapper

/**
 * Resolves its providers on each create, so every details model gets a new mapper.
 */
class MideVelViewModelFactory(
    private val clock: Provider<Clock>,
    private val mapper: Provider<MideVelMapper>,
    private val remoteConfig: Provider<RemoteConfigSource>
) : DetailsModel.Factory {

    override fun create(mod: ModsDO): DetailsModel =
        DetailsModel(clock.get(), mapper.get(), remoteConfig.get(), mod)
}
