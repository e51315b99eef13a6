/*
 * Declares an opt-in marker annotation, so Kotlin callers of code marked with it must opt in
 * explicitly; it is kept in class files but not at run time.
 */
package unnamed;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@MustBeDocumented
@SinceKotlin(version = "1.3")
public @interface ExperimentalMarker {
}
