/*
 * Reads one gradient stroke from a Lottie JSON object into a GradientStroke. parse walks the
 * object's remaining keys once, hands animated values to AnimatableValueParser, keeps local
 * defaults for keys that never appear, and builds the result at the end. It also flags the
 * composition when a dash pattern is present.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.value.Keyframe;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayerParser {
    /**
     * The caller must already have opened the object with beginObject, and endObject is left to
     * the caller; this method reads only until hasNext is false.
     */
    public static GradientStroke parse(JsonReader json, LottieComposition composition) throws IOException {
        final List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
        String name = null;

        // Stays 0 when the JSON has no ml key; name, fill type, color, points, width, cap, join
        // and offset likewise stay null when their keys are absent.
        float miterLimit = 0f;

        GradientType fillType = null;
        AnimatableGradientColorValue color = null;
        AnimatablePointValue start = null;
        AnimatablePointValue end = null;
        AnimatableFloatValue width = null;
        AnimatableIntegerValue opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        AnimatableFloatValue offset = null;
        boolean hidden = false;

        while (json.hasNext()) {
            switch (json.nextName()) {
                case "nm":
                    name = json.nextString();
                    break;
                case "g":
                    json.beginObject();
                    // Holds -1 until a count is read in this object, and the color parser receives
                    // whatever value it has at that moment, so key order inside g matters.
                    int numProps = -1;
                    while (json.hasNext()) {
                        String key = json.nextName();
                        if (key.equals("")) {
                            color = AnimatableValueParser.parseGradientColor(json, composition, numProps);
                        } else if (key.equals("")) {
                            numProps = json.nextInt();
                        } else {
                            json.skipValue();
                        }
                    }
                    json.endObject();
                    break;
                case "s":
                    start = AnimatableValueParser.parsePoint(json, composition);
                    break;
                case "e":
                    end = AnimatableValueParser.parsePoint(json, composition);
                    break;
                case "w":
                    width = AnimatableValueParser.parseFloat(json, composition);
                    break;
                case "o":
                    opacity = AnimatableValueParser.parseInteger(json, composition);
                    break;
                case "t":
                    // A value of 1 means linear; every other number, including 0 and 2, gives
                    // radial.
                    fillType = json.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case "d":
                    json.beginArray();
                    while (json.hasNext()) {
                        String n = null;
                        AnimatableFloatValue val = null;
                        // Each dash entry is an object holding a name and an animated float; the
                        // name decides whether the value becomes the offset or a dash length.
                        json.beginObject();
                        while (json.hasNext()) {
                            String key = json.nextName();
                            if (key.equals("")) {
                                n = json.nextString();
                            } else if (key.equals("")) {
                                val = AnimatableValueParser.parseFloat(json, composition);
                            } else {
                                json.skipValue();
                            }
                        }
                        json.endObject();
                        //noinspection ConstantConditions
                        if (n.equals("")) {
                            offset = val;
                        } else //noinspection ConstantConditions
                            if (n.equals("") || n.equals("")) {
                            // Any dash length marks the composition as using dashes.
                            composition.setHasDashPattern(true);
                            lineDashPattern.add(val);
                        }

                    }
                    json.endArray();
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts on and off.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                case "lc":
                    // JSON codes start at 1, so 1 maps to the first enum constant; 0 or a code
                    // above the constant count throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[json.nextInt() - 1];
                    break;
                case "lj":
                    // Same 1-based mapping as the cap type.
                    joinType = ShapeStroke.LineJoinType.values()[json.nextInt() - 1];
                    break;
                case "ml":
                    // Read as a double and narrowed to float.
                    miterLimit = (float) json.nextDouble();
                    break;
                case "hd":
                    hidden = json.nextBoolean();
                    break;
                default:
                    // Skipping unknown values keeps the reader aligned on the next key.
                    json.skipValue();
            }
        }

        // Missing opacity defaults to a constant keyframe of 100.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(
                    new Keyframe<>(100)));
        }

        return new GradientStroke(
                name, fillType, color, opacity, start, end, width, capType, joinType, miterLimit, lineDashPattern, offset, hidden);
    }
}
