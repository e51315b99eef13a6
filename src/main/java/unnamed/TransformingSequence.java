/*
 * Lazy Kotlin Sequence that passes each element of a source sequence through a transformer as it
 * is iterated. Each iterator call opens a fresh iterator on the source, so the sequence can be
 * walked again only if the source allows it. Nothing is transformed until next is called. flatMap
 * skips the mapped layer: it builds a FlatteningSequence straight from the source and transformer,
 * which applies the given iterator function to each mapped value.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
   @NonNull
   public final Sequence<T> sequence;
   @NonNull
   public final Function1<T, R> transformer;

   @Override
   @NonNull
   public Iterator<R> iterator() {
      class TransformingIterator implements Iterator<R>, KMappedMarker {
         @NonNull
         private final Iterator<T> source;

         public boolean hasNext() {
            return this.source.hasNext();
         }

         @NonNull
         public final Iterator<T> getSource() {
            return this.source;
         }

         public R next() {
            // The transformer runs once per next call, so two iterators transform the same element
            // twice.
            return (R) TransformingSequence.getTransformer(TransformingSequence.this).invoke(this.source.next());
         }

         public void remove() {
            // Removal always fails, so the source is never changed through this iterator.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
         {
            this.source = TransformingSequence.getSequence(TransformingSequence.this).iterator();
         }
      }

      return (Iterator<R>)(new TransformingIterator());
   }

   @NonNull
   public final <E> Sequence<E> flatMap(@NonNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      return new FlatteningSequence<>(this.sequence, this.transformer, iterator);
   }

   public TransformingSequence(@NonNull Sequence<? extends T> sequence, @NonNull Function1<? super T, ? extends R> transformer) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      this.sequence = (Sequence<T>)sequence;
      this.transformer = (Function1<T, R>)transformer;
   }

   public static final Function1 getTransformer(TransformingSequence instance) {
      return instance.transformer;
   }

   public static final Sequence getSequence(TransformingSequence instance) {
      return instance.sequence;
   }
}
