package app.analytics

import android.app.Application
import com.tealium.library.Tealium
import com.tealium.lifecycle.LifeCycle

object TealiumManager {

    private const val TEALIUM_INST = "tealium_instance"

    /**
     * This is unset until initialize runs. The track methods check it, so calls made earlier are
     * dropped, not queued.
     */
    lateinit var tealium: Tealium

    /**
     * Creates a new Tealium.Config object from the account, profile and environment, sets up
     * lifecycle tracking and creates the Tealium instance used by this object.
     */
    fun initialize(
            application: Application,
            account: String,
            profile: String,
            environment: String,
            dataSourceId: String
    ) {
        val options = Tealium.Config.create(application, account, profile, environment)
        options.datasourceId = dataSourceId

        // Lifecycle tracking and the instance use the same name, so both refer to one Tealium
        // instance.
        LifeCycle.setupInstance(TEALIUM_INST, options, true)
        val instance = Tealium.createInstance(TEALIUM_INST, options)
        tealium = instance
    }

    /**
     * TrackEvent records events that happened on the page and are not associated with a page view
     * Think of downloads, video or button clicks.
     * @param data a map of key-value pairs to send to Tealium.
     */
    fun trackEvent2(
            event: String,
            data: Map<String?, Any?>?
    ) {
        // Events sent before initialize are silently discarded.
        if (this::tealium.isInitialized) {
            tealium.trackEvent(event, data)
        }
    }

    /**
     * Use this Event to represent any screen load event or user interaction that is
     * accompanied with a new page rendering in a web application.
     */
    fun trackView2(
            page: String,
            data: Map<String?, Any?>?
    ) {
        if (this::tealium.isInitialized) {
            // Views sent before initialize are discarded the same way.
            tealium.trackView(page, data)
        }
    }

}
