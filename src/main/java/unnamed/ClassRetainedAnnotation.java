package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@Cache(CacheStrategy2.BINARY)
@Marker
@AllowedTargets(allowedTargets = {TargetKind.TYPE})
public @interface ClassRetainedAnnotation {
}
