package app.reflect

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/**
 * Reflection helpers for checking whether classes and methods are available.
 */
object ReflectionHelper {
    
    /**
     * Runs [block] and returns its result, or false when a class or method is missing.
     */
    @JvmStatic
    inline fun safeInvoke(errorMessage: String?, block: () -> Boolean): Boolean {
        // Only ClassNotFoundException and NoSuchMethodException become false; any other exception
        // thrown by block propagates to the caller.
        return try {
            block()
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        }
    }
    
    /**
     * Returns true if [classLoader] loads its class without error.
     */
    inline fun isClassAvailable(classLoader: () -> Class<*>): Boolean {
        // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch.
        return try {
            classLoader()
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoClassDefFoundError) {
            false
        }
    }
    
    /**
     * Returns true if this method's return type is the Java class of [clazz].
     */
    inline fun Method.returnsKotlinClass(clazz: KClass<*>): Boolean {
        return returnsClass(clazz.java)
    }
    
    /**
     * Returns true if this method's return type is [clazz].
     */
    fun Method.returnsClass(clazz: Class<*>): Boolean {
        // Exact match only: a method returning a subtype of clazz gives false.
        return returnType == clazz
    }
    
    /**
     * Returns true if this method is public.
     */
    inline fun Method.isPublic(): Boolean {
        return Modifier.isPublic(modifiers)
    }
}
