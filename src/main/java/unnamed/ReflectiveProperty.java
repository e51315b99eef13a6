package unnamed;

import kotlin.SinceKotlin;

/**
 * 可读写属性引用的实现。
 *
 * 封装的属性主要分为 2 个部分：Getter、Setter。
 * Getter - 获取值
 * Setter - 设置值
 */
public class ReflectiveProperty extends PropertyReference {
    public ReflectiveProperty(BaseInterface baseInterface, String name, String signature) {
        super(ReceiverKind.NO_RECEIVER, ((ClassProvider) baseInterface).getTargetClass(), name, signature, !(baseInterface instanceof SpecialMarker) ? 1 : 0);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(ReceiverKind.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object boudReceiver, Class owner, String name, String signature, int flags) {
        super(boudReceiver, owner, name, signature, flags);
    }

	/**
	 * 获取封装属性的值
	 */
    @Override
    public Object get() {
        return getter().call();
    }

	/**
	 * 设置封装属性的值
	 */
    @Override
    public void set(Object value) {
        setter().call(value);
    }
}
