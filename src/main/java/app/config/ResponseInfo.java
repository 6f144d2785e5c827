package app.config;

/** The reward rule of one remote-config section: the daily limit, the section's time value and a reward amount. */
public interface ResponseInfo {
    int getStatusCode();

    long getTimestamp();

    int getRetryCount();
}
