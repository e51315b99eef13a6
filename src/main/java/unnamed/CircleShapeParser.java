/*
 * Builds a Lottie CircleShape from the fields of a JSON object. The caller must already have
 * entered the object and must close it afterwards. Fields are recognised by their index in NAMES.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;

public class CircleShapeParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    public static CircleShape parse(JsonReader reader, LottieComposition composition, int direction)
        throws IOException {
        // The direction argument sets the initial reversed flag; an integer field at index 4
        // overrides it with the same comparison against 3.
        boolean reversed = direction == 3;
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatablePointValue size = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0: name = reader.nextString(); break;
                // The position may be one animated point, or x and y animated separately.
                case 1: position = AnimatablePointParser.parse(reader, composition); break;
                case 2: size = PointValueParser.parse(reader, composition); break;
                case 3: hidden = reader.nextBoolean(); break;
                case 4: reversed = reader.nextInt() == 3; break;
                default: reader.skipValue(); reader.skipValue();
            }
        }

        // Fields missing from the JSON reach CircleShape as null, or as false for hidden.
        return new CircleShape(name, position, size, reversed, hidden);
    }
}
