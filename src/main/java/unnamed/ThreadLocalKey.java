/*
 * Coroutine context key that identifies a ThreadLocalElement by the ThreadLocal it wraps. equals
 * and hashCode look only at that ThreadLocal, so two keys built from the same ThreadLocal match
 * and find the same element in a context.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.PublishedApi;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ThreadLocalElement;

@PublishedApi
public final class ThreadLocalKey implements CoroutineContext.Key<ThreadLocalElement<?>> {
   public final ThreadLocal<?> threadLocal;

   public ThreadLocalKey(@NonNull ThreadLocal<?> threadLocal) {
      this.threadLocal = threadLocal;
   }

   /**
    * Bit 0 of mask selects the key's own ThreadLocal in place of local; e.g. mask 1 yields a new
    * key equal to key, while mask 0 uses local.
    */
   public static ThreadLocalKey copy$default(ThreadLocalKey key, ThreadLocal local, int mask, Object unused) {
      if ((mask & 1) != 0) {
         local = key.threadLocal;
      }

      return key.copy(local);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ThreadLocalKey) {
            ThreadLocalKey otherKey = (ThreadLocalKey)other;
            if (Intrinsics.areEqual(this.threadLocal, otherKey.threadLocal)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      ThreadLocal<?> local = this.threadLocal;
      int hash;
      // A null ThreadLocal hashes to 0, consistent with equals, which treats two null fields as
      // equal.
      if (local != null) {
         hash = local.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @NonNull
   public final ThreadLocalKey copy(@NonNull ThreadLocal<?> local) {
      return new ThreadLocalKey(local);
   }

   public final ThreadLocal<?> getThreadLocal() {
      return this.threadLocal;
   }

   @Override
   @NonNull
   public String toString() {
      return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
   }
}
