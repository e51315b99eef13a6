/*
 * Collects event bus settings through setters that return the builder, so calls can be chained,
 * then hands itself to the EventHost constructor in build. installDefaultEventBus does the same
 * but also stores the result as the shared default, at most once. Logger and main-thread
 * dispatcher are resolved lazily: an explicitly set value wins, otherwise the presence of an
 * Android main looper decides. The two list settings stay null until their first add call.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusBuilder {

    /**
     * Shared by every builder that never calls executorService; the cached pool creates threads on
     * demand and reuses idle ones.
     */
    public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictEventHandling = true;
    /**
     * Null until skipMethodVerificationFor first runs, so readers must allow for null as well as
     * an empty list.
     */
    public List<Class<?>> skipMethodVerificationClasses;
    /**
     * Null means getMainThreadSupport derives a dispatcher from the main looper instead.
     */
    public TaskDispatcher mainThreadSupport;
    /**
     * Null means getLogger chooses a logger each time it is asked.
     */
    public Logger logger;
    public ExecutorService executorService = defaultExecutor;
    /**
     * Null until addIndex is first called; indexes keep the order in which they were added.
     */
    public List<SubscriberIndex> subscriberIndexes;

    public EventBusBuilder() {
    }

    /** Default: false */
    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /** Default: true */
    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    /** Default: true */
    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    /** Default: true */
    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /** Default: false */
    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /** Default: true */
    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /** Default: false */
    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Adds a class to {@link #skipMethodVerificationClasses}.
     */
    public EventBusBuilder skipMethodVerificationFor(Class<?> clazz) {
        // The list is created lazily; duplicates are not checked, so adding the same class twice
        // stores it twice.
        if (skipMethodVerificationClasses == null) {
            skipMethodVerificationClasses = new ArrayList<>();
        }
        skipMethodVerificationClasses.add(clazz);
        return this;
    }

    /** Default: true */
    public EventBusBuilder strictEventHandling(boolean strictEventHandling) {
        this.strictEventHandling = strictEventHandling;
        return this;
    }

    /**
     * Installs the instance built by this builder as the default one.
     * Throws if a default instance already exists.
     */
    public EventHost installDefaultEventBus() {
        // The check and the assignment share one lock on EventHost.class, so two racing threads
        // cannot both see null and both install.
        synchronized (EventHost.class) {
            if (EventHost.defaultInstance != null) {
                // Fails whenever any default is already set, including one installed by an earlier
                // call on this or another builder.
                throw new EventBusException("Default instance already exists."
                        + " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventHost.defaultInstance = build();
            return EventHost.defaultInstance;
        }
    }

    /**
     * Adds a subscriber index.
     */
    public EventBusBuilder addIndex(SubscriberIndex index) {
        // Created on first use; the same index added twice is kept twice.
        if (subscriberIndexes == null) {
            subscriberIndexes = new ArrayList<>();
        }
        subscriberIndexes.add(index);
        return this;
    }

    /**
     * Sets a specific logger; when none is set, {@link #getLogger()} picks one.
     */
    public EventBusBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Logger getLogger() {
        if (logger != null) {
            return logger;
        }
        // A new logger is made on each call because the field is never assigned here; on Android
        // with a main looper the tag is "EventBus", otherwise a Default logger.
        return Logger.Android.isAndroid() && getMainLooperOrNull() != null
                ? new Logger.Android("EventBus") : new Logger.Default();
    }

    /**
     * Returns the main looper, or null where none is available.
     */
    public Object getMainLooperOrNull() {
        // Any RuntimeException from getMainLooper is turned into null, so callers test for null
        // rather than catching.
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // No usable main looper
            return null;
        }
    }

    /**
     * An explicit dispatcher wins; otherwise a new LooperTaskDispatcher is made per call, and null
     * comes back off Android or without a main looper.
     */
    public TaskDispatcher getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else {
            if (Logger.Android.isAndroid()) {
                Object looperOrNull = getMainLooperOrNull();
                // The cast holds because getMainLooperOrNull returns only a Looper or null.
                return looperOrNull != null ? new TaskDispatcher.LooperTaskDispatcher((Looper) looperOrNull) : null;
            }
            return null;
        }
    }

    public EventHost build() {
        // Each call makes a separate EventHost; it is not installed as the default.
        return new EventHost(this);
    }

    /**
     * Uses the provided ExecutorService instead of the default one.
     * <p/>
     * The default ExecutorService has unlimited threads, reusing threads if they become idle.
     */
    public EventBusBuilder executorService(ExecutorService executorService) {
        // The argument is stored unchecked, so null replaces the default pool.
        this.executorService = executorService;
        return this;
    }
}
