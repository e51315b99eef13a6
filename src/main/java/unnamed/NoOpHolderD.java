package unnamed;

/**
 * 空类
 * - 无任何成员变量
 * - 无任何行为或功能
 */
public final class NoOpHolderD {
}
