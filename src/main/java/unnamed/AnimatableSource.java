package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@ExperimentalMarker
@Stable
public interface AnimatableSource {
  @Stable
  @NonNull2
  Bounds getBounds();

  @Stable
  @NonNull2
  Path getPath();

  @Stable
  @NonNull2
  <R> Result callsInPlace(@NonNull2 ResultHolder<? extends R> holder, @NonNull2 CallKind kind);

  @Stable
  @NonNull2
  Bounds wrapValue(@Nullable2 Object value);

  public static final class DefaultImpls {
    public static Result callsInPlace(AnimatableSource $super, ResultHolder resultHolder, CallKind kind, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
      }

      // bit 2 of the mask means the kind argument was omitted
      CallKind callsInPlace = (mask & 2) != 0 ? CallKind.UNKNOWN : kind;

      return $super.callsInPlace(resultHolder, callsInPlace);
    }
  }
}
