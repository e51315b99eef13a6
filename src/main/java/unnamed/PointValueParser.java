package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** An animated point (a circle's size, for one), by Lottie's value parser. */
public final class PointValueParser {
    private PointValueParser() {
    }

    public static AnimatablePointValue parse(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatablePointValue) AnimatableValueParser.lottie("parsePoint", reader, composition);
    }
}
