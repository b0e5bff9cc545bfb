/*
 * Creates a view model through the newest Factory.create overload the factory's class implements.
 * On AbstractMethodError it falls back from the KClass form to the Class-with-extras form, and
 * then to the Class-only form, which gets no extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.reflect.KClass

object ViewModelCreator {
    fun <VM : ViewModel> create(factory: Factory, modelClass: KClass<VM>, extras: ViewModelExtras): VM = try {
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass.java)
        }
    }
}
