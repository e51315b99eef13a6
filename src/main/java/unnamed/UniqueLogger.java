/*
 * Lottie logger that prints nothing. Errors and debug messages are dropped. Each warning text goes
 * into a static set shared by every instance, so a repeated warning is stored only once.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志实现，不做实际输出，错误信息只记录一次
 */
public class UniqueLogger implements LottieLogger {
    public static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void error(String info, Throwable throwable) {
    }

    @Override
    public void warning(String msg, Throwable throwable) {
        if (!loggedMessages.contains(msg)) {
            loggedMessages.add(msg);
        }
    }

    @Override
    public void warning(String error) {
        warning(error, null);
    }

    @Override
    public void debug(String warn, Throwable throwable) {
    }

    @Override
    public void debug(String warn) {
        debug(warn, null);
    }
}
