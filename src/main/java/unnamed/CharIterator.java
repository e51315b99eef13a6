/*
 * Adapts a primitive char source to Iterator: subclasses supply nextPrimitive and hasNext, next
 * and nextChar box the char, and remove always throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharIterator implements Iterator, KMappedMarker {
   public abstract char nextPrimitive();

   @NonNull
   public final Character nextChar() {
      return nextPrimitive();
   }

   @Override
   public Object next() {
      return nextPrimitive();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
