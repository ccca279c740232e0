/*
 * Holds a fixed set of annotation ClassIds and the ClassId built from REPEATABLE_ANNOTATION. It
 * tests a compiled class by walking its class annotations with a visitor that flags a match.
 */
package app.reflect.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.s_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

object RepeatableAnnotationNames {

    /**
     * LinkedHashSet keeps the listed order and drops duplicate ClassIds.
     */
    private val repeatableAnnotations: Set<ClassId> = listOf(
        JvmAnnotationNames.a,
        JvmAnnotationNames.k,
        JvmAnnotationNames.l,
        JvmAnnotationNames.d,
        JvmAnnotationNames.f,
        JvmAnnotationNames.i,
    ).mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    val repeatableAnnotationClassId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * Returns the same set instance on each call.
     */
    fun getAnnotationNames(): Set<ClassId> = repeatableAnnotations

    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        // The visitor is handed to loadClassAnnotations; the result is whatever found holds
        // afterwards, false by default.
        return RepeatableVisitor().apply { klass.loadClassAnnotations(this, null) }.found
    }

    private class RepeatableVisitor : KotlinJvmBinaryClass.AnnotationVisitor {
        var found = false

        override fun visitEnd() {
            /* NOP */
        }

        override fun visitAnnotation(
            classId: ClassId,
            source: SourceElement,
        ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
            // Returning null skips each annotation's arguments; only the ClassId is compared.
            if (classId == s_2.a.a()) found = true
            return null
        }
    }
}
