package unnamed;

import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
@RetentionScope(RetentionKind.BINARY)
@AnnotationMarker
@DeclarationMarker
@SinceKotlin(version = "1.3")
public @interface ExperimentalMarker {
}
