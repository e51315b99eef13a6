/*
 * Robolectric tests for Lottie-based parsing and animation code: a JSON parser for gradient
 * strokes, a point reader that scales values, point and integer keyframe animations, a binary
 * reader of keyframe state, and a layer that paints with a stroke's color, opacity and width. JSON
 * inputs go through Android's JsonReader via the json helper. Lottie's own model and keyframe
 * classes supply the inputs the code under test consumes. Where a class under test shares a name
 * with a Lottie class, the package is written out to pick the right one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.StringReader;
import java.util.Collections;

/** J12: the Lottie-like pieces of unnamed/ compute their values. */
@RunWith(RobolectricTestRunner.class)
public class J12LottiePiecesTest {

    /**
     * The reader starts before the first token, so callers open arrays or objects themselves.
     */
    private static JsonReader json(String text) throws Exception {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void layerParserReadsAGradientStroke() throws Exception {
        // The unknown key "zz" holds an array, so the parser has to skip a whole unrecognised
        // value and go on.
        JsonReader reader = json("{\"nm\":\"edge\",\"t\":1,\"w\":{\"k\":4},\"o\":{\"k\":50},\"s\":{\"k\":[1,2]},"
            + "\"e\":{\"k\":[30,40]},\"lc\":2,\"lj\":3,\"ml\":3,\"hd\":true,\"zz\":[1]}");
        // beginObject is called here, so parse starts inside the object and reads its names
        // directly.
        reader.beginObject();
        GradientStroke stroke = LayerParser.parse(reader, new LottieComposition());
        assertEquals("edge", stroke.getName());
        // As the asserts show, "t":1 becomes LINEAR, "lc":2 ROUND and "lj":3 BEVEL, while a plain
        // value such as "w":{"k":4} becomes one keyframe whose start value is 4.
        assertEquals(GradientType.LINEAR, stroke.getGradientType());
        assertEquals(4f, stroke.getWidth().getKeyframes().get(0).startValue, 0f);
        assertEquals(50, (int) stroke.getOpacity().getKeyframes().get(0).startValue);
        assertEquals(new PointF(30, 40), stroke.getEndPoint().getKeyframes().get(0).startValue);
        assertEquals(ShapeStroke.LineCapType.ROUND, stroke.getCapType());
        assertEquals(ShapeStroke.LineJoinType.BEVEL, stroke.getJoinType());
        assertEquals(3f, stroke.getMiterLimit(), 0f);
        assertTrue(stroke.isHidden());
    }

    @Test
    public void pointParserReadsArraysAndObjectsScaled() throws Exception {
        // In array form the first two numbers are scaled by 2, giving (2, 4), and the third is
        // ignored; in object form a y given as an array uses its first element, giving (3, 4).
        assertEquals(new PointF(2, 4), PointFTypeAdapter.INSTANCE.read(json("[1,2,0]"), 2f));
        assertEquals(new PointF(3, 4), PointFTypeAdapter.INSTANCE.read(json("{\"x\":3,\"y\":[4]}"), 1f));
    }

    @Test
    public void pointKeyframeInterpolatesAndIntegerKeyframesAnimate() {
        // Frames run from 0 to 10 with no interpolator; at progress 0.5 the point halfway from (0,
        // 0) to (10, 20) is (5, 10).
        Keyframe<PointF> move = new Keyframe<>(null, new PointF(0, 0), new PointF(10, 20), null, 0f, 10f);
        assertEquals(new PointF(5, 10), new PointKeyframeAnimation(Collections.singletonList(move)).getValue(move, 0.5f));

        Keyframe<Integer> fade = new Keyframe<>(null, 0, 100, new LinearInterpolator(), 0f, 10f);
        // With a linear interpolator, progress 0.25 gives 0 + 0.25 × 100 = 25.
        BaseKeyframeAnimation<Integer, Integer> animation =
            new unnamed.AnimatableIntegerValue(Collections.singletonList(fade)).createAnimation();
        animation.setProgress(0.25f);
        assertEquals(25, (int) animation.getValue());
        // A value built with no keyframes still yields 100 from its animation.
        assertEquals(100, (int) new unnamed.AnimatableIntegerValue().createAnimation().getValue());
    }

    @Test
    public void packedStateReadsFramesAndPayload() throws Exception {
        // DataInputStream reads big-endian ints: bytes 0,0,0,3 give 3 and 0,0,1,0 give 0x100 =
        // 256, and the bytes after them fill the payload, so payload[4] is the fifth of them, 5.
        byte[] data = {0, 0, 0, 3, 0, 0, 1, 0, 9, 8, 7, 6, 5};
        PackedKeyframeState state = new PackedKeyframeState();
        state.readFields(new DataInputStream(new ByteArrayInputStream(data)));
        assertEquals(3, state.startFrame);
        assertEquals(256, state.endFrame);
        assertEquals(5, state.payload[4]);
    }

    @Test
    public void colorLayerPaintsItsColorAtItsOpacity() {
        // A minimal composition of 10 × 10 at 30 fps with no layers, loaded with no cache key.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
            "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        // Lottie's own LayerParser builds the composition's root layer, which serves as the
        // parent.
        CompositionLayer parent = new CompositionLayer(drawable,
            com.airbnb.lottie.parser.LayerParser.parse(composition), composition.getLayers(), composition);
        // The stroke is opaque green at opacity 50 with width 4.
        ShapeStroke stroke = new ShapeStroke("s", null, Collections.emptyList(),
            new AnimatableColorValue(Collections.singletonList(new Keyframe<>(0xFF00FF00))),
            new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(50))),
            new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(4f))),
            ShapeStroke.LineCapType.ROUND, ShapeStroke.LineJoinType.ROUND, 4f, false);
        ColorLayer layer = new ColorLayer(drawable, parent, stroke);
        // Parent alpha 255 at 50 percent opacity is 127.5, and the assert expects 127, so the
        // fraction is dropped; the color is compared under 0xFFFFFF so its alpha bits are ignored.
        layer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), new Matrix(), 255);
        assertEquals(0x00FF00, layer.paint.getColor() & 0xFFFFFF);
        assertEquals(127, layer.paint.getAlpha());
        assertEquals(4f, layer.paint.getStrokeWidth(), 0f);
    }
}
