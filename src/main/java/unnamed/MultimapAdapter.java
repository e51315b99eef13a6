/*
 * Fastjson serializer and deserializer for Guava multimaps. Writing emits the asMap view, so each
 * key becomes a JSON array of its values. Reading rebuilds only an ArrayListMultimap from a JSON
 * object. INSTANCE is one shared adapter for registration.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MultimapAdapter implements ObjectSerializer, ObjectDeserializer {

    public static MultimapAdapter INSTANCE = new MultimapAdapter();

    @Override
    public void write(JSONSerializer context, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Objects that are not a Multimap produce no output at all.
        if (object instanceof Multimap) {
            Multimap multimap = (Multimap) object;
            context.write(multimap.asMap());
        }
    }
   
    @Override
    public int getFastMatchToken() {
        return 0;
    }
   
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type fieldType, Object fieldName) {
        // Generic arguments are stripped so that ArrayListMultimap<String, X> passes the raw class
        // check below.
        if (fieldType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) fieldType;
            fieldType = parameterizedType.getRawType();
        }
        // Any other target type, including other Multimap implementations, yields null.
        if (fieldType != ArrayListMultimap.class) {
            return null;
        }
        ArrayListMultimap multimap = ArrayListMultimap.create();
        Map<String, Object> map = parser.parseObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Array values add each element under the key and scalar values add one entry:
            // {"a":[1,2],"b":3} gives a→1, a→2, b→3.
            if (value instanceof Collection) {
                multimap.putAll(entry.getKey(), (List) value);
            } else {
                multimap.put(entry.getKey(), value);
            }
        }
        return (T) multimap;
    }
}
