/*
 * Shared numeric constants: two negative long sentinels and int values around the signed byte
 * range.
 */
package unnamed;

/**
 * 定义一组常用的数值常量
 */
public final class Defaults {

    /**
     * 值 -1.
     */
    public static final long NO_VALUE = -1L;

    /**
     * 值 -2.
     */
    public static final long INVALID_VALUE = -2L;

    /**
     * byte 类型的最大值.
     */
    public static final int MAX_BYTE_VALUE = 127;

    /**
     * One more than MAX_BYTE_VALUE, which is the count of non-negative byte values.
     */
    public static final int HALF_BYTE_RANGE = 128;

    public static final int DEFAULT_LEVEL = 7;
}
