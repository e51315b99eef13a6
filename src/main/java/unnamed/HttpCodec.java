/*
 * Contract for one HTTP exchange: writing request headers and body, flushing and finishing the
 * request, then reading response headers and opening the response body, with cancel to abort.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Sink;

public interface HttpCodec {

    int LIMIT = 100;

    /**
     * Returns a sink where the request body can be written.
     */
    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    /**
     * Returns a Response.Builder, leaving the caller to complete and build the response.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    ResponseBody openResponseBody(Response response) throws IOException;

    /**
     * Cancels this stream.
     */
    void cancel();
}
