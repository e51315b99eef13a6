package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** A position: one animated point, or x and y animated apart ("s": true), by Lottie's path value parser. */
public final class AnimatablePointParser {
    private AnimatablePointParser() {
    }

    @SuppressWarnings("unchecked")
    public static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) throws IOException {
        return (AnimatableValue<PointF, PointF>) AnimatableValueParser.lottie(AnimatablePathValueParser.class,
            "parseSplitPath", reader, composition);
    }
}
