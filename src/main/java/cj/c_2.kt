package cj

import aj.Z_2

/**
 * Interface to decide whether a function of a class is included.
 */
interface c_2 {
    /**
     * True includes the function, false excludes it.
     */
    fun a(classDescriptor: aj.e_2, functionDescriptor: Z_2): Boolean

    /** Accepts all functions */
    object a_2 : c_2 {
        override fun a(classDescriptor: aj.e_2, functionDescriptor: Z_2) = true
    }

    /** Excludes functions whose annotations match [d_2.a] */
    object b_2 : c_2 {
        /**
         * d_2.a() is called again on every check.
         */
        override fun a(classDescriptor: aj.e_2, functionDescriptor: Z_2) =
            !functionDescriptor.annotations.E(d_2.a())
    }
}
