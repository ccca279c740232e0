/*
 * Extensions on c_2 that append the given classes to the collection from a().c().f(), write it
 * back with h, then pass each class to b().i via a_2.a. Both return the receiver, so calls can be
 * chained.
 */
package app.koin.ext

import kotlin.reflect.KClass
import org.koin.core.definition.a_2
import org.koin.core.definition.c_2

fun c_2<*>.bindType(clazz: KClass<*>): c_2<*> {
    a().c().h(a().c().f() + clazz)
    b().i(
        a_2.a(
            clazz,
            a().c().d(),
            a().c().e(),
        ),
        a(),
    )

    return this
}

fun c_2<*>.bindTypes(vararg classes: KClass<*>): c_2<*> {
    a().c().h(a().c().f() + classes)
    classes.forEach {
        b().i(
            a_2.a(
                it,
                a().c().d(),
                a().c().e(),
            ),
            a(),
        )
    }

    return this
}
