/*
 * Helpers shared by the REST services: turning an optional locale parameter into a Locale,
 * building logged error responses with a RestErrorMessage body, and exposing a ResourceBundle as a
 * key-to-message Translator.
 */
package ibase.common.v2;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

public class ServiceUtil {
    public interface Translator {
        String message(String key);
    }

    public static Locale getLocale(String locale) {
        // Null or empty gives the JVM default; otherwise the value is read as a BCP 47 tag, so
        // "pt-BR" becomes pt_BR.
        return locale == null || locale.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(locale);
    }

    public static Response buildException(Status status, Logger logger, Exception e) {
        return buildException(status, logger, e.getMessage());
    }

    public static Response buildException(Status status, Logger logger, String message) {
        logger.warning(message);
        return Response.status(status).entity(new RestErrorMessage(message)).build();
    }

    public static Translator getTranslator(ResourceBundle bundle) {
        return bundle::getString;
    }
}
