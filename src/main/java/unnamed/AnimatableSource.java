/*
 * Declares contract-building methods that each hand back a kotlin.contracts effect object, plus a
 * static helper that supplies a default InvocationKind when the caller omits it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Function;
import kotlin.contracts.CallsInPlace;
import kotlin.contracts.InvocationKind;
import kotlin.contracts.Returns;
import kotlin.contracts.ReturnsNotNull;
import kotlin.internal.ContractsDsl;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@ExperimentalMarker
@ContractsDsl
public interface AnimatableSource {
  @ContractsDsl
  @NonNull
  Returns getBounds();

  @ContractsDsl
  @NonNull
  ReturnsNotNull getPath();

  @ContractsDsl
  @NonNull
  <R> CallsInPlace callsInPlace(@NonNull Function<? extends R> holder, @NonNull InvocationKind kind);

  @ContractsDsl
  @NonNull
  Returns wrapValue(@Nullable Object value);

  public static final class DefaultImpls {
    /**
     * mask carries one bit per omitted argument; a non-null obj marks a super call with defaults,
     * which is rejected.
     */
    public static CallsInPlace callsInPlace(AnimatableSource $super, Function resultHolder, InvocationKind kind, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
      }

      // bit 2 of the mask means the kind argument was omitted
      InvocationKind callsInPlace = (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind;

      // Example: mask 2 forwards UNKNOWN, and mask 0 forwards the given kind unchanged.
      return $super.callsInPlace(resultHolder, callsInPlace);
    }
  }
}
