/*
 * Checks that LogcatLogger hands each message unchanged to the java.util.logging logger named
 * okhttp3.OkHttpClient. It does this by attaching a handler that records published messages.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class LogcatLoggerTest {
    @Test
    public void messagesGoToOkHttpsPlatformLogUnchanged() {
        List<String> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        // The finally block detaches the handler even when log throws, so the global logger does
        // not keep it for later tests.
        try {
            new LogcatLogger().log("--> GET /points");
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(List.of("--> GET /points"), logged);
    }
}
