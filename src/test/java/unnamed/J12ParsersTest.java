/*
 * Robolectric tests for an expression parser and evaluator, a view component's reference node, an
 * XML element wrapper, an argument list builder, a fastjson adapter for Guava multimaps and Lottie
 * mask animations. Expression trees are assembled by hand with the constant and plus helpers
 * rather than parsed from text, so evaluation is checked apart from parsing. Inputs are built
 * inline, and results are read from return values and public fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.google.common.collect.ArrayListMultimap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;

/** J12: the parsers and codecs of unnamed/ compute their results on inputs made here. */
@RunWith(RobolectricTestRunner.class)
public class J12ParsersTest {

    @Test
    public void functionStartPushesNameBeforeParenElseHandsRunToContext() {
        // One deque collects tokens for both calls; each pop checks the name pushed by the call
        // just before it.
        Deque<Token> tokens = new ArrayDeque<>();
        // From index 0 in "max(1,2)" the name "max" ends at the paren at index 3, and the return
        // of 4 is the position just past it.
        assertEquals(4, new FunctionStartParser().parse("max(1,2)", 0, tokens, new ParseContext()));
        assertEquals("max", ((NameToken) tokens.pop()).name);
        // From index 2 in "1+ab2-3" the name "ab2" covers indexes 2 to 4 with no paren after it;
        // the return of 5 is the '-' where the run stops, and a NameToken is still pushed.
        assertEquals(5, new FunctionStartParser().parse("1+ab2-3", 2, tokens, new ParseContext()));
        assertEquals("ab2", ((NameToken) tokens.pop()).name);
    }

    /**
     * This stub leaf returns a fixed value whatever the context, so the tests can evaluate with
     * null.
     */
    private static ExpressionNode constant(Object value) {
        return new ExpressionNode() {
            public ExpressionType getType() { return NodeType.CONSTANT; }
            public Object evaluate(Map<String, JSONObject> context) { return value; }
            public String getText() { return String.valueOf(value); }
        };
    }

    /**
     * The operands are set through the fields directly, with no parsing involved.
     */
    private static PlusExpression plus(ExpressionNode left, ExpressionNode right) {
        PlusExpression e = new PlusExpression();
        e.left = left;
        e.right = right;
        return e;
    }

    @Test
    public void keywordsAndPlusEvaluate() {
        // Keywords are accepted in any case and their text comes back upper case, as "TRUE" and
        // "null" show.
        assertEquals(Boolean.TRUE, new KeywordNode("TRUE").evaluate(null));
        assertEquals("NULL", new KeywordNode("null").getText());
        // 1 + 2 gives 3, then 3 + 0.5 gives the Double 3.5; a String operand turns the sum into
        // concatenation, so "a" + 1 is "a1"; a null operand makes the whole sum null.
        assertEquals(3.5, plus(plus(constant(1), constant(2)), constant(0.5)).evaluate(null));
        assertEquals("a1", plus(constant("a"), constant(1)).evaluate(null));
        assertNull(plus(new KeywordNode("null"), constant(1)).evaluate(null));
        try {
            // An unknown keyword is rejected by the constructor itself.
            new KeywordNode("maybe");
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void referenceNodeCopiesAttributesToNodeWithIdAndKeepsItsId() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The root's id is set and applied before the reference node loads, so the lookup by id
        // can find it.
        ViewComponent<?> root = new ViewComponent<>(ctx, null);
        root.setAttribute("id", "root");
        root.applyAttributes();
        ViewComponent<?> child = new ViewComponent<>(ctx, root);
        // The reference sits under child yet targets root by id; load copies the other attributes
        // onto root, root keeps its own id, and child gets nothing.
        ReferenceNode node = new ReferenceNode(child, "ref", null);
        node.attributes.put("id", "root");
        node.attributes.put("name", "title");
        node.load();
        assertEquals("title", root.name);
        assertEquals("root", root.id);
        assertNull(child.name);
    }

    @Test
    public void xmlElementFindsChildrenAndSerializes() throws Exception {
        XmlElement xml = new XmlElement("<a><b k=\"1\"> t </b><b k=\"2\"/></a>");
        // getChildText returns the first b's text with its spaces, while toString writes that text
        // trimmed and closes the empty b with " />"; any text before the root element is not
        // checked.
        assertEquals(" t ", xml.getChildText("b"));
        assertEquals("2", xml.findFirstChild("b", "k", "2").getAttribute("k"));
        assertTrue(xml.toString(), xml.toString().endsWith("<a><b k=\"1\">t</b><b k=\"2\" /></a>"));
    }

    @Test
    public void argumentBuilderJoinsNamesInRange() {
        // With the range 1 to 2, index 0 is dropped and the names at indexes 1 and 2 are joined
        // with commas.
        ArgumentBuilder b = new ArgumentBuilder(1, 2);
        b.addArgument("skipped", 0);
        b.addArgument("arg0", 1);
        b.addArgument("x", 2);
        assertEquals("arg0,x", b.toArgumentString());
        assertTrue(b.hasCustomName);
    }

    @Test
    public void multimapRoundTripsThroughFastjson() {
        ArrayListMultimap<String, Object> map = ArrayListMultimap.create();
        map.put("a", 1);
        map.put("a", 2);
        map.put("b", "x");
        // The adapter is registered in both the serialize and the parse config, since the round
        // trip needs both directions.
        SerializeConfig out = new SerializeConfig();
        out.put(ArrayListMultimap.class, MultimapAdapter.INSTANCE);
        ParserConfig in = new ParserConfig();
        in.putDeserializer(ArrayListMultimap.class, MultimapAdapter.INSTANCE);
        String json = JSON.toJSONString(map, out);
        // ArrayListMultimap equality compares each key's value list in order, so key a must come
        // back with 1 and then 2.
        assertEquals(map, JSON.parseObject(json, ArrayListMultimap.class, in));
    }

    @Test
    public void maskKeyframeAnimationAnimatesEachMaskPathAndOpacity() {
        // The two curves run from (0, 0) through (10, 0) to (10, 10), so the path spans 0 to 10 in
        // x and its bounds are 10 wide.
        ShapeData square = new ShapeData(new PointF(0, 0), true, Arrays.asList(
                new CubicCurveData(new PointF(0, 0), new PointF(10, 0), new PointF(10, 0)),
                new CubicCurveData(new PointF(10, 0), new PointF(10, 10), new PointF(10, 10))));
        Mask mask = new Mask(Mask.MaskMode.MASK_MODE_ADD,
                new AnimatableShapeValue(Collections.singletonList(new Keyframe<>(square))),
                new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(50))), false);
        // The single mask gives one path animation and one opacity animation at index 0, and their
        // single keyframes yield 50 and the square path.
        MaskKeyframeAnimation animation = new MaskKeyframeAnimation(Collections.singletonList(mask));
        assertEquals(Integer.valueOf(50), animation.getOpacityAnimations().get(0).getValue());
        android.graphics.RectF bounds = new android.graphics.RectF();
        animation.getMaskAnimations().get(0).getValue().computeBounds(bounds, true);
        assertEquals(10f, bounds.width(), 0.01f);
    }
}
