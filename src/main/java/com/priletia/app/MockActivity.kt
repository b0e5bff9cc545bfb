/*
 * Shows the layout resource passed in the "layout" intent extra, and sets no content when the
 * extra is missing or zero.
 */
package com.priletia.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = intent.getIntExtra("layout", 0)
        if (layout != 0) {
            setContentView(layout)
        }
    }
}
