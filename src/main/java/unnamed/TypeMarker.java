/*
 * An annotation with no elements that is kept at run time, documented, and allowed only on type
 * declarations. Its Java and Kotlin retention and target meta-annotations match each other.
 */
package unnamed;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SinceKotlin(version = "1.5")
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface TypeMarker {
}
