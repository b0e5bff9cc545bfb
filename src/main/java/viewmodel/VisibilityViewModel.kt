package viewmodel

import androidx.lifecycle.H_2
import androidx.lifecycle.M_2

class VisibilityViewModel {
    /**
     * Only the read-only view below is exposed outside the class.
     */
    private val mutableVisibility = M_2<Boolean>()
    val visibility: H_2<Boolean> = mutableVisibility
        
    /**
     * Nothing in this class ever sets visibility back to false.
     */
    fun show() {
        mutableVisibility.m(true)
    }

}
