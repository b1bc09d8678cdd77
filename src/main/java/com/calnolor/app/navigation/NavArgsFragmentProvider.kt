/*
 * Acts as a kodein external source for navigation arguments: getFactory first checks the context
 * and requested type, then builds the fragment's generated Args from its arguments bundle. It
 * wraps the result in a constant factory.
 */
package com.calnolor.app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import org.kodein.di.Kodein
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.ExternalSource
import org.kodein.di.jvmType
import kotlin.reflect.KClass

/**
 * Supplies the navigation arguments of the fragment that is the kodein context,
 * when the requested type is that fragment's generated Args class.
 */
class NavArgsFragmentProvider : ExternalSource {
    override fun getFactory(kodein: BindingKodein<*>, key: Kodein.Key<*, *, *>): ((Any?) -> Any)? {
        val context = kodein.context
        // Matching is by name: a LoginFragment context answers only for LoginFragmentArgs, and
        // anything else returns null.
        return if (context is Fragment && context.javaClass
                .canonicalName + "Args" == (key.type.jvmType as Class<*>).canonicalName
        ) {
            // With no arguments bundle the chain yields null; arguments without an Args class
            // throw IllegalArgumentException.
            context.arguments?.let {
                val className = "${context.javaClass.canonicalName}Args"
                val navArgsClass = requireNotNull(
                    try {
                        Class.forName(className).kotlin
                    } catch (e: ClassNotFoundException) {
                        null
                    }
                ) {
                    "Fragment ${context.javaClass.canonicalName} has arguments, but corresponding navArgs class $className does not exist."
                }

                // NavArgsLazy builds the Args from this bundle; the returned factory ignores its
                // parameter and always gives this instance.
                NavArgsLazy(navArgsClass as KClass<NavArgs>) { it }.value
            }?.let {
                { _: Any? -> it }
            }
        } else null
    }
}
