/*
 * Checked base exception for the app, adding nothing beyond Exception's own state.
 */
package unnamed;

/**
 * App异常基类
 */
public class AppException extends Exception {

    public static final long serialVersionUID = 7234796519009099506L;
}
