package Hj

import aj.a0_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class A_2(
        @JvmField val a: uj.c_2,
        @JvmField val b: uj.g_2,
        @JvmField val c: a0_2?
) {
    abstract fun a(): FqName

    fun b(): uj.c_2 = a

    fun c(): a0_2? = c

    fun d(): uj.g_2 = b

    override fun toString(): String {
        // Prints the simple class name and a(), such as "b_2: " followed by the name.
        return javaClass.simpleName + ": " + a()
    }

    class a_2(
            classProto: sj.c_2,
            nameResolver: uj.c_2,
            typeTable: uj.g_2,
            source: a0_2?,
            outerClass: a_2?
    ) : A_2(nameResolver, typeTable, source) {
        @JvmField val d: sj.c_2 = classProto
        /**
         * Null when outerClass was passed as null.
         */
        @JvmField val e: a_2? = outerClass
        /**
         * Computed once at construction from classProto; a() derives from it.
         */
        @JvmField val f: ClassId = y_2.a(nameResolver, classProto.G0())
        /**
         * Falls back to CLASS when the lookup returns null.
         */
        @JvmField val g: sj.c_2.c_3 = uj.b_2.f.d(classProto.F0()) ?: sj.c_2.c_3.CLASS
        @JvmField val h: Boolean = uj.b_2.g.d(classProto.F0())

        override fun a(): FqName = f.asSingleFqName()

        fun e(): ClassId = f

        fun f(): sj.c_2 = d

        fun g(): sj.c_2.c_3 = g

        fun h(): a_2? = e

        fun i(): Boolean = h
    }

    class b_2(
            fqName: FqName,
            nameResolver: uj.c_2,
            typeTable: uj.g_2,
            source: a0_2?
    ) : A_2(nameResolver, typeTable, source) {
        /**
         * Stored as given; a() returns it unchanged.
         */
        @JvmField val d: FqName = fqName

        override fun a(): FqName = d
    }
}
