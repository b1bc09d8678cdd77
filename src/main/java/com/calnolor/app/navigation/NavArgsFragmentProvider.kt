package com.calnolor.app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import j.b.a.O.c_2
import j.b.a.O.f_2
import j.b.a.P.b
import j.b.a.a
import j.b.a.d_2
import j.b.a.o
import kotlin.reflect.KClass

/**
 * Supplies the navigation arguments of the fragment that is the kodein context,
 * when the requested type is that fragment's generated Args class.
 */
class NavArgsFragmentProvider : f_2 {
    override fun b(kodein: c_2<*>, key: o.e_2<*, *, *>): ((Any?) -> Any?)? {
        val context = (kodein as b).context
        // Matched by canonical name: LoginFragment matches LoginFragmentArgs; anything else
        // returns null.
        return if (context is Fragment && context.javaClass
                .canonicalName + "Args" == d_2.i(a.f(key.k()))
        ) {
            // No arguments means null, so no Args binding is supplied.
            context.arguments?.let {
                val className = "${context.javaClass.canonicalName}Args"
                // Arguments present without an Args class fail with IllegalArgumentException.
                val navArgsClass = requireNotNull(
                    try {
                        Class.forName(className).kotlin
                    } catch (e: ClassNotFoundException) {
                        null
                    }
                ) {
                    "Fragment ${context.javaClass.canonicalName} has arguments, but corresponding navArgs class $className does not exist."
                }

                NavArgsLazy(navArgsClass as KClass<NavArgs>) { it }.value
            }?.let {
                { _: Any? -> it }
            }
        } else null
    }
}
