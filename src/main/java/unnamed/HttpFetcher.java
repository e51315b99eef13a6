/*
 * Fetches Lottie resources with a plain HttpURLConnection GET and wraps the opened connection in
 * Lottie's default fetch result, which reads the response.
 */
package unnamed;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements LottieNetworkFetcher {
    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        // A connection failure surfaces as IOException to the caller.
        connection.connect();
        return new DefaultLottieFetchResult(connection);
    }
}
