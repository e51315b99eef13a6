/*
 * Defines an HTTP data source on top of ExoPlayer's DataSource: request headers can be set or
 * cleared, response headers read, and open, read and close report failures as
 * HttpDataSourceException tagged with the phase that failed. A factory base class owns one
 * RequestProperties and hands it to subclasses when creating sources. RequestProperties is a
 * synchronized header map with a cached read-only snapshot that each mutation invalidates. A
 * content-type predicate is provided for checking response types.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.base.Ascii;
import com.google.common.base.Predicate;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HttpDataSource2 extends DataSource {
   /**
    * Lowercases first, so matching ignores case; null or empty types yield false, as do types
    * containing html or xml. TextUtils.isEmpty runs before any contains call, so a null never
    * reaches them.
    */
   Predicate<String> CONTENT_TYPE_PREDICATE = (contentType) -> {
      contentType = contentType == null ? null : Ascii.toLowerCase(contentType);
      return TextUtils.isEmpty(contentType) || contentType.contains("text") && !contentType.contains("") || contentType.contains("html") || contentType.contains("xml") ? false : true;
   };

   void clearAllRequestProperties();

   void clearRequestProperty(String name);

   @Override
   void close() throws HttpDataSourceException;

   Map<String, List<String>> getResponseHeaders();

   @Override
   long open(DataSpec spec) throws HttpDataSourceException;

   @Override
   int read(byte[] buffer, int offset, int length) throws HttpDataSourceException;

   void setRequestProperty(String name, String value);

   /**
    * Raised with type 1 (TYPE_OPEN), so a rejected content type counts as an open-phase failure.
    */
   public static final class InvalidContentTypeException extends HttpDataSourceException {
      public final String contentType;

      public InvalidContentTypeException(String contentType, DataSpec spec) {
         super((new StringBuilder()).append("Invalid content type: ").append(contentType).toString(), spec, 1);
         this.contentType = contentType;
      }
   }

   /**
    * Also an open-phase failure (type 1); keeps the status code and the response headers for the
    * caller.
    */
   public static final class InvalidResponseCodeException extends HttpDataSourceException {
      public final Map<String, List<String>> headers;
      public final int responseCode;

      public InvalidResponseCodeException(int responseCode, Map<String, List<String>> headers, DataSpec spec) {
         super((new StringBuilder()).append("Response code: ").append(responseCode).toString(), spec, 1);
         this.responseCode = responseCode;
         this.headers = headers;
      }
   }

   /**
    * type records which phase failed using TYPE_OPEN, TYPE_READ or TYPE_CLOSE, and dataSpec is the
    * request involved.
    */
   public static class HttpDataSourceException extends IOException {
      public static final int TYPE_CLOSE = 3;
      public static final int TYPE_OPEN = 1;
      public static final int TYPE_READ = 2;
      public final DataSpec dataSpec;
      public final int type;

      public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
         super(cause);
         this.dataSpec = dataSpec;
         this.type = type;
      }

      public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec, int type) {
         super(message, cause);
         this.dataSpec = dataSpec;
         this.type = type;
      }

      public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
         super(message);
         this.dataSpec = dataSpec;
         this.type = type;
      }

      public HttpDataSourceException(DataSpec dataSpec, int type) {
         this.dataSpec = dataSpec;
         this.type = type;
      }

      /**
       * Source-retention marker for int values that carry a phase type; it has no members.
       */
      @Retention(RetentionPolicy.SOURCE)
      public @interface ErrorType {
      }
   }

   /**
    * Subclasses supply createDataSource(RequestProperties); the no-argument form passes
    * defaultRequestProperties itself, not a snapshot, so later default changes act on that same
    * object.
    */
   public abstract static class BaseHttpDataSource implements Factory {
      public final RequestProperties defaultRequestProperties = new RequestProperties();

      public abstract HttpDataSource2 createDataSource(RequestProperties properties);

      @Override
      public final HttpDataSource2 createDataSource() {
         return this.createDataSource(this.defaultRequestProperties);
      }

      /**
       * Each deprecated default-property method acts directly on the shared
       * defaultRequestProperties.
       */
      @Override
      @Deprecated
      public final void clearAllDefaultRequestProperties() {
         this.defaultRequestProperties.clear();
      }

      @Override
      @Deprecated
      public final void setDefaultRequestProperty(String name, String value) {
         this.defaultRequestProperties.set(name, value);
      }

      @Override
      @Deprecated
      public final void clearDefaultRequestProperty(String name) {
         this.defaultRequestProperties.remove(name);
      }

      @Override
      public final RequestProperties getDefaultRequestProperties() {
         return this.defaultRequestProperties;
      }
   }

   public static final class RequestProperties {
      public final Map<String, String> requestProperties = new HashMap<>();
      /**
       * Cached read-only copy built by getSnapshot; null means it must be rebuilt on the next
       * call.
       */
      public Map<String, String> unmodifiableRequestProperties;

      public synchronized void remove(String name) {
         // Each mutator clears the cache under the same lock, so the next getSnapshot sees the
         // change.
         this.unmodifiableRequestProperties = null;
         this.requestProperties.remove(name);
      }

      /**
       * Unlike putAll, drops every existing entry before copying in the new ones.
       */
      public synchronized void replaceAll(Map<String, String> properties) {
         this.unmodifiableRequestProperties = null;
         this.requestProperties.clear();
         this.requestProperties.putAll(properties);
      }

      public synchronized void clear() {
         this.unmodifiableRequestProperties = null;
         this.requestProperties.clear();
      }

      public synchronized void set(String name, String value) {
         this.unmodifiableRequestProperties = null;
         this.requestProperties.put(name, value);
      }

      /**
       * Builds a copy only when the cache is empty; calls with no change in between return the
       * same map, and maps already returned do not see later changes.
       */
      public synchronized Map<String, String> getSnapshot() {
         if (this.unmodifiableRequestProperties == null) {
            this.unmodifiableRequestProperties = Collections.unmodifiableMap(new HashMap<>(this.requestProperties));
         }

         return this.unmodifiableRequestProperties;
      }

      public synchronized void putAll(Map<String, String> properties) {
         this.unmodifiableRequestProperties = null;
         this.requestProperties.putAll(properties);
      }
   }

   /**
    * Extends DataSource.Factory with typed creation and access to the default request properties.
    */
   public interface Factory extends DataSource.Factory {
      @Deprecated
      void clearAllDefaultRequestProperties();

      @Deprecated
      void clearDefaultRequestProperty(String name);

      HttpDataSource2 createDataSource();

      RequestProperties getDefaultRequestProperties();

      @Deprecated
      void setDefaultRequestProperty(String name, String value);
   }
}
