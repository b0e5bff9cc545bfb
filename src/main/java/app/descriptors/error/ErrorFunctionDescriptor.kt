/*
 * Defines a function descriptor that stays fixed once built: the constructor names it from
 * b_2.ERROR_FUNCTION, and the init block sets empty lists, an OPEN modality and a return type made
 * from j_2.RETURN_TYPE_FOR_FUNCTION. Every copy or rebuild path returns this same instance, so its
 * state never changes after construction. The builder from t() records nothing, and its e()
 * returns the outer descriptor, so any chain of builder calls ends where it began. Overridden
 * descriptors are discarded, and user-data lookups always return null.
 */
package app.descriptors.error

import Kj.b_2
import Kj.j_2
import Kj.k_2
import aj.D_2
import aj.X_2
import aj.Z_2
import aj.a0_2
import aj.a_2
import aj.e_2
import aj.m_2
import aj.t_2
import aj.u_2
import aj.y_2
import bj.g_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.G_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.p_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

/**
 * Passes null as the second super argument and the DECLARATION kind, and builds the name through
 * f_2.m from b_2.ERROR_FUNCTION.d().
 */
class ErrorFunctionDescriptor(containingDeclaration: e_2) :
    G_2(
        containingDeclaration,
        null,
        g_2.D.b(),
        f_2.m(b_2.ERROR_FUNCTION.d()),
        aj.b_2.a_2.DECLARATION,
        a0_2.a
    ) {
    /**
     * Calls R0 once with two nulls, three empty lists, the return type, OPEN and t_2.e; because
     * the copy methods return this, every copy reports these same values.
     */
    init {
        R0(
            null,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            k_2.d(j_2.RETURN_TYPE_FOR_FUNCTION),
            D_2.OPEN,
            t_2.e
        )
    }

    /**
     * Ignores the given collection, so overridden descriptors are never kept.
     */
    override fun x0(overriddenDescriptors: Collection<aj.b_2?>) {
    }
    /**
     * Returns null for every key because no user data is ever stored.
     */
    override fun <V : Any> b0(key: a_2.a_3<V>): V? {
        return null
    }
    /**
     * Ignores all of its arguments: a copy with a new owner, name or kind is this same object.
     */
    override fun L0(
        newOwner: m_2,
        original: y_2?,
        kind: aj.b_2.a_2,
        newName: f_2?,
        annotations: g_2,
        source: a0_2
    ): p_2 {
        return this
    }
    override fun isSuspend(): Boolean {
        return false
    }

    /**
     * Like L0, returns this, so a change of modality, visibility or owner has no effect.
     */
    override fun Z(
        newOwner: m_2,
        modality: D_2,
        visibility: u_2,
        kind: aj.b_2.a_2,
        copyOverrides: Boolean
    ): Z_2 {
        return this
    }
    /**
     * Each setter returns the builder without storing its argument, and e() returns the outer
     * descriptor, so t().s(name).q(modality).e() yields this unchanged.
     */
    override fun t(): y_2.a_2<Z_2> {
        return object : y_2.a_2<Z_2> {
            override fun a(): y_2.a_2<Z_2> {
                return this
            }

            override fun b(parameter: X_2?): y_2.a_2<Z_2> {
                return this
            }

            override fun c(kind: aj.b_2.a_2): y_2.a_2<Z_2> {
                return this
            }

            override fun d(parameters: List<*>): y_2.a_2<*> {
                return this
            }

            override fun <V : Any> o(userDataKey: a_2.a_3<V>, value: V?): y_2.a_2<*> {
                return this
            }

            override fun f(): y_2.a_2<Z_2> {
                return this
            }

            override fun g(type: kotlin.reflect.jvm.internal.impl.types.G_2): y_2.a_2<Z_2> {
                return this
            }

            override fun h(visibility: u_2): y_2.a_2<Z_2> {
                return this
            }

            override fun i(node: aj.b_2?): y_2.a_2<Z_2> {
                return this
            }

            override fun j(): y_2.a_2<Z_2> {
                return this
            }

            override fun k(v: Boolean): y_2.a_2<Z_2> {
                return this
            }

            override fun l(owner: m_2): y_2.a_2<Z_2> {
                return this
            }

            override fun m(substitution: o0_2): y_2.a_2<Z_2> {
                return this
            }

            override fun n(parameters: List<*>): y_2.a_2<*> {
                return this
            }

            override fun p(): y_2.a_2<Z_2> {
                return this
            }

            override fun q(modality: D_2): y_2.a_2<Z_2> {
                return this
            }

            override fun r(additionalAnnotations: g_2): y_2.a_2<Z_2> {
                return this
            }

            override fun s(name: f_2): y_2.a_2<Z_2> {
                return this
            }

            override fun u(): y_2.a_2<Z_2> {
                return this
            }

            override fun e(): Z_2 {
                return this@ErrorFunctionDescriptor
            }

            override fun t(parameter: X_2?): y_2.a_2<Z_2> {
                return this
            }
        }
    }
}
