/*
 * Mutable Kotlin property reference that reads by calling its reflected getter and writes by
 * calling its reflected setter with the new value. Constructors pass owner, name, signature and
 * flags up to MutablePropertyReference0; the first two use no bound receiver.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/**
 * 可读写属性引用的实现。
 *
 * 封装的属性主要分为 2 个部分：Getter、Setter。
 * Getter - 获取值
 * Setter - 设置值
 */
public class ReflectiveProperty extends MutablePropertyReference0 {
    public ReflectiveProperty(KDeclarationContainer baseInterface, String name, String signature) {
        // The container must be a ClassBasedDeclarationContainer or the cast throws; flags become
        // 1 when it is not a KClass and 0 when it is.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) baseInterface).getJClass(), name, signature, !(baseInterface instanceof KClass) ? 1 : 0);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

	/**
	 * 获取封装属性的值
	 */
    @Override
    public Object get() {
        return getGetter().call();
    }

	/**
	 * 设置封装属性的值
	 */
    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
