package unnamed;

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
@MetaRetention(RetentionLevel.RUNTIME)
@DocumentedMarker
@MetaTarget(allowedTargets = TargetKind.CLASS)
public @interface TypeMarker {
}
