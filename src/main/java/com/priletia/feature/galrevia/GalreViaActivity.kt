/*
 * Hosts the developer login screen: sets up edge-to-edge drawing with the status bar colour,
 * applies system bar insets to the container, and places GalreViaFragment in it.
 */
package com.priletia.feature.galrevia

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import talneria.GalreViaFragment
import systembars.applyEdgeToEdge
import systembars.applySystemBarInsets

@AndroidEntryPoint
internal class GalreViaActivity : Hilt_GalreViaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(this, statusBarColor = com.priletia.core.resources.R.color.status_bar_color)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_developer_login)
        applySystemBarInsets(this, findViewById(R.id.container))

        // Shows the login fragment in the container
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container,
            GalreViaFragment(),
            "developer_login_fragment"
        )
        // After recreation the fragment manager restores the fragment itself, so the replace is
        // committed only on a fresh start.
        if (savedInstanceState == null) transaction.commit()
    }
}
