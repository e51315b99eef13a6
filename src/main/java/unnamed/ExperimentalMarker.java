package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
@RetentionScope(RetentionKind.BINARY)
@AnnotationMarker
@DeclarationMarker
@AvailableSince(version = "1.3")
public @interface ExperimentalMarker {
}
