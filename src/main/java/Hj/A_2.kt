/*
 * Wraps a declaration read from Kotlin metadata together with the NameResolver, TypeTable and
 * optional SourceElement needed to interpret it. The abstract base stores those three and leaves
 * the FqName to each subclass through a(). a_2 wraps a ProtoBuf.Class and may link to an enclosing
 * a_2, while b_2 wraps only a given FqName.
 */
package Hj

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class A_2(
        @JvmField val a: NameResolver,
        @JvmField val b: TypeTable,
        @JvmField val c: SourceElement?
) {
    abstract fun a(): FqName

    fun b(): NameResolver = a

    fun c(): SourceElement? = c

    fun d(): TypeTable = b

    override fun toString(): String {
        // Uses the runtime subclass name, so the text reads like "a_2: " followed by the FqName.
        return javaClass.simpleName + ": " + a()
    }

    class a_2(
            classProto: ProtoBuf.Class,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            source: SourceElement?,
            outerClass: a_2?
    ) : A_2(nameResolver, typeTable, source) {
        @JvmField val d: ProtoBuf.Class = classProto
        @JvmField val e: a_2? = outerClass
        /**
         * Resolved once at construction by looking up the proto's fqName index in the
         * NameResolver.
         */
        @JvmField val f: ClassId = NameResolverUtilKt.getClassId(nameResolver, classProto.fqName)
        /**
         * A null kind read from the flags falls back to CLASS.
         */
        @JvmField val g: ProtoBuf.Class.Kind = Flags.CLASS_KIND.get(classProto.flags) ?: ProtoBuf.Class.Kind.CLASS
        @JvmField val h: Boolean = Flags.IS_INNER.get(classProto.flags)

        /**
         * asSingleFqName joins the package and nested class names with dots into one FqName.
         */
        override fun a(): FqName = f.asSingleFqName()

        fun e(): ClassId = f

        fun f(): ProtoBuf.Class = d

        fun g(): ProtoBuf.Class.Kind = g

        fun h(): a_2? = e

        fun i(): Boolean = h
    }

    class b_2(
            fqName: FqName,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            source: SourceElement?
    ) : A_2(nameResolver, typeTable, source) {
        @JvmField val d: FqName = fqName

        override fun a(): FqName = d
    }
}
