package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeLayerParser {
    public static final StreamSource.Selector NAMES = StreamSource.Selector.of("", "", "", "", "");

    public static ShapeLayer parse(StreamSource reader, ParserContext context, int outVersion)
        throws IOException {
        boolean threeD = outVersion == 3;
        String name = null;
        AnimatablePointValue<PointF, PointF> position = null;
        ShapeMask masks = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0: name = reader.nextString(); break;
                case 1: position = AnimatablePointParser.parse(reader, context); break;
                case 2: masks = ShapeMaskParser.parse(reader, context); break;
                case 3: hidden = reader.nextBoolean(); break;
                case 4: threeD = reader.nextInt() == 3; break;
                default: reader.skipValue(); reader.skipEntry();
            }
        }

        return new ShapeLayer(name, position, masks, threeD, hidden);
    }
}
